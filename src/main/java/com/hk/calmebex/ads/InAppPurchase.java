/*
 * Thin facade over InAppPurchaseHelper: the constructor builds one helper bound to the given
 * activity, and ShowInAppPurchase passes the caller's listener straight to it.
 */
package com.hk.calmebex.ads;

import android.app.Activity;

import com.hk.calmebex.ads.listeners.InAppListeners;

import defpackage.InAppPurchaseHelper;

public class InAppPurchase {

    public InAppPurchaseHelper inAppPurchaseHelper;

    public InAppPurchase(Activity activity) {
        inAppPurchaseHelper = new InAppPurchaseHelper(activity);
    }

    public void ShowInAppPurchase(InAppListeners inAppListeners) {
        inAppPurchaseHelper.showInAppPurchase(inAppListeners);
    }
}
