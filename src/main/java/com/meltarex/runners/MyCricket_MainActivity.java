/*
 * Runs the onboarding pager: a ViewPager of fragments with a dots indicator, a privacy link opened
 * in a Custom Tab, and a play button. The play button steps through the pages and, on the fourth,
 * goes through an interstitial ad to the name screen. The currentPage field is shared state: the
 * page-change listener writes it when the user swipes, and the play button writes it when
 * advancing the pager. Back shows the interstitial and then calls finishAffinity instead of
 * finishing this screen alone.
 */
package com.meltarex.runners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewpager.widget.ViewPager;

import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.SmartNativeAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;
import com.hk.calmebex.tools.Prefs;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class MyCricket_MainActivity extends AppCompatActivity
{
    public SmartInterstitialAd interstitialAd;
    /**
     * Static, so it outlives this instance; each run of onCreate reassigns it to the new layout's
     * pager.
     */
    public static ViewPager viewPager;
    public DotsIndicator dotsIndicator;
    /**
     * Index of the page on screen. It starts at 0 to match the pager's first item and is kept in
     * step with swipes by onPageSelected.
     */
    public int currentPage = 0;

    @Override
    public void onBackPressed()
    {
        interstitialAd.showInterstitial(new SmartAdListener(){
            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                // finishAffinity finishes this activity together with the activities below it in
                // the task that share its affinity.
                finishAffinity();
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
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycricket_main);
        interstitialAd = new SmartInterstitialAd(MyCricket_MainActivity.this);
        SmartNativeAd smartNativeAd=new SmartNativeAd(MyCricket_MainActivity.this);
        smartNativeAd.loadNativeAd(findViewById(R.id.nativead));
        smartNativeAd.showNativeAd();
        new SmartBannerAd(MyCricket_MainActivity.this).loadBanner(findViewById(R.id.bannerad), BannerType.SMART_BANNER);

        TextView textView=findViewById(R.id.txtprivacy);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                // The URL is looked up in Prefs under privacy_url on each click, not once at
                // creation.
                customTabsIntent.launchUrl( MyCricket_MainActivity.this, Uri.parse(Prefs.getString("privacy_url")));
            }
        });

        dotsIndicator=findViewById(R.id.dots_indicator);
        viewPager=findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyCricket_CustomPagerAdapter(getSupportFragmentManager()));
        // setViewPager is called after setAdapter, so the pager already has its adapter when the
        // indicator is attached.
        dotsIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }
            @Override
            public void onPageSelected(int position) {
                // Keeps the play button continuing from the page actually shown; for example,
                // after swiping to page 2, a tap moves to page 3.
                currentPage=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ImageView imageView=findViewById(R.id.letsplay);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // Each tap advances one page, 0 → 1 → 2 → 3. On page 3 the tap opens the name
                // screen through the interstitial instead, and any other index does nothing.
                // setCurrentItem also fires onPageSelected, which writes the same value back.
                if(currentPage == 0)
                {
                    currentPage = 1;
                    viewPager.setCurrentItem(currentPage);
                }
                else if(currentPage == 1)
                {
                    currentPage = 2;
                    viewPager.setCurrentItem(currentPage);
                }
                else if(currentPage == 2)
                {
                    currentPage = 3;
                    viewPager.setCurrentItem(currentPage);
                }
                else if(currentPage == 3)
                {
                    interstitialAd.showInterstitial(new SmartAdListener(){
                @Override
                public void onAdClosed()
                {
                    super.onAdClosed();
                    startActivity(new Intent(MyCricket_MainActivity.this,MyCricket_NameActivity.class));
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
