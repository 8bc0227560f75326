/*
 * Fetches the match data over the network with Retrofit and shows it as a vertical list once it
 * arrives, with a native ad and a banner on the screen. A successful body is stored in the static
 * example field, which the contest and history screens read, and is handed to the list adapter.
 * The progress bar shows until a response arrives; a failure swaps it for the txt message view.
 * Back shows an interstitial and finishes when it closes or is not found.
 */
package com.meltarex.runners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarex.runners.adapter.MyCricket_MatchListAdapter;
import com.meltarex.runners.modeal.Example;
import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.SmartNativeAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MyCricket_MatchListActivity extends AppCompatActivity
{
    public SmartInterstitialAd interstitialAd;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Shared across screens and replaced by each successful load. It stays null until the first
     * success and, being static, is lost when the process dies.
     */
    public static Example example;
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
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycricket_match_list);
        interstitialAd =new SmartInterstitialAd(MyCricket_MatchListActivity.this);

        SmartNativeAd smartNativeAd=new SmartNativeAd(MyCricket_MatchListActivity.this);
        smartNativeAd.loadNativeAd(findViewById(R.id.nativead));
        smartNativeAd.showNativeAd();

        new SmartBannerAd(MyCricket_MatchListActivity.this).loadBanner(findViewById(R.id.bannerad),BannerType.SMART_BANNER);
        progressBar=findViewById(R.id.progressBar);
        // enqueue returns at once and Retrofit delivers the callback later on the main thread, so
        // recyclerView is assigned below before onResponse can use it.
        GetModelData();
        recyclerView=findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

    }

    public final void GetModelData()
    {
        // A new service instance is created from the client returned by getApiClient on every call
        // to this method.
        Call<Example> call=MyCricket_ApiClient.getApiClient().create(MyCricket_ApiInterface.class).getModelData();
        call.enqueue(new Callback<Example>()
        {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response)
            {
                // A non-success status is shown as a failure.
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    // Stored before the adapter is built, so the static field already holds this
                    // response when rows are tapped and later screens read it.
                    example=response.body();
                    recyclerView.setAdapter(new MyCricket_MatchListAdapter(MyCricket_MatchListActivity.this, example));
                } else {
                    // Wrapping the response in HttpException sends a non-success status through
                    // the same failure handling, and its message carries the HTTP status code.
                    onFailure(call, new HttpException(response));
                }
            }
            @Override
            public void onFailure(Call<Example> call, Throwable t)
            {
                // On a network or parse failure, or a non-success status, the txt view replaces the
                // progress bar and the message is logged.
                // The list stays without an adapter.
                progressBar.setVisibility(View.GONE);
                TextView txt=findViewById(R.id.txt);
                txt.setVisibility(View.VISIBLE);
                Log.e("TAG", "onFailure: "+t.getMessage() );

            }
        });
    }
}
