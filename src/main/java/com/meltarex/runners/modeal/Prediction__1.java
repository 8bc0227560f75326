/*
 * Maps one entry of a Match's predictions list; it is a different type from Prediction. It holds a
 * name and an image string, a youTubeCount string and three boxed Integers.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Prediction__1 {

    /**
     * Held as a String while the other counts are Integer, so it cannot be combined with them
     * without parsing.
     */
    @SerializedName("youTubeCount")
    @Expose
    public String youTubeCount;
    /**
     * Shares the name "predictions" with the list in Match, but here it is a single number.
     */
    @SerializedName("predictions")
    @Expose
    public Integer predictions;
    @SerializedName("scope")
    @Expose
    public Integer scope;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Boxed, like predictions and scope, so unboxing a null from a missing key throws
     * NullPointerException. Any ratio built from wins and predictions must also guard against
     * predictions being 0.
     */
    @SerializedName("wins")
    @Expose
    public Integer wins;
    @SerializedName("image")
    @Expose
    public String image;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Integer getPredictions() {
        return predictions;
    }

    public Integer getScope() {
        return scope;
    }

    public Integer getWins() {
        return wins;
    }

    public String getYouTubeCount() {
        return youTubeCount;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPredictions(Integer predictions) {
        this.predictions = predictions;
    }

    public void setScope(Integer scope) {
        this.scope = scope;
    }

    public void setWins(Integer wins) {
        this.wins = wins;
    }

    public void setYouTubeCount(String youTubeCount) {
        this.youTubeCount = youTubeCount;
    }

}
