/*
 * Lists the contests in the static MyCricket_MatchListActivity.example response with each one's
 * price and win percentage, and opens MyCricket_TeamGeneratedActivity when a row's logo is tapped.
 * The adapter holds no list: every count and bind reads the static response, so it must be loaded
 * before the list is shown. Taps go through one interstitial shared by all rows. The next screen
 * starts from onAdClosed, which onAdNotFound also calls.
 */
package com.meltarex.runners.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarex.runners.MyCricket_ListContestActivity;
import com.meltarex.runners.MyCricket_MatchListActivity;
import com.meltarex.runners.MyCricket_TeamGeneratedActivity;
import com.meltarex.runners.R;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;

public class MyCricket_ContestAdapter extends RecyclerView.Adapter<MyCricket_ContestAdapter.ContestViewHolder> {
    public Activity activity;
    /**
     * Created once per adapter and reused for every row's tap.
     */
    public SmartInterstitialAd interstitialAd;
    public MyCricket_ContestAdapter(MyCricket_ListContestActivity activity) {
        this.activity = activity;
        interstitialAd = new SmartInterstitialAd(activity);
    }

    @Override
    public int getItemCount() {
        return MyCricket_MatchListActivity.example.getPrediction().getContests().size();
    }

    @NonNull
    @Override
    public ContestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContestViewHolder(LayoutInflater.from(activity).inflate(R.layout.mycricket_contestview,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContestViewHolder holder, int position) {

        // The price follows the escaped character and a space, and the percentage gets a trailing
        // sign, so a win percent of 45 shows as "45%".
        holder.priceText.setText("\u20b9 " + MyCricket_MatchListActivity.example.getPrediction().getContests().get(position).getPrice() );
        holder.winPercentText.setText(MyCricket_MatchListActivity.example.getPrediction().getContests().get(position).getWinPercent()+ "%");

        // Only the logo takes taps, not the whole row. The intent carries no extras, so the opened
        // screen works from static state alone.
        holder.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                interstitialAd.showInterstitial(new SmartAdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        activity.startActivity(new Intent(activity, MyCricket_TeamGeneratedActivity.class));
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

    public class ContestViewHolder extends RecyclerView.ViewHolder{

        public TextView priceText, winPercentText;
        public ImageView logoImage;
        public ContestViewHolder(@NonNull View itemView) {

            super(itemView);
            priceText = itemView.findViewById(R.id.txtprice);
            winPercentText = itemView.findViewById(R.id.txtpercent);
            logoImage = itemView.findViewById(R.id.img1);

        }
    }
}
