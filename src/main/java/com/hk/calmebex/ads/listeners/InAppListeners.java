package com.hk.calmebex.ads.listeners;

public interface InAppListeners {

    void onInAppPurchaseResult(boolean isPurchased);
}
