/*
 * Initialises the ad library at launch, then opens the main screen by one of three paths. On
 * initialisation failure it opens it at once. On success it waits 300 ms, then shows an open ad
 * first if the splash_open_ad flag in Prefs is true, navigating when the ad closes or is not
 * found; otherwise it navigates directly. Starting the main screen does not finish this one, so it
 * stays beneath it on the stack.
 */
package com.meltarex.runners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.hk.calmebex.ads.OpenAds;
import com.hk.calmebex.ads.SmartAds;
import com.hk.calmebex.ads.listeners.InitializeListener;
import com.hk.calmebex.ads.listeners.SmartAdListener;
import com.hk.calmebex.tools.Prefs;

public class MyCricket_SplashActivity extends AppCompatActivity
{
    public final void initializeAds()
    {
        // Navigation waits for the initialisation. On failure the error is logged and the main
        // screen opens without the ad settings.
        SmartAds.initialize(MyCricket_SplashActivity.this, new InitializeListener() {
            @Override
            public void onSmartAdInitializeFailed(String error)
            {
                super.onSmartAdInitializeFailed(error);
                Log.e("TAG", "onSmartAdInitializeFailed: "+error );
                startActivity(new Intent(MyCricket_SplashActivity.this, MyCricket_MainActivity.class));
            }
            @Override
            public void onSmartAdInitializeSuccess() {
                // The delayed task is posted to the main looper, so navigation runs on the UI
                // thread whichever thread delivers the success callback.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                      // The flag is read only after initialisation has succeeded, inside the
                      // delayed task.
                      if (Prefs.getBoolean("splash_open_ad")) {
                            new OpenAds(MyCricket_SplashActivity.this).showOpenAds(new SmartAdListener(){
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    startActivity(new Intent(MyCricket_SplashActivity.this, MyCricket_MainActivity.class));
                                }

                                @Override
                                public void onAdNotFound() {
                                    super.onAdNotFound();
                                    // Forwarding to onAdClosed opens the main screen even when no
                                    // open ad is available.
                                    onAdClosed();
                                }
                            });
                        } else {
                            startActivity(new Intent(MyCricket_SplashActivity.this, MyCricket_MainActivity.class));
                        }

                    }
                },300L);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mycricket_splash);
        // Called after setContentView, so the splash layout is already set while initialisation
        // runs.
        initializeAds();
    }
}
