/*
 * Maps the teamLogo object, holding one string for each team code under the same eight upper-case
 * keys that Players uses for its lists. The same code therefore names both a team's logo and its
 * players.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamLogo {

    /**
     * A team code missing from the JSON leaves its string null, and nothing here checks the format
     * of the value.
     */
    @SerializedName("RCB")
    @Expose
    public String rcb;
    @SerializedName("MI")
    @Expose
    public String mi;
    @SerializedName("CSK")
    @Expose
    public String csk;
    @SerializedName("DC")
    @Expose
    public String dc;
    @SerializedName("PBKS")
    @Expose
    public String pbks;
    /**
     * The keys appear here in a different order from Players, with RR before KKR. This has no
     * effect, since Gson matches fields by name, not by position.
     */
    @SerializedName("RR")
    @Expose
    public String rr;
    @SerializedName("KKR")
    @Expose
    public String kkr;
    @SerializedName("SRH")
    @Expose
    public String srh;

    public String getCsk() {
        return csk;
    }

    public String getDc() {
        return dc;
    }

    public String getKkr() {
        return kkr;
    }

    public String getMi() {
        return mi;
    }

    public String getPbks() {
        return pbks;
    }

    public String getRcb() {
        return rcb;
    }

    public String getRr() {
        return rr;
    }

    public String getSrh() {
        return srh;
    }

    public void setCsk(String csk) {
        this.csk = csk;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public void setKkr(String kkr) {
        this.kkr = kkr;
    }

    public void setMi(String mi) {
        this.mi = mi;
    }

    public void setPbks(String pbks) {
        this.pbks = pbks;
    }

    public void setRcb(String rcb) {
        this.rcb = rcb;
    }

    public void setRr(String rr) {
        this.rr = rr;
    }

    public void setSrh(String srh) {
        this.srh = srh;
    }

}
