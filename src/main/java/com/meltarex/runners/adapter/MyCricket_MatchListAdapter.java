/*
 * Binds the match list. Each row shows a match's two team codes and a logo for each, taken from
 * the response's team logo set, and a tap leads through an interstitial to the match history
 * screen. Unlike the contest adapter, it reads from the Example passed to its constructor rather
 * than the static field. Clicks go to MatchItemClickListener, which shows this adapter's
 * interstitial, and then to MatchHistoryAdListener, which stores the tapped position in pos before
 * starting the next screen.
 */
package com.meltarex.runners.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltarex.runners.MyCricket_MatchListActivity;
import com.meltarex.runners.R;
import com.meltarex.runners.modeal.Example;
import com.hk.calmebex.ads.SmartInterstitialAd;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCricket_MatchListAdapter extends RecyclerView.Adapter<MyCricket_MatchListAdapter.MatchViewHolder> {

    public Activity activity;
    public Example example;
    /**
     * Shared by all rows. MatchItemClickListener reaches it through its adapter reference.
     */
    public SmartInterstitialAd interstitialAd;
    /**
     * Because it is static, it outlives the adapter and is read without an instance.
     * MatchHistoryAdListener writes it just before the history screen starts, and it keeps the
     * last tapped row until the next tap.
     */
    public static int pos;

    public MyCricket_MatchListAdapter(MyCricket_MatchListActivity activity, Example example) {
        this.activity = activity;
        this.example = example;
        interstitialAd = new SmartInterstitialAd(activity);
    }


    @Override
    public int getItemCount() {
        // An empty matches list gives no rows. A null example or prediction throws
        // NullPointerException here.
        return example.getPrediction().getMatches().size();
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MatchViewHolder(LayoutInflater.from(activity).inflate(R.layout.mycricket_matchlistview,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, final int position) {
        // Concatenating with the empty string gives setText a String, so a null code shows as the
        // text null.
        holder.fromText.setText(example.getPrediction().getMatches().get(position).getFrom()+ "");
        holder.toText.setText(example.getPrediction().getMatches().get(position).getTo()+ "");

        // Matching is exact and case-sensitive. A code outside these eight clears the logo, so a
        // recycled row shows no earlier team's image. A null code throws NullPointerException on
        // the switch.
        switch (example.getPrediction().getMatches().get(position).getFrom()){
            case "DC" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getDc()).into(holder.firstTeamLogo);
                break;
            case "CSK" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getCsk()).into(holder.firstTeamLogo);
                break;
            case "KKR" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getKkr()).into(holder.firstTeamLogo);
                break;
            case "MI" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getMi()).into(holder.firstTeamLogo);
                break;
            case "PBKS" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getPbks()).into(holder.firstTeamLogo);
                break;
            case "RCB" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getRcb()).into(holder.firstTeamLogo);
                break;
            case "RR" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getRr()).into(holder.firstTeamLogo);
                break;
            case "SRH" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getSrh()).into(holder.firstTeamLogo);
                break;
            default : Glide.with(activity).clear(holder.firstTeamLogo);
        }
        // The same eight-way mapping applies to the second team and fills the second logo. For
        // example, a match from "CSK" to "XYZ" loads getCsk() into the first logo and clears the
        // second.
        switch (example.getPrediction().getMatches().get(position).getTo()){
            case "DC" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getDc()).into(holder.secondTeamLogo);
                break;
            case "CSK" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getCsk()).into(holder.secondTeamLogo);
                break;
            case "KKR" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getKkr()).into(holder.secondTeamLogo);
                break;
            case "MI" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getMi()).into(holder.secondTeamLogo);
                break;
            case "PBKS" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getPbks()).into(holder.secondTeamLogo);
                break;
            case "RCB" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getRcb()).into(holder.secondTeamLogo);
                break;
            case "RR" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getRr()).into(holder.secondTeamLogo);
                break;
            case "SRH" : Glide.with(activity).load(example.getPrediction().getTeamLogo().getSrh()).into(holder.secondTeamLogo);
                break;
            default : Glide.with(activity).clear(holder.secondTeamLogo);
        }

        // A new listener on each bind replaces the previous one on a recycled row, so a tap always
        // carries the index the row was last bound to.
        holder.itemView.setOnClickListener(new MatchItemClickListener(this, position));
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder{

        public TextView fromText, toText;
        public CircleImageView firstTeamLogo,secondTeamLogo;
        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);

            firstTeamLogo = itemView.findViewById(R.id.imgteam1);
            secondTeamLogo = itemView.findViewById(R.id.imgteam2);
            fromText = itemView.findViewById(R.id.txtteam1);
            toText = itemView.findViewById(R.id.txtteam2);

        }
    }
}
