// Stand-in for Google Mobile Ads (AdMob), which is not served here: an empty banner view that draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Overwrites; the real AdView throws when a size is already set.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // With no listener to tell and nothing to draw, a banner load has no effect.
    public void loadAd(AdRequest request) {
    }
}
