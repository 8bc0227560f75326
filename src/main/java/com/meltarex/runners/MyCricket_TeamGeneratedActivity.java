/*
 * Shows the predictions of one match as a vertical list and opens an entry's image full screen
 * when its row is tapped. onCreate finishes at once if the static
 * MyCricket_MatchListActivity.example is null; otherwise it sets up the banner, the activity's
 * interstitial and a PredictionAdapter. The adapter reads every row from that static response and
 * picks the match by the static MyCricket_CreateTeamActivity.pos, so both must be set before this
 * screen starts. A row tap and the back button each show an interstitial first, and the navigation
 * runs in onAdClosed, which onAdNotFound also calls.
 */
package com.meltarex.runners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MyCricket_TeamGeneratedActivity extends AppCompatActivity {
    public SmartInterstitialAd interstitialAd;
    public RecyclerView recyclerView;
    /**
     * super.onBackPressed is not called, so the screen closes only through finish() in the
     * listener, either after the ad closes or when no ad is available.
     */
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
                // Reuses the close path, so a missing ad still finishes the screen.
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
        // The layout is set only after the null check, so a screen that finishes early never
        // builds the adapter, whose getItemCount would dereference the missing response.
        setContentView(R.layout.activity_mycricket_team_generated);

        interstitialAd = new SmartInterstitialAd(MyCricket_TeamGeneratedActivity.this);

        ViewGroup block = findViewById(R.id.bannerad);

        SmartBannerAd ad = new SmartBannerAd(MyCricket_TeamGeneratedActivity.this);
        //load and add smart mAdView within block(ViewGroup)
        ad.loadBanner(block, BannerType.SMART_BANNER);


        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        PredictionAdapter adapter = new PredictionAdapter(MyCricket_TeamGeneratedActivity.this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Binds one row per prediction of the selected match. It keeps no list of its own: each count
     * and bind reads the static response at that moment.
     */
    public class PredictionAdapter extends RecyclerView.Adapter<PredictionAdapter.PredictionViewHolder>{

        public Activity activity;
        public SmartInterstitialAd interstitialAd;

        public PredictionAdapter(MyCricket_TeamGeneratedActivity activity) {
            this.activity = activity;
            // This is a separate instance from the activity's, shown on every row tap.
            interstitialAd = new SmartInterstitialAd(activity);
        }

        /*
         * onCreateViewHolder() will tell us to specify the object that will
         * each of our views in the list will be.
         * */
        @NonNull
        @Override
        public PredictionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PredictionViewHolder(LayoutInflater.from(activity).inflate(R.layout.mycricket_teamview,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull PredictionViewHolder holder, int position) {

            // Each value is concatenated with "" so setText gets a String, and a null value shows
            // as the text null. For example, a YouTube count of 1200 shows as "1200 Subscribers".
            holder.nameText.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getPredictions().get(position).getName() + "");
            holder.youTubeCountText.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getPredictions().get(position).getYouTubeCount() + " Subscribers");
            holder.predictionsText.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getPredictions().get(position).getPredictions() + "");
            holder.scopeText.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getPredictions().get(position).getScope() + "");
            holder.winsText.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getPredictions().get(position).getWins() + "");

            // A new listener is set on every bind and replaces the one from the row's previous
            // item, so a recycled row opens the image of the item it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    interstitialAd.showInterstitial(new SmartAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Intent intent = new Intent(activity,MyCricket_TeamPreviewActivity.class);
                            // The key "image" must match the one MyCricket_TeamPreviewActivity
                            // reads.
                            intent.putExtra("image",MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getPredictions().get(position).getImage());
                            activity.startActivity(intent);
                        }

                        @Override
                        public void onAdNotFound() {
                            super.onAdNotFound();
                            onAdClosed();
                        }
                    });
                }
            });

        }

        @Override
        public int getItemCount() {
            // An empty predictions list gives an empty screen. A pos outside the matches list
            // throws IndexOutOfBoundsException.
            return MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getPredictions().size();
        }

        public class PredictionViewHolder extends RecyclerView.ViewHolder{

            public TextView nameText,scopeText,youTubeCountText,predictionsText,winsText;
            public PredictionViewHolder(@NonNull View itemView) {

                super(itemView);
                nameText = itemView.findViewById(R.id.txtname);
                youTubeCountText = itemView.findViewById(R.id.txtyouTubeCount);
                predictionsText = itemView.findViewById(R.id.txtpredictions);
                scopeText = itemView.findViewById(R.id.txtscope);
                winsText = itemView.findViewById(R.id.txtwins);
            }
        }
    }
}
