/*
 * Maps the "Prediction" object of the root: contests and matches as lists, players grouped by team
 * in Players, and team logos in TeamLogo. Gson builds this whole tree in one pass, so once the
 * root is parsed every nested object is either filled or null.
 */
package com.meltarex.runners.modeal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Prediction {

    @SerializedName("contests")
    @Expose
    public List<Contest> contests = null;
    @SerializedName("matches")
    @Expose
    public List<Match> matches = null;
    /**
     * Null if the key is absent, so a call such as getPlayers().getCsk() needs a null check at
     * both levels.
     */
    @SerializedName("players")
    @Expose
    public Players players;
    @SerializedName("teamLogo")
    @Expose
    public TeamLogo teamLogo;

    public List<Contest> getContests() {
        return contests;
    }

    public List<Match> getMatches() {
        return matches;
    }

    public Players getPlayers() {
        return players;
    }

    public TeamLogo getTeamLogo() {
        return teamLogo;
    }

    public void setContests(List<Contest> contests) {
        this.contests = contests;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public void setPlayers(Players players) {
        this.players = players;
    }

    public void setTeamLogo(TeamLogo teamLogo) {
        this.teamLogo = teamLogo;
    }

}
