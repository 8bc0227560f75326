/*
 * Shows five cards with a native ad and a banner. Tapping any card goes through an interstitial ad
 * to the match list, and Back goes through the same ad to closing the screen. Each interstitial
 * listener here overrides onAdNotFound to call its own onAdClosed, so the navigation step runs
 * whether the ad was shown and closed or could not be found. The one interstitialAd field is
 * created in onCreate and shared by the back handler and all five card listeners, so onBackPressed
 * relies on onCreate having run first.
 */
package com.meltarex.runners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.SmartNativeAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MyCricket_FantasyActivity extends AppCompatActivity
{
    /**
     * Null until onCreate assigns it, then reused for every interstitial request on this screen.
     */
    public SmartInterstitialAd interstitialAd;

    @Override
    public void onBackPressed()
    {
        // The default back behaviour is never invoked here; closing the screen is left entirely to
        // the ad listener below.
        interstitialAd.showInterstitial(new SmartAdListener(){
            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                // finish() runs from the ad callback, so the screen closes only after the
                // interstitial is dismissed or reported missing.
                finish();
            }
            @Override
            public void onAdNotFound()
            {
                super.onAdNotFound();
                // Calls this anonymous listener's own onAdClosed, not the library's, so a missing
                // ad still reaches finish().
                onAdClosed();
            }
          });
        }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycricket_fantasy);
        interstitialAd=new SmartInterstitialAd(MyCricket_FantasyActivity.this);
        SmartNativeAd smartNativeAd=new SmartNativeAd(MyCricket_FantasyActivity.this);
        // The nativead container is handed to loadNativeAd before showNativeAd is called; both run
        // once per onCreate.
        smartNativeAd.loadNativeAd(findViewById(R.id.nativead));
        smartNativeAd.showNativeAd();
        new SmartBannerAd(MyCricket_FantasyActivity.this).loadBanner(findViewById(R.id.bannerad), BannerType.SMART_BANNER);
        // All five cards lead to the same destination and none puts extras in its Intent, so the
        // match list screen cannot tell which card was tapped.
        FrameLayout dream = findViewById(R.id.carddream);
        FrameLayout howzat = findViewById(R.id.cardhowzat);
        FrameLayout my11=findViewById(R.id.cardmy11);
        FrameLayout paytm=findViewById(R.id.cardpaytm);
        FrameLayout mpl=findViewById(R.id.cardmpl);

        dream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
             interstitialAd.showInterstitial(new SmartAdListener(){
             @Override
             public void onAdClosed()
             {
              super.onAdClosed();
              // The match list is started without finishing this screen, so Back from there
              // returns here.
              startActivity(new Intent(MyCricket_FantasyActivity.this,MyCricket_MatchListActivity.class));}
             @Override
             public void onAdNotFound()
              {
                super.onAdNotFound();
                 // Forwarding to onAdClosed makes a tap open the match list even when no
                 // interstitial is available.
                 onAdClosed();
             }
            });
            }
        });

        howzat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            interstitialAd.showInterstitial(new SmartAdListener(){
          @Override
             public void onAdClosed()
          {
               super.onAdClosed();
              startActivity(new Intent(MyCricket_FantasyActivity.this,MyCricket_MatchListActivity.class));}
          @Override
            public void onAdNotFound()
           {
               super.onAdNotFound();
               onAdClosed();
            }
           });
            }
        });

        my11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                interstitialAd.showInterstitial(new SmartAdListener(){
               @Override
               public void onAdClosed()
               {
                 super.onAdClosed();
                 startActivity(new Intent(MyCricket_FantasyActivity.this,MyCricket_MatchListActivity.class));}
              @Override
               public void onAdNotFound()
               {
                  super.onAdNotFound();
                  onAdClosed();
                 }
               });
            }
        });

        paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                interstitialAd.showInterstitial(new SmartAdListener(){
             @Override
            public void onAdClosed()
             {
               super.onAdClosed();
               startActivity(new Intent(MyCricket_FantasyActivity.this,MyCricket_MatchListActivity.class));}
             @Override
              public void onAdNotFound()
              {
               super.onAdNotFound();
               onAdClosed();
              }
        }); }
        });

        mpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                interstitialAd.showInterstitial(new SmartAdListener(){
            @Override
            public void onAdClosed()
             {
               super.onAdClosed();
               startActivity(new Intent(MyCricket_FantasyActivity.this,MyCricket_MatchListActivity.class));}
             @Override
             public void onAdNotFound()
              {
                super.onAdNotFound();
                onAdClosed();
               }});
            }
        });
    }
}
