// Stand-in for Google Mobile Ads (AdMob), which is not served here: holds a native ad and draws nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * setNativeAd only stores the ad, with none of the real view's impression or click tracking.
 */
public class NativeAdView extends FrameLayout {

    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
