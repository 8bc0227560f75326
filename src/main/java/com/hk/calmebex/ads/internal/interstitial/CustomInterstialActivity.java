/*
 * Full-screen house ad that reads its title, description, image and icon URLs, skip delay, button
 * colour and target link from Prefs and shows them in a fixed layout. onCreate inflates the
 * layout, binds the views, wires the click handlers, then fills the content and starts the skip
 * countdown. The views must be bound before the later steps use them. Events go out as plain
 * strings on the default EventBus: onAdDisplayed when the views bind, onAdsClick on download and
 * onAdsClose on close.
 */
package com.hk.calmebex.ads.internal.interstitial;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.hk.calmebex.R;
import com.hk.calmebex.tools.Prefs;

import org.greenrobot.eventbus.EventBus;

public class CustomInterstialActivity extends AppCompatActivity {
    public TextView appNameView;
    public TextView descriptionView;
    public TextView countDownView;
    public TextView advertiserView;
    public Button downloadButton;
    public ImageView closeButton;
    public ImageView iconView;
    public ImageView imageView;

    public final void bindViews() {

        // Posted before any view lookup, so subscribers hear of the display once the layout is
        // inflated but before any content is loaded.
        EventBus.getDefault().post( "onAdDisplayed" );


        downloadButton = findViewById( R.id.iv_btn_download );
        appNameView = findViewById( R.id.iv_app_name );
        descriptionView = findViewById( R.id.iv_ads_app_discrption );
        closeButton = findViewById( R.id.iv_close_btn );
        countDownView = findViewById( R.id.iv_count_down_timer );
        iconView = findViewById( R.id.iv_icon_action_bar );
        imageView = findViewById( R.id.iv_ads_image );
        advertiserView = findViewById( R.id.iv_fb_advertiser );
    }

    public final void setupContent() {
        appNameView.setText( Prefs.getString( "ads_title" ));
        descriptionView.setText( Prefs.getString( "ads_des" ));

        Glide.with( this ).load( Prefs.getString( "ads_banner" ) ).into( imageView );
        Glide.with( this ).load( Prefs.getString( "ads_icon" ) ).into( iconView );

        // The advertiser line reuses the ads_title value, so it shows the same text as the app
        // name.
        advertiserView.setText( Prefs.getString( "ads_title" ));

        // Counts down ads_time_skip seconds in one-second ticks; a value of 5 gives a 5000 ms
        // timer. The close button appears only in onFinish.
        new CountDownTimer( (Prefs.getInt( "ads_time_skip" )) * 1000, 1000 ) {
            @Override
            public void onTick(long millisUntilFinished) {
                long remainedSecs = millisUntilFinished / 1000;
                // Shows the whole seconds left modulo 60; for example, 4300 ms remaining displays
                // 4.
                countDownView.setText( remainedSecs % 60 + "" );
            }

            @Override
            public void onFinish() {
                // Hides the countdown and reveals the close button, which wires its click to the
                // close handler.
                countDownView.setVisibility( View.GONE );
                closeButton.setVisibility( View.VISIBLE );
            }
        }.start();
    }

    public final void setupListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        // The background is wrapped so the DrawableCompat tint applies on all API levels. The tint
        // is the Download_btn_color pref, with the colorBlack resource passed as the default.
        Drawable background = DrawableCompat.wrap( downloadButton.getBackground() );
        DrawableCompat.setTint( background, Prefs.getInt( "Download_btn_color",ContextCompat.getColor( this, R.color.colorBlack )) );
        downloadButton.setOnClickListener(this::onDownloadClick);
    }


    @Override
    public void onBackPressed() {
        // Runs the normal back handling, then replaces the exit animation with a slide down.
        super.onBackPressed();
        overridePendingTransition( R.anim.slide_down, R.anim.no_animation );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_custom_interstial );
        bindViews();
        setupListeners();
        setupContent();
    }

    private void onDownloadClick(View view) {
        EventBus.getDefault().post( "onAdsClick" );
        try {

            // ads_pkg holds a URI string opened with ACTION_VIEW. The activity finishes only if
            // some app accepts the intent.
            Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( Prefs.getString( "ads_pkg" ) ) );
            startActivity( intent );
            finish();
        } catch (ActivityNotFoundException anfe) {
            anfe.getStackTrace();
        }
    }

    private void onCloseClick(View view) {
        EventBus.getDefault().post( "onAdsClose" );
        // Closing goes through onBackPressed, so the slide-down transition applies here too.
        onBackPressed();

    }
}
