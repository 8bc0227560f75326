/*
 * Maps one player of the "RR" array in Players. Each field holds whatever string Gson read for its
 * capitalised key, or null if the key is absent.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rr {

    @SerializedName("Player")
    @Expose
    public String player;
    @SerializedName("Price")
    @Expose
    public String price;
    @SerializedName("Role")
    @Expose
    public String role;

    public String getPlayer() {
        return player;
    }

    public String getPrice() {
        return price;
    }

    public String getRole() {
        return role;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRole(String role) {
        this.role = role;
    }

}
