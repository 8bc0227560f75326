// Stand-in for Google Mobile Ads (AdMob), which is not served here: a native ad with no content.
package com.google.android.gms.ads.nativead;

/**
 * Has no headline, body or other getters, which the real abstract class declares.
 */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
