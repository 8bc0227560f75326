/*
 * Facade over a NativeAdHelper created for one activity. setAdListener, loadNativeAd and both
 * showNativeAd overloads forward directly to it. The wrapper keeps no state of its own and checks
 * no order of calls.
 */
package com.hk.calmebex.ads;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.RequiresPermission;

import com.hk.calmebex.ads.listeners.SmartAdListener;

import defpackage.NativeAdHelper;

public class SmartNativeAd {

    public NativeAdHelper nativeHelper ;

    public SmartNativeAd(Activity mActivity) {
        nativeHelper = new NativeAdHelper( mActivity );
    }


    public void setAdListener(SmartAdListener adListener){
        nativeHelper.setAdListener( adListener );
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    public void loadNativeAd(ViewGroup viewGroup) {
        nativeHelper.loadNativeAd( viewGroup );
    }

    @RequiresPermission(Manifest.permission.INTERNET)
    public void showNativeAd() {
        nativeHelper.showNativeAd();
    }

    /**
     * Passes the caller's onResume flag through unchanged, while the no-argument overload leaves
     * that choice to the helper.
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    public void showNativeAd(boolean onResume) {
       nativeHelper.showNativeAd( onResume );
    }




}
