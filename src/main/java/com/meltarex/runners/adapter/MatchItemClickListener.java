/*
 * Handles clicks on one match row. It keeps the adapter and the bind-time position, and on click
 * shows the adapter's shared interstitial with a MatchHistoryAdListener that reads both back.
 */
package com.meltarex.runners.adapter;

import android.view.View;

public class MatchItemClickListener implements View.OnClickListener {
    public final MyCricket_MatchListAdapter adapter;
    public final int position;

    public MatchItemClickListener(MyCricket_MatchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.interstitialAd.showInterstitial(new MatchHistoryAdListener(this));

    }


}
