/*
 * Holds one ad network's settings as Gson reads them from JSON: an on/off flag, a priority, a key
 * and seven lists of ad units, one list for each ad format. Each format has its own class, but all
 * seven classes have the same three fields. Every field is public and also has a plain getter and
 * setter, so both paths read and write the same value. Boxed types and null-initialised lists mean
 * a key missing from the JSON leaves null, not false, 0 or an empty list. Callers must therefore
 * null-check before unboxing or iterating.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdNetwork {

    /**
     * Boxed Boolean, so an absent "enabled" key gives null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("enabled")
    @Expose
    public Boolean enabled;
    /**
     * Nothing in this class orders networks by this value, and a missing key leaves null rather
     * than 0.
     */
    @SerializedName("priority")
    @Expose
    public Integer priority;
    @SerializedName("ad_network")
    @Expose
    public String adNetwork;
    @SerializedName("api_key")
    @Expose
    public String apiKey;
    /**
     * When "banner_ads" is absent the field keeps this null, and when it is present Gson sets it
     * to the parsed list; the six lists below behave the same way.
     */
    @SerializedName("banner_ads")
    @Expose
    public List<BannerAd> bannerAds = null;
    @SerializedName("interstitial_ads")
    @Expose
    public List<InterstitialAd> interstitialAds = null;
    @SerializedName("native_ads")
    @Expose
    public List<NativeAd> nativeAds = null;
    @SerializedName("native_banner_ads")
    @Expose
    public List<NativeBannerAd> nativeBannerAds = null;
    @SerializedName("medium_rectangle_ads")
    @Expose
    public List<MediumRectangleAd> mediumRectangleAds = null;
    @SerializedName("video_reward_ads")
    @Expose
    public List<VideoRewardAd> videoRewardAds = null;
    @SerializedName("app_open_ads")
    @Expose
    public List<AppOpenAd> appOpenAds = null;

    /**
     * The getters and setters return and store the same references as the public fields, with no
     * copying, so a change to a returned list is seen through this object too.
     */
    public String getAdNetwork() {
        return adNetwork;
    }

    public String getApiKey() {
        return apiKey;
    }

    public List<AppOpenAd> getAppOpenAds() {
        return appOpenAds;
    }

    public List<BannerAd> getBannerAds() {
        return bannerAds;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public List<InterstitialAd> getInterstitialAds() {
        return interstitialAds;
    }

    public List<MediumRectangleAd> getMediumRectangleAds() {
        return mediumRectangleAds;
    }

    public List<NativeAd> getNativeAds() {
        return nativeAds;
    }

    public List<NativeBannerAd> getNativeBannerAds() {
        return nativeBannerAds;
    }

    public Integer getPriority() {
        return priority;
    }

    public List<VideoRewardAd> getVideoRewardAds() {
        return videoRewardAds;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAppOpenAds(List<AppOpenAd> appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    public void setBannerAds(List<BannerAd> bannerAds) {
        this.bannerAds = bannerAds;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setInterstitialAds(List<InterstitialAd> interstitialAds) {
        this.interstitialAds = interstitialAds;
    }

    public void setMediumRectangleAds(List<MediumRectangleAd> mediumRectangleAds) {
        this.mediumRectangleAds = mediumRectangleAds;
    }

    public void setNativeAds(List<NativeAd> nativeAds) {
        this.nativeAds = nativeAds;
    }

    public void setNativeBannerAds(List<NativeBannerAd> nativeBannerAds) {
        this.nativeBannerAds = nativeBannerAds;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setVideoRewardAds(List<VideoRewardAd> videoRewardAds) {
        this.videoRewardAds = videoRewardAds;
    }

}
