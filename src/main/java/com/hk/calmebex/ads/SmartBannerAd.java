/*
 * Facade that creates one BannerAdHelper per activity and forwards each banner load to it, with
 * the container view and the chosen BannerType.
 */
package com.hk.calmebex.ads;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.RequiresPermission;

import defpackage.BannerAdHelper;

public class SmartBannerAd {

    public BannerAdHelper bannerHelper;

    public SmartBannerAd(Activity mActivity) {
        bannerHelper = new BannerAdHelper( mActivity );
    }

    /**
     * Lint-time annotation telling callers that the internet permission is required.
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    public void loadBanner(ViewGroup viewGroup, BannerType bannerType) {
        bannerHelper.loadBanner( viewGroup, bannerType );
    }
}
