/*
 * Displays the wicket keepers of the current match in a vertical list. When its view is created it
 * keeps the entries of MyCricket_CreateTeamActivity.playerlist whose role is "Wicket Keeper",
 * copying them into its own players list before the adapter is attached. The inner adapter counts
 * and binds straight from that list and names each row's team from the match at
 * MyCricket_CreateTeamActivity.pos in MyCricket_MatchListActivity.example, so those statics must
 * be set first.
 */
package com.meltarex.runners.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MyCricket_WkFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Only onCreateView writes to it, and always before the adapter is attached.
     */
    public List<Player> players = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.mycricket_fragment_wk, container, false);

        // keep only the wicket keepers from the full player list
        players.clear();
        // The clear above keeps a rebuilt view from repeating keepers; the role must equal "Wicket
        // Keeper" exactly, space and case included, and must not be null.
        for (int w=0;w<MyCricket_CreateTeamActivity.playerlist.size();w++){
            if (MyCricket_CreateTeamActivity.playerlist.get(w).getRole().equals("Wicket Keeper")){
                // Copies four fields into a new Player, so the list holds its own objects, not
                // those of playerlist.
                Player p= new Player();
                p.setPlayer(MyCricket_CreateTeamActivity.playerlist.get(w).getPlayer());
                p.setRole(MyCricket_CreateTeamActivity.playerlist.get(w).getRole());
                p.setPrice(MyCricket_CreateTeamActivity.playerlist.get(w).getPrice());
                p.setType(MyCricket_CreateTeamActivity.playerlist.get(w).getType());

                players.add(p);
            }


        }

        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Attached once filtering is done, so the first layout sees the complete list.
        PlayerAdapter playerAdapter= new PlayerAdapter(getActivity());
        recyclerView.setAdapter(playerAdapter);

        return view;
    }

    /**
     * Inner class reading the fragment's players list, so count and rows come from one source.
     */
    public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>{
        public Activity activity;

        /**
         * Kept only as the inflation context for rows.
         */
        public PlayerAdapter(FragmentActivity activity){
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerViewHolder holder,  int position) {


            // Appending "" gives a string for any name value, with null shown as "null".
            holder.nameView.setText(players.get(position).getPlayer()+"");
            // type 0 plays for the "from" team, type 1 for the "to" team
            if (players.get(position).getType()==0){
                // Only types 0 and 1 set a team; any other type leaves the recycled row's old team
                // text.
                holder.teamView.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getFrom() +"");
            }else if (players.get(position).getType()==1){
                holder.teamView.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getTo() +"");
            }
            // A price whose text form is 8 shows as "₹ 8".
            holder.pointsView.setText("₹ "+ players.get(position).getPrice());

        }

        @NonNull
        @Override
        public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With false, the inflater uses the parent's layout parameters and RecyclerView adds
            // the row.
            View view = LayoutInflater.from(activity).inflate(R.layout.mycricket_playerview, parent, false);
            return new PlayerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return players.size();
        }

        /**
         * Finds the three text views once per inflated row for reuse on every bind.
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
