/*
 * The two banner layouts that SmartBannerAd passes on to BannerAdHelper.loadBanner.
 */
package com.hk.calmebex.ads;

public enum BannerType {
    SMART_BANNER,
    MEDIUM_RECTANGLE,
}
