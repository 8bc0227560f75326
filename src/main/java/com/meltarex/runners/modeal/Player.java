/*
 * Uses the same three capitalised keys as the per-team classes, plus an int "type" that has no
 * annotations.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player {

    @SerializedName("Player")
    @Expose
    public String player;
    @SerializedName("Price")
    @Expose
    public String price;
    @SerializedName("Role")
    @Expose
    public String role;
    public int type;

    public String getPlayer() {
        return player;
    }

    public String getPrice() {
        return price;
    }

    public String getRole() {
        return role;
    }

    public int getType() {
        return type;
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

    public void setType(int type) {
        this.type = type;
    }
}
