/*
 * Groups player lists by team code: each of the eight JSON keys RCB, MI, CSK, DC, PBKS, KKR, RR
 * and SRH maps to a list of its own class. All eight classes have the same Player, Price and Role
 * fields. Because the element types differ, a caller wanting one mixed list must copy the entries
 * field by field into a common type such as Player.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Players {

    @SerializedName("RCB")
    @Expose
    public List<Rcb> rcb = null;
    @SerializedName("MI")
    @Expose
    public List<Mi> mi = null;
    @SerializedName("CSK")
    @Expose
    public List<Csk> csk = null;
    @SerializedName("DC")
    @Expose
    public List<Dc> dc = null;
    /**
     * The JSON key is "PBKS" while the class is Pbk and the field is pbks; changing the annotation
     * breaks the match with the JSON.
     */
    @SerializedName("PBKS")
    @Expose
    public List<Pbk> pbks = null;
    @SerializedName("KKR")
    @Expose
    public List<Kkr> kkr = null;
    @SerializedName("RR")
    @Expose
    public List<Rr> rr = null;
    @SerializedName("SRH")
    @Expose
    public List<Srh> srh = null;

    /**
     * Each getter returns the list itself, or null when its key was absent from the JSON.
     */
    public List<Csk> getCsk() {
        return csk;
    }

    public List<Dc> getDc() {
        return dc;
    }

    public List<Kkr> getKkr() {
        return kkr;
    }

    public List<Mi> getMi() {
        return mi;
    }

    public List<Pbk> getPbks() {
        return pbks;
    }

    public List<Rcb> getRcb() {
        return rcb;
    }

    public List<Rr> getRr() {
        return rr;
    }

    public List<Srh> getSrh() {
        return srh;
    }

    public void setCsk(List<Csk> csk) {
        this.csk = csk;
    }

    public void setDc(List<Dc> dc) {
        this.dc = dc;
    }

    public void setKkr(List<Kkr> kkr) {
        this.kkr = kkr;
    }

    public void setMi(List<Mi> mi) {
        this.mi = mi;
    }

    public void setPbks(List<Pbk> pbks) {
        this.pbks = pbks;
    }

    public void setRcb(List<Rcb> rcb) {
        this.rcb = rcb;
    }

    public void setRr(List<Rr> rr) {
        this.rr = rr;
    }

    public void setSrh(List<Srh> srh) {
        this.srh = srh;
    }

}
