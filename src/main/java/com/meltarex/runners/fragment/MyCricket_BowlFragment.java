/*
 * Lists the bowlers of the current match vertically. On view creation it rebuilds the fragment's
 * players list from MyCricket_CreateTeamActivity.playerlist, keeping entries whose role equals
 * "Bowler". It then attaches an adapter that reads this list directly. For the team label, each
 * row looks up the match at MyCricket_CreateTeamActivity.pos in the static
 * MyCricket_MatchListActivity.example. Both statics must be in place before the fragment's view is
 * created.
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

public class MyCricket_BowlFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Changed only inside onCreateView, before the adapter is set, so the adapter needs no notify
     * calls.
     */
    public List<Player> players = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mycricket_fragment_bowl, container, false);

        // keep only the bowlers from the full player list
        players.clear();
        // Because of the clear above, rebuilding the view on the same instance starts from an
        // empty list; "Bowler" must match the role text exactly, and a null role would throw at
        // equals.
        for (int k=0;k<MyCricket_CreateTeamActivity.playerlist.size();k++){
            if (MyCricket_CreateTeamActivity.playerlist.get(k).getRole().equals("Bowler")){
                // Builds a fresh Player from name, role, price and type, so the rows here are
                // separate objects from the shared playerlist.
                Player p= new Player();
                p.setPlayer(MyCricket_CreateTeamActivity.playerlist.get(k).getPlayer());
                p.setRole(MyCricket_CreateTeamActivity.playerlist.get(k).getRole());
                p.setPrice(MyCricket_CreateTeamActivity.playerlist.get(k).getPrice());
                p.setType(MyCricket_CreateTeamActivity.playerlist.get(k).getType());
                players.add(p);
            }


        }

        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Created after filtering so the first layout shows every bowler.
        PlayerAdapter playerAdapter= new PlayerAdapter(getActivity());
        recyclerView.setAdapter(playerAdapter);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Just calls through to Fragment; nothing else is needed after onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Being inner, it uses the fragment's players field for both count and binding.
     */
    public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>{
        public Activity activity;

        /**
         * Stored solely for LayoutInflater in onCreateViewHolder.
         */
        public PlayerAdapter(FragmentActivity activity){
            this.activity = activity;
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerViewHolder holder,  int position) {


            // Concatenating "" converts the name to a string; null becomes the text "null".
            holder.nameView.setText(players.get(position).getPlayer()+"");
            // type 0 plays for the "from" team, type 1 for the "to" team
            if (players.get(position).getType()==0){
                // A type outside 0 and 1 writes no team, so a recycled row still shows the
                // previous player's team.
                holder.teamView.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getFrom() +"");
            }else if (players.get(position).getType()==1){
                holder.teamView.setText(MyCricket_MatchListActivity.example.getPrediction().getMatches().get(MyCricket_CreateTeamActivity.pos).getTo() +"");
            }
            // A price whose text form is 7.5 gives "₹ 7.5".
            holder.pointsView.setText("₹ "+players.get(position).getPrice()+"");

        }

        @NonNull
        @Override
        public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent supplies layout parameters while RecyclerView attaches the row itself.
            View view = LayoutInflater.from(activity).inflate(R.layout.mycricket_playerview, parent, false);
            return new PlayerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Same list as onBindViewHolder, keeping every bound position valid.
            return players.size();
        }

        /**
         * Holds the row's three text views, looked up once when the row is inflated.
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
