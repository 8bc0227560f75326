/*
 * Wraps an OpenAdsHelper created for one activity. showOpenAds hands the caller's SmartAdListener
 * straight to it, and this class keeps no other state.
 */
package com.hk.calmebex.ads;

import android.app.Activity;

import com.hk.calmebex.ads.internal.openad.OpenAdsHelper;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class OpenAds {

    public OpenAdsHelper openAdsHelper;

    public OpenAds(Activity activity) {
        openAdsHelper = new OpenAdsHelper(activity);
    }

    public void showOpenAds(SmartAdListener smartAdListener) {
        openAdsHelper.showOpenAds(smartAdListener);
    }


}
