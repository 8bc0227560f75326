/*
 * Shows the history image of the match chosen in the match list, with a banner ad, and leads
 * through an interstitial ad to the team creation screen. It reads two pieces of static state set
 * elsewhere: the response held by the match list screen and the position stored by the match list
 * adapter. Back shows the interstitial and finishes when it closes or is not found.
 */
package com.meltarex.runners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.meltarex.runners.adapter.MyCricket_MatchListAdapter;
import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MyCricket_MatchHistoryActivity extends AppCompatActivity
{
    public SmartInterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        interstitialAd.showInterstitial(new SmartAdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }

            @Override
            public void onAdNotFound() {
                super.onAdNotFound();
                onAdClosed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the process was killed, the static response is gone: go back to the
        // match list, which loads it again.
        if (MyCricket_MatchListActivity.example == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_mycricket_match_history);
        interstitialAd =new SmartInterstitialAd(MyCricket_MatchHistoryActivity.this);
        new SmartBannerAd(MyCricket_MatchHistoryActivity.this).loadBanner(findViewById(R.id.bannerad),BannerType.SMART_BANNER);
        ImageView imageView = findViewById(R.id.img);
        // The image comes from the match at MyCricket_MatchListAdapter.pos in the shared response,
        // so pos must index an existing match or get throws. Glide loads it asynchronously into
        // the view, tied to this activity's lifecycle.
        Glide.with(this)
        .load(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_MatchListAdapter.pos).getHistory())
        .into(imageView);
        ImageView next=findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                interstitialAd.showInterstitial(new SmartAdListener(){
                @Override
                public void onAdClosed()
                {
                    super.onAdClosed();
                    // This screen stays on the stack under the team screen, so Back from there
                    // returns here.
                    startActivity(new Intent(MyCricket_MatchHistoryActivity.this,MyCricket_CreateTeamActivity.class));
                }
                @Override
                public void onAdNotFound()
                {
                    super.onAdNotFound();
                    onAdClosed();
                }
            });

            }
        });
    }
}
