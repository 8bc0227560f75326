/*
 * Maps one native ad unit: unit id, enabled flag and network name, each exposed both as a public
 * field and through a getter and setter.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NativeAd {

    @SerializedName("ad_unit_id")
    @Expose
    public String adUnitId;
    /**
     * Boxed Boolean, so a missing key yields null instead of false.
     */
    @SerializedName("enabled")
    @Expose
    public Boolean enabled;
    @SerializedName("ad_network")
    @Expose
    public String adNetwork;

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

}
