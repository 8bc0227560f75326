/*
 * Shows the all-rounders of the current match in a vertical list. On view creation it copies every
 * entry whose role is "All-Rounder" out of the static playerlist in MyCricket_CreateTeamActivity
 * into this fragment's own list. Only after that does it attach the adapter, so the first bind
 * already sees the full list. The inner adapter reads that list directly, and each row takes its
 * team name from the match at MyCricket_CreateTeamActivity.pos in
 * MyCricket_MatchListActivity.example, so both statics must be set before this fragment is shown.
 */
package com.meltarex.runners.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarex.runners.MyCricket_CreateTeamActivity;
import com.meltarex.runners.MyCricket_MatchListActivity;
import com.meltarex.runners.R;
import com.meltarex.runners.modeal.Player;

import java.util.ArrayList;
import java.util.List;

public class MyCricket_ArFragment extends Fragment {

    public RecyclerView recyclerView;

    /**
     * Backing rows for the adapter; in this file only onCreateView changes it, and it is filled
     * before the adapter is attached, so no change notification is needed.
     */
    public List<Player> players = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mycricket_fragment_ar, container, false);

        // keep only the all-rounders from the full player list
        players.clear();
        // Clearing first keeps rows from doubling when the same fragment instance builds its view
        // again; the role test is an exact, case-sensitive match, and getRole() must not be null
        // since equals is called on it.
        for (int j=0;j<MyCricket_CreateTeamActivity.playerlist.size();j++){
            if (MyCricket_CreateTeamActivity.playerlist.get(j).getRole().equals("All-Rounder")){
                // Each match becomes a separate Player holding only name, role, price and type, so
                // this list does not hold the objects from playerlist.
                Player p= new Player();
                p.setPlayer(MyCricket_CreateTeamActivity.playerlist.get(j).getPlayer());
                p.setRole(MyCricket_CreateTeamActivity.playerlist.get(j).getRole());
                p.setPrice(MyCricket_CreateTeamActivity.playerlist.get(j).getPrice());
                p.setType(MyCricket_CreateTeamActivity.playerlist.get(j).getType());
                players.add(p);
            }


        }

        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Attached after the loop, so the adapter's first getItemCount already counts every
        // filtered player.
        PlayerAdapter playerAdapter= new PlayerAdapter(getActivity());
        recyclerView.setAdapter(playerAdapter);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only defers to Fragment; all setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * An inner class, so it reads the enclosing fragment's players list instead of keeping a copy.
     */
    public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>{
        public Activity activity;

        public PlayerAdapter(FragmentActivity activity){
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerViewHolder holder,  int position) {


            // Appending an empty string turns the name into text; a null name would show as
            // "null".
            holder.nameView.setText(players.get(position).getPlayer()+"");
            // type 0 plays for the "from" team, type 1 for the "to" team
            if (players.get(position).getType()==0){
                // A type other than 0 or 1 sets no team text, so a recycled row keeps the team it
                // showed before.
                holder.teamView.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getFrom() +"");
            }else if (players.get(position).getType()==1){
                holder.teamView.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getTo() +"");
            }

            // A price whose text form is 8.5 is shown as "₹ 8.5".
            holder.pointsView.setText("₹ "+ players.get(position).getPrice());

        }

        @NonNull
        @Override
        public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false gives the row the parent's layout parameters but leaves adding the
            // view to RecyclerView.
            View view = LayoutInflater.from(activity).inflate(R.layout.mycricket_playerview, parent, false);
            return new PlayerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return players.size();
        }

        /**
         * Finds the three text views once per inflated row, so binding a recycled row does not
         * search its view tree again.
         */
        public class PlayerViewHolder extends RecyclerView.ViewHolder{
            public TextView nameView, teamView, pointsView;
            public PlayerViewHolder(@NonNull View itemView) {
                super(itemView);

                nameView = itemView.findViewById(R.id.txtname);
                teamView = itemView.findViewById(R.id.txtteam);
                pointsView = itemView.findViewById(R.id.txtpoints);



            }
        }
    }

}
