/*
 * Root object of the JSON document, bundling the app_setting list, the ad_networks list and the
 * Prediction object. Gson fills whichever of the three keys are present and leaves the rest null.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Example {

    @SerializedName("app_setting")
    @Expose
    public List<AppSetting> appSetting = null;
    @SerializedName("ad_networks")
    @Expose
    public List<AdNetwork> adNetworks = null;
    /**
     * The key is the capitalised "Prediction", unlike the snake_case keys above, and must match
     * the JSON exactly.
     */
    @SerializedName("Prediction")
    @Expose
    public Prediction prediction;

    public List<AdNetwork> getAdNetworks() {
        return adNetworks;
    }

    public List<AppSetting> getAppSetting() {
        return appSetting;
    }

    public Prediction getPrediction() {
        return prediction;
    }

    public void setAdNetworks(List<AdNetwork> adNetworks) {
        this.adNetworks = adNetworks;
    }

    public void setAppSetting(List<AppSetting> appSetting) {
        this.appSetting = appSetting;
    }

    public void setPrediction(Prediction prediction) {
        this.prediction = prediction;
    }

}
