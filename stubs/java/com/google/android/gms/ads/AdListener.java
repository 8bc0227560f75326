// Stand-in for Google Mobile Ads (AdMob), which is not served here.
package com.google.android.gms.ads;

/**
 * Has only the load-failure callback, unlike the real AdListener.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
