/*
 * Shows the contests as a vertical list with a banner ad, using an adapter that is given only this
 * screen as context. It depends on the static response held by the match list screen and finishes
 * at once when that is missing. Back shows an interstitial and finishes when it closes or when no
 * ad is found.
 */
package com.meltarex.runners;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarex.runners.adapter.MyCricket_ContestAdapter;
import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MyCricket_ListContestActivity extends AppCompatActivity
{
    public SmartInterstitialAd interstitialAd;
    public RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        // Finishing is deferred until the ad closes, and onAdNotFound forwards to onAdClosed, so
        // Back still closes the screen without an ad.
        interstitialAd.showInterstitial(new SmartAdListener(){
            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                finish();
            }
            @Override
            public void onAdNotFound()
            {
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
        setContentView(R.layout.activity_mycricket_list_contest);
        interstitialAd =new SmartInterstitialAd(MyCricket_ListContestActivity.this);

        new SmartBannerAd(MyCricket_ListContestActivity.this).loadBanner(findViewById(R.id.bannerad), BannerType.SMART_BANNER);
        recyclerView=findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives only this context and no data, unlike the match list adapter, which
        // is handed the response directly.
        recyclerView.setAdapter(new MyCricket_ContestAdapter(this));
    }
}
