/*
 * Shows the name screen with a native ad and a banner; its Next button goes through an
 * interstitial ad to the gender screen. The code reads no input from the layout, and Next proceeds
 * unconditionally with no extras in the Intent. Back shows the same interstitial and finishes when
 * it closes or is not found.
 */
package com.meltarex.runners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.SmartNativeAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MyCricket_NameActivity extends AppCompatActivity
{
    /**
     * Created in onCreate and used by both the Back handler and the Next button.
     */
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
        setContentView(R.layout.activity_mycricket_name);
        interstitialAd =new SmartInterstitialAd(MyCricket_NameActivity.this);

        SmartNativeAd smartNativeAd=new SmartNativeAd(MyCricket_NameActivity.this);
        smartNativeAd.loadNativeAd(findViewById(R.id.nativead));
        smartNativeAd.showNativeAd();

        new SmartBannerAd(MyCricket_NameActivity.this).loadBanner(findViewById(R.id.bannerad),BannerType.SMART_BANNER);
        ImageView next=findViewById(R.id.btn);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
               // Starting the gender screen does not finish this one, so Back from there returns
               // here.
               interstitialAd.showInterstitial(new SmartAdListener(){
                  @Override
                  public void onAdClosed()
                  {
                      super.onAdClosed();
                      startActivity(new Intent(MyCricket_NameActivity.this,MyCricket_GenderActivity.class));
                  }

                    @Override
                    public void onAdNotFound()
                    {
                        super.onAdNotFound();
                        // Forwards to this listener's onAdClosed, so a missing ad still opens the
                        // gender screen.
                        onAdClosed();
                    }
               });
            }
        });
    }
}
