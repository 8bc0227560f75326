/*
 * Shows the batsmen of the current match as a vertical list. When the view is created, entries
 * whose role is "Batsman" are copied out of MyCricket_CreateTeamActivity.playerlist into the
 * fragment's players list, and the adapter is attached afterwards so its first pass sees them all.
 * The adapter reads the fragment's list directly for count and rows, and resolves each row's team
 * from the match at MyCricket_CreateTeamActivity.pos in MyCricket_MatchListActivity.example, which
 * must both be set before the view is built.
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

public class MyCricket_BatFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Filled only in onCreateView and before the adapter is attached, so the adapter never needs a
     * change notification.
     */
    public List<Player> players = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.mycricket_fragment_bat, container, false);

        // keep only the batsmen from the full player list
        players.clear();
        // The earlier clear stops a reused fragment instance from listing each batsman twice; the
        // role is compared with equals, so spelling and case must match exactly and getRole() must
        // not be null.
        for (int i=0;i<MyCricket_CreateTeamActivity.playerlist.size();i++){
            if (MyCricket_CreateTeamActivity.playerlist.get(i).getRole().equals("Batsman")){
                // A new Player with the four copied fields, so this list owns objects apart from
                // those in playerlist.
                Player p= new Player();
                p.setPlayer(MyCricket_CreateTeamActivity.playerlist.get(i).getPlayer());
                p.setRole(MyCricket_CreateTeamActivity.playerlist.get(i).getRole());
                p.setPrice(MyCricket_CreateTeamActivity.playerlist.get(i).getPrice());
                p.setType(MyCricket_CreateTeamActivity.playerlist.get(i).getType());
                players.add(p);
            }


        }

        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Set after filtering so getItemCount returns the final size on the first layout.
        PlayerAdapter playerAdapter= new PlayerAdapter(getActivity());
        recyclerView.setAdapter(playerAdapter);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adds nothing beyond Fragment; the list and adapter are already set up in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }
    /**
     * Non-static inner class, letting bind and count read the fragment's players field directly.
     */
    public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>{
        public Activity activity;

        /**
         * The activity serves only as the context for inflating row layouts.
         */
        public PlayerAdapter(FragmentActivity activity){
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerViewHolder holder,  int position) {


            // The empty-string append yields text even for non-string values; null prints as
            // "null".
            holder.nameView.setText(players.get(position).getPlayer()+"");
            // type 0 plays for the "from" team, type 1 for the "to" team
            if (players.get(position).getType()==0){
                // Only types 0 and 1 set the team text; any other value leaves a recycled row
                // showing its earlier team.
                holder.teamView.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getFrom() +"");
            }else if (players.get(position).getType()==1){
                holder.teamView.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getTo() +"");
            }

            // For a price whose text form is 9, the row reads "₹ 9"; the trailing empty string
            // changes nothing.
            holder.pointsView.setText("₹ "+players.get(position).getPrice()+"");

        }

        @NonNull
        @Override
        public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With attachToRoot false the row uses the RecyclerView's layout parameters but is
            // added by the RecyclerView, not by the inflater.
            View view = LayoutInflater.from(activity).inflate(R.layout.mycricket_playerview, parent, false);
            return new PlayerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Counts the same list onBindViewHolder indexes, so positions stay within range.
            return players.size();
        }

        /**
         * Caches the row's three text views at inflation so each rebind skips findViewById.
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
