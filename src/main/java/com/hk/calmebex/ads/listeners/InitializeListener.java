package com.hk.calmebex.ads.listeners;

/**
 * Result of SmartAds.initialize; callers override the ones they need.
 */
public class InitializeListener {

    public void onSmartAdInitializeSuccess() {
    }

    public void onSmartAdInitializeFailed(String error) {
    }
}
