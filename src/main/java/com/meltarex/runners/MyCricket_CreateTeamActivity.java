/*
 * Builds the team-selection screen for the match picked in the match list. It copies both sides'
 * squads from the static response held by MyCricket_MatchListActivity into the shared static
 * playerlist, tagging the first side's players with type 0 and the second side's with type 1. A
 * ViewPager then shows four role pages made by TeamPagerAdapter, with the badged tab strip bound
 * to it. The match index comes from MyCricket_MatchListAdapter.pos, so that static must be set
 * before this activity starts. The next arrow and the back key both go through the interstitial,
 * and move on only from its callbacks.
 */
package com.meltarex.runners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meltarex.runners.adapter.MyCricket_MatchListAdapter;
import com.meltarex.runners.fragment.MyCricket_ArFragment;
import com.meltarex.runners.fragment.MyCricket_BatFragment;
import com.meltarex.runners.fragment.MyCricket_BowlFragment;
import com.meltarex.runners.fragment.MyCricket_WkFragment;
import com.meltarex.runners.modeal.Player;
import com.hk.calmebex.ads.BannerType;
import com.hk.calmebex.ads.SmartBannerAd;
import com.hk.calmebex.ads.SmartInterstitialAd;
import com.hk.calmebex.ads.listeners.SmartAdListener;
import com.rahimlis.badgedtablayout.BadgedTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCricket_CreateTeamActivity extends AppCompatActivity {

    /**
     * Static and shared beyond this activity; every onCreate that shows the screen refills it from
     * scratch.
     */
    public static List<Player> playerlist = new ArrayList<>();

    /**
     * Index of the chosen match in the response's match list, copied from
     * MyCricket_MatchListAdapter.pos on each onCreate. Both team switches read the match at this
     * index, and an index outside that list throws IndexOutOfBoundsException.
     */
    public static int pos;
    /**
     * Static reference to the tab strip, reassigned on every onCreate. Because it outlives the
     * activity, it points at the views of the most recently created instance.
     */
    public static BadgedTabLayout tabs;
    /**
     * Created once per onCreate and shared by the next button and the back key, so both wait on
     * the same interstitial.
     */
    public SmartInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the process was killed, the static response is gone: go back to the
        // match list, which loads it again.
        if (MyCricket_MatchListActivity.example == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_mycricket_create_team);
        // The banner is loaded straight into the bannerad view with the smart banner size and is
        // not kept in a field, unlike the interstitial.
        interstitialAd = new SmartInterstitialAd(this);
        SmartBannerAd smartBannerAd = new SmartBannerAd(this);
        smartBannerAd.loadBanner(findViewById(R.id.bannerad), BannerType.SMART_BANNER);
        // Copied as an int, so a later change to the adapter's static does not move the match this
        // screen has already built its list from.
        pos = MyCricket_MatchListAdapter.pos;

        // Cleared first because the list is static and would otherwise still hold the previous
        // match's players. For example, a first side of 3 players and a second side of 2 leave 5
        // entries: indexes 0 to 2 with type 0 and indexes 3 and 4 with type 1.
        playerlist.clear();

        // Adds the first side's squad with type 0. Only these eight codes are handled: any other
        // string adds nothing for this side, and a null from getFrom() throws
        // NullPointerException, as a switch on a null String does.
        switch (MyCricket_MatchListActivity.example.getPrediction().getMatches().get(pos).getFrom()) {

            case "CSK":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getCsk().size(); i++) {
                    // Each entry becomes a new Player holding the name, role and price plus the
                    // side flag, so the response's own player objects are left unchanged.
                    Player cskPlayer = new Player();
                    cskPlayer.setType(0);
                    cskPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getCsk().get(i).getPlayer());
                    cskPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getCsk().get(i).getRole());
                    cskPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getCsk().get(i).getPrice());
                    // Players are appended in the order the response lists them, so within a side
                    // the list keeps that order.
                    playerlist.add(cskPlayer);
                }

                break;

            case "RCB":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRcb().size(); i++) {
                    Player rcbPlayer = new Player();
                    rcbPlayer.setType(0);
                    rcbPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRcb().get(i).getPlayer());
                    rcbPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRcb().get(i).getRole());
                    rcbPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRcb().get(i).getPrice());
                    playerlist.add(rcbPlayer);
                }

                break;

            case "DC":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getDc().size(); i++) {
                    Player dcPlayer = new Player();
                    dcPlayer.setType(0);
                    dcPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getDc().get(i).getPlayer());
                    dcPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getDc().get(i).getRole());
                    dcPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getDc().get(i).getPrice());
                    playerlist.add(dcPlayer);
                }

                break;

            case "PBKS":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getPbks().size(); i++) {
                    Player pbksPlayer = new Player();
                    pbksPlayer.setType(0);
                    pbksPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getPbks().get(i).getPlayer());
                    pbksPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getPbks().get(i).getRole());
                    pbksPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getPbks().get(i).getPrice());
                    playerlist.add(pbksPlayer);
                }
                break;

            case "KKR":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getKkr().size(); i++) {
                    Player kkrPlayer = new Player();
                    kkrPlayer.setType(0);
                    kkrPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getKkr().get(i).getPlayer());
                    kkrPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getKkr().get(i).getRole());
                    kkrPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getKkr().get(i).getPrice());
                    playerlist.add(kkrPlayer);
                }
                break;

            case "MI":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getMi().size(); i++) {
                    Player miPlayer = new Player();
                    miPlayer.setType(0);
                    miPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getMi().get(i).getPlayer());
                    miPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getMi().get(i).getRole());
                    miPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getMi().get(i).getPrice());
                    playerlist.add(miPlayer);
                }
                break;

            case "RR":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRr().size(); i++) {
                    Player rrPlayer = new Player();
                    rrPlayer.setType(0);
                    rrPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRr().get(i).getPlayer());
                    rrPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRr().get(i).getRole());
                    rrPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRr().get(i).getPrice());
                    playerlist.add(rrPlayer);
                }
                break;

            case "SRH":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getSrh().size(); i++) {
                    Player srhPlayer = new Player();
                    srhPlayer.setType(0);
                    srhPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getSrh().get(i).getPlayer());
                    srhPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getSrh().get(i).getRole());
                    srhPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getSrh().get(i).getPrice());
                    playerlist.add(srhPlayer);
                }
                break;
        }


        // Appends the second side's squad with type 1 after the whole first side, so playerlist
        // runs first side, then second side. If both codes name the same team, its squad is added
        // twice, once with each type.
        switch (MyCricket_MatchListActivity.example.getPrediction().getMatches().get(pos).getTo()) {
            case "CSK":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getCsk().size(); i++) {
                    Player cskPlayer = new Player();
                    cskPlayer.setType(1);
                    cskPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getCsk().get(i).getPlayer());
                    cskPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getCsk().get(i).getRole());
                    cskPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getCsk().get(i).getPrice());
                    playerlist.add(cskPlayer);
                }

                break;
            case "RCB":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRcb().size(); i++) {
                    Player rcbPlayer = new Player();
                    rcbPlayer.setType(1);
                    rcbPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRcb().get(i).getPlayer());
                    rcbPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRcb().get(i).getRole());
                    rcbPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRcb().get(i).getPrice());
                    playerlist.add(rcbPlayer);
                }

                break;
            case "DC":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getDc().size(); i++) {
                    Player dcPlayer = new Player();
                    dcPlayer.setType(1);
                    dcPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getDc().get(i).getPlayer());
                    dcPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getDc().get(i).getRole());
                    dcPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getDc().get(i).getPrice());
                    playerlist.add(dcPlayer);
                }

                break;
            case "PBKS":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getPbks().size(); i++) {
                    Player pbksPlayer = new Player();
                    pbksPlayer.setType(1);
                    pbksPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getPbks().get(i).getPlayer());
                    pbksPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getPbks().get(i).getRole());
                    pbksPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getPbks().get(i).getPrice());
                    playerlist.add(pbksPlayer);
                }
                break;

            case "KKR":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getKkr().size(); i++) {
                    Player kkrPlayer = new Player();
                    kkrPlayer.setType(1);
                    kkrPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getKkr().get(i).getPlayer());
                    kkrPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getKkr().get(i).getRole());
                    kkrPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getKkr().get(i).getPrice());
                    playerlist.add(kkrPlayer);
                }
                break;

            case "MI":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getMi().size(); i++) {
                    Player miPlayer = new Player();
                    miPlayer.setType(1);
                    miPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getMi().get(i).getPlayer());
                    miPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getMi().get(i).getRole());
                    miPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getMi().get(i).getPrice());
                    playerlist.add(miPlayer);
                }
                break;

            case "RR":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRr().size(); i++) {
                    Player rrPlayer = new Player();
                    rrPlayer.setType(1);
                    rrPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRr().get(i).getPlayer());
                    rrPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRr().get(i).getRole());
                    rrPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getRr().get(i).getPrice());
                    playerlist.add(rrPlayer);
                }
                break;

            case "SRH":
                for (int i = 0; i < MyCricket_MatchListActivity.example.getPrediction().getPlayers().getSrh().size(); i++) {
                    Player srhPlayer = new Player();
                    srhPlayer.setType(1);
                    srhPlayer.setPlayer(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getSrh().get(i).getPlayer());
                    srhPlayer.setRole(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getSrh().get(i).getRole());
                    srhPlayer.setPrice(MyCricket_MatchListActivity.example.getPrediction().getPlayers().getSrh().get(i).getPrice());
                    playerlist.add(srhPlayer);
                }
                break;
        }


        // Stored in the static field before setupWithViewPager below binds it to the pager.
        tabs = findViewById(R.id.tabs);

        ImageView next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click only asks the interstitial; the contest list is opened from its
                // callbacks, never directly from the click.
                interstitialAd.showInterstitial(new SmartAdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Starts the contest list without finishing this screen, so the back key
                        // from there returns here.
                        Intent intent = new Intent(MyCricket_CreateTeamActivity.this, MyCricket_ListContestActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdNotFound() {
                        super.onAdNotFound();
                        // Having no ad to show is handled like a closed ad, so navigation still
                        // happens when no interstitial is loaded.
                        onAdClosed();
                    }
                });
            }
        });

        ViewPager viewPager = findViewById(R.id.viewpager);
        // The support fragment manager owns the four role fragments the adapter creates for this
        // pager.
        viewPager.setAdapter(new TeamPagerAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Tab labels come from the adapter's getPageTitle, which keeps the tabs and the page order
        // in step.
        tabs.setupWithViewPager(viewPager);

    }

    /**
     * Replaces the default back handling. Because super is not called, the screen closes only
     * through finish() in the ad callbacks.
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
                // Closes the screen even when there is no ad, the same way the next button still
                // navigates.
                onAdClosed();
            }
        });


    }

    /**
     * Inner, non-static class, so each instance holds a reference to the activity that created it.
     * Page order is fixed as WK, BAT, AR, BOWL.
     */
    public class TeamPagerAdapter extends FragmentPagerAdapter {

        public TeamPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when the fragment manager does not already hold
            // a fragment for the position, so a new fragment is not built on every swipe.
            switch (i) {
                case 0:
                    return new MyCricket_WkFragment();

                case 1:
                    return new MyCricket_BatFragment();

                case 2:
                    return new MyCricket_ArFragment();

                case 3:
                    return new MyCricket_BowlFragment();

                // Not reached while getCount() returns 4, because positions stay 0 to 3. It falls
                // back to the WK page.
                default:
                    return new MyCricket_WkFragment();
            }

        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle. Raising it without adding cases
            // would show extra WK pages with null titles.
            return 4;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "WK";
                case 1:
                    return "BAT";
                case 2:
                    return "AR";
                case 3:
                    return "BOWL";
            }
            // Reached only for positions outside 0 to 3.
            return null;
        }
    }
}
