/*
 * Shows one image full screen below a banner ad, loading it with Glide from the "image" string
 * extra. Pressing back shows an interstitial and finishes the screen when the ad closes or when
 * none is found, because super.onBackPressed is never called.
 */
package com.meltarex.runners;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MyCricket_TeamPreviewActivity extends AppCompatActivity {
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
        setContentView(R.layout.activity_mycricket_team_preview);

        interstitialAd = new SmartInterstitialAd(MyCricket_TeamPreviewActivity.this);
        // This is null when the starting intent put no "image" extra. The key must match the one
        // MyCricket_TeamGeneratedActivity writes.
        String image = getIntent().getStringExtra("image");

        ViewGroup block = findViewById(R.id.bannerad);

        SmartBannerAd ad = new SmartBannerAd(MyCricket_TeamPreviewActivity.this);
        //load and add smart mAdView within block(ViewGroup)
        ad.loadBanner(block, BannerType.SMART_BANNER);
        ImageView imageView = findViewById(R.id.imageview);
        Glide.with(MyCricket_TeamPreviewActivity.this).load(image).into(imageView);
    }
}
