/*
 * Facade over an InterstitialAdHelper built for one activity. Both show methods delegate to it:
 * one passes a SmartAdListener for callbacks and the other passes none.
 */
package com.hk.calmebex.ads;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.RequiresPermission;

import com.hk.calmebex.ads.listeners.SmartAdListener;

import defpackage.InterstitialAdHelper;

public class SmartInterstitialAd {

    public InterstitialAdHelper interstitialHelper;

    public SmartInterstitialAd(Activity mActivity) {
        interstitialHelper = new InterstitialAdHelper( mActivity );
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    public void showInterstitial(SmartAdListener smartAdListener){
        interstitialHelper.showInterstitial( smartAdListener );
    }

    /**
     * No listener is passed here, so the caller gets no ad callbacks from this call.
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    public void showInterstitial(){
        interstitialHelper.showInterstitial();
    }


}
