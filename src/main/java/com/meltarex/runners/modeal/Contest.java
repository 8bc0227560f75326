/*
 * Maps one entry of the contests list: price and participants arrive as strings, while winPercent
 * is a boxed Integer.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contest {

    /**
     * Kept as text, so arithmetic on price or participants needs the caller to parse it first.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("participants")
    @Expose
    public String participants;
    /**
     * Null when the key is absent, and no range such as 0 to 100 is checked here.
     */
    @SerializedName("winPercent")
    @Expose
    public Integer winPercent;

    public String getParticipants() {
        return participants;
    }

    public String getPrice() {
        return price;
    }

    public Integer getWinPercent() {
        return winPercent;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setWinPercent(Integer winPercent) {
        this.winPercent = winPercent;
    }

}
