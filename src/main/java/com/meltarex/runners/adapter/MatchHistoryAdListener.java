/*
 * Runs after the match-row interstitial closes, or at once when no ad is found, and opens
 * MyCricket_MatchHistoryActivity for the tapped row.
 */
package com.meltarex.runners.adapter;

import android.content.Intent;

import com.meltarex.runners.MyCricket_MatchHistoryActivity;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MatchHistoryAdListener extends SmartAdListener {
    public final MatchItemClickListener listener;

    public MatchHistoryAdListener(MatchItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(listener.adapter.activity, MyCricket_MatchHistoryActivity.class);
        // The intent carries no extras, so the row index is handed over through this static field,
        // which is written before startActivity.
        MyCricket_MatchListAdapter.pos = listener.position;
        listener.adapter.activity.startActivity(intent);
    }

    @Override
    public void onAdNotFound() {
        super.onAdNotFound();
        onAdClosed();

    }


}
