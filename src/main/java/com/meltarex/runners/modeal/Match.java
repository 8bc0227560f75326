/*
 * Maps one entry of the matches list: to, from and history as strings, plus a list of
 * Prediction__1 entries under "predictions".
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Match {

    /**
     * Null when the key is absent. The element type is Prediction__1, not Prediction, so these
     * entries carry name, image and count fields rather than contests or players.
     */
    @SerializedName("predictions")
    @Expose
    public List<Prediction__1> predictions = null;
    @SerializedName("history")
    @Expose
    public String history;
    @SerializedName("to")
    @Expose
    public String to;
    @SerializedName("from")
    @Expose
    public String from;

    public String getFrom() {
        return from;
    }

    public String getHistory() {
        return history;
    }

    public List<Prediction__1> getPredictions() {
        return predictions;
    }

    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setPredictions(List<Prediction__1> predictions) {
        this.predictions = predictions;
    }

    public void setTo(String to) {
        this.to = to;
    }

}
