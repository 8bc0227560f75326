/*
 * Lets the user pick one of two gender images, then goes through an interstitial ad to the fantasy
 * card screen, but only once a choice has been made. The selectedGender field is the shared state.
 * The two image listeners set it and swap the selected and plain drawables, and the Next listener
 * reads it to choose between a toast and navigation. Back shows the interstitial and finishes when
 * it closes or is not found. The choice is not put in the Intent for the next screen.
 */
package com.meltarex.runners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.SmartNativeAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MyCricket_GenderActivity extends AppCompatActivity
{
    public SmartInterstitialAd interstitialAd;
    /**
     * Codes stored in selectedGender; the listeners only compare them with each other and with 0.
     */
    private static final int MALE = 1;
    private static final int FEMALE =2;
    // 0 = nothing selected, MALE or FEMALE otherwise
    public int selectedGender= 0;

    @Override
    public void onBackPressed()
    {
        // Back finishes only after the interstitial closes, or at once through onAdNotFound
        // forwarding to onAdClosed when no ad is found.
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
        setContentView(R.layout.activity_mycricket_gender);
        interstitialAd =new SmartInterstitialAd(MyCricket_GenderActivity.this);

        SmartNativeAd smartNativeAd=new SmartNativeAd(MyCricket_GenderActivity.this);
        smartNativeAd.loadNativeAd(findViewById(R.id.nativead));
        smartNativeAd.showNativeAd();

        new SmartBannerAd(MyCricket_GenderActivity.this).loadBanner(findViewById(R.id.bannerad),BannerType.SMART_BANNER);
        // Declared final so the anonymous listeners can reach both images. Each listener redraws
        // both, so only one ever shows its selected drawable.
        final ImageView male = findViewById(R.id.imgmale);
        final ImageView female = findViewById(R.id.imgfemale);
        male.setOnClickListener(new View.OnClickListener() {
            @Override
           public void onClick(View view)
            {
                // Tapping male when it is already chosen leaves the images unchanged.
                if(selectedGender ==0 || selectedGender ==FEMALE) {
                    selectedGender = MALE;
                   male.setImageResource(R.drawable.maleselect);
                    female.setImageResource(R.drawable.female);
                }
            }
        });

        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Mirrors the male handler. For example, tapping male then female moves
                // selectedGender 0 → 1 → 2, and after the second tap only the female image shows
                // its selected drawable.
                if(selectedGender ==0 || selectedGender ==MALE) {
                    selectedGender = FEMALE;
                    male.setImageResource(R.drawable.male);
                    female.setImageResource(R.drawable.femaleselect);
                }
            }
        });

        ImageView next =findViewById(R.id.btn);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
             // selectedGender stays 0 until an image is tapped, so until then Next only shows the
             // toast.
             if(selectedGender==0)
                {
                    Toast.makeText(MyCricket_GenderActivity.this, "Please Select Gender", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Navigation happens in onAdClosed, and onAdNotFound forwards to it, so Next
                    // reaches the fantasy screen with or without an ad.
                    interstitialAd.showInterstitial(new SmartAdListener(){
                @Override
                public void onAdClosed()
                {
                    super.onAdClosed();
                    startActivity(new Intent(MyCricket_GenderActivity.this,MyCricket_FantasyActivity.class));
                }
                @Override
                 public void onAdNotFound()
                  {
                     super.onAdNotFound();
                     onAdClosed();
             }});}
            }
        });
    }
}
