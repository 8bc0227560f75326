/*
 * Walks the app's screens in order under Robolectric against StandInApiServer: splash, the
 * four-page intro, gender, the fantasy cards, then match list, history, team roles, contests,
 * predictions and the preview image. Robolectric only records the intents an activity starts, so
 * each step checks the recorded intent and then opens the next screen itself. Static fields such
 * as MyCricket_MatchListActivity.example and the pos fields of the adapter and of CreateTeam can
 * outlive a test's activities, so tests clear or set them before opening a screen.
 */
package com.meltarex.runners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hk.calmebex.tools.Prefs;
import com.meltarex.runners.adapter.MyCricket_MatchListAdapter;
import com.meltarex.runners.standin.StandInApiServer;
import com.rahimlis.badgedtablayout.BadgedTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class AppFlowTest extends AppTestBase {

    @Test
    public void splashInitialisesFromTheServerThenOpensMain() throws Exception {
        open(MyCricket_SplashActivity.class);
        waitForStarted(MyCricket_MainActivity.class);
        // Passes only if the splash stored the privacy URL it got from the server in Prefs before
        // opening main.
        assertEquals("https://example.com/privacy", Prefs.getString("privacy_url"));
    }

    @Test
    public void splashOpensMainEvenWhenTheServerIsDown() throws Exception {
        // With the server stopped, requests to the base URL fail, and the splash must still open
        // main.
        StandInApiServer.stop();
        open(MyCricket_SplashActivity.class);
        waitForStarted(MyCricket_MainActivity.class);
    }

    @Test
    public void introButtonWalksTheFourPagesThenOpensName() throws Exception {
        MyCricket_MainActivity main = open(MyCricket_MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Each of the first three clicks only advances the pager, 0 to 1, 1 to 2 and 2 to 3, and
        // starts nothing; the fourth click, on the last page, starts the name screen.
        for (int page = 1; page <= 3; page++) {
            main.findViewById(R.id.letsplay).performClick();
            assertEquals(page, pager.getCurrentItem());
            assertNull(nextStarted());
        }
        main.findViewById(R.id.letsplay).performClick();
        waitForStarted(MyCricket_NameActivity.class);
    }

    @Test
    public void privacyTextOpensThePrivacyUrl() {
        // Set directly, since no splash runs in this test to store it.
        Prefs.putString("privacy_url", "https://example.com/privacy");
        open(MyCricket_MainActivity.class).findViewById(R.id.txtprivacy).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/privacy"), intent.getData());
    }

    @Test
    public void genderNeedsAChoiceBeforeNext() throws Exception {
        MyCricket_GenderActivity gender = open(MyCricket_GenderActivity.class);
        ImageView male = gender.findViewById(R.id.imgmale);
        ImageView female = gender.findViewById(R.id.imgfemale);
        // Clicking next with no gender chosen must only toast and start nothing.
        gender.findViewById(R.id.btn).performClick();
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Choosing one picture gives it its selected drawable, and choosing the other resets the
        // first to its plain one.
        male.performClick();
        assertEquals(R.drawable.maleselect, shadowOf(male.getDrawable()).getCreatedFromResId());
        female.performClick();
        assertEquals(R.drawable.male, shadowOf(male.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.femaleselect, shadowOf(female.getDrawable()).getCreatedFromResId());
        gender.findViewById(R.id.btn).performClick();
        waitForStarted(MyCricket_FantasyActivity.class);
    }

    @Test
    public void everyFantasyCardOpensTheMatchList() {
        MyCricket_FantasyActivity fantasy = open(MyCricket_FantasyActivity.class);
        // nextStarted removes each intent as it reads it, so every check sees only the intent from
        // that card's click.
        for (int card : new int[] {R.id.carddream, R.id.cardhowzat, R.id.cardmy11, R.id.cardpaytm, R.id.cardmpl}) {
            fantasy.findViewById(card).performClick();
            assertEquals(MyCricket_MatchListActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void matchListShowsEachMatchsTeamCodesAndLogos() throws Exception {
        RecyclerView list = loadMatches();
        // The failure text stays hidden when the load succeeds; the server-down test expects it
        // visible.
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.txt).getVisibility());
        // Rows keep the server's order; row 1, RCB against KKR, is the match the later tests
        // choose.
        assertEquals(Arrays.asList("CSK", "RCB", "DC"), column(list, R.id.txtteam1));
        assertEquals(Arrays.asList("MI", "KKR", "SRH"), column(list, R.id.txtteam2));
        ImageView logo = list.getChildAt(0).findViewById(R.id.imgteam2);
        // The logo can arrive after the rows are listed, so the test waits for the drawable
        // instead of checking at once.
        waitFor(() -> logo.getDrawable() != null);
    }

    @Test
    public void matchListSaysSoWhenTheServerIsDown() throws Exception {
        StandInApiServer.stop();
        View failure = open(MyCricket_MatchListActivity.class).findViewById(R.id.txt);
        waitFor(() -> failure.getVisibility() == View.VISIBLE);
    }

    @Test
    public void matchOpensItsHistoryThenTabsListItsPlayersByRole() throws Exception {
        // Clicking row 1 must record 1 in the adapter's static pos; the history screen it starts
        // is then opened by hand.
        loadMatches().getChildAt(1).performClick();
        waitForStarted(MyCricket_MatchHistoryActivity.class);
        assertEquals(1, MyCricket_MatchListAdapter.pos);
        open(MyCricket_MatchHistoryActivity.class).findViewById(R.id.next).performClick();
        waitForStarted(MyCricket_CreateTeamActivity.class);

        MyCricket_CreateTeamActivity team = open(MyCricket_CreateTeamActivity.class);
        BadgedTabLayout tabs = team.findViewById(R.id.tabs);
        ViewPager pager = team.findViewById(R.id.viewpager);
        String[] titles = {"WK", "BAT", "AR", "BOWL"};
        String[][] players = {{"Player A1", "Player F1"}, {"Player A2", "Player A3", "Player F2", "Player F3"},
                {"Player A4", "Player F4"}, {"Player A5", "Player F5"}};
        for (int page = 0; page < 4; page++) {
            assertEquals(titles[page], tabs.getTabAt(page).getText().toString());
            pager.setCurrentItem(page);
            // The list lives in the current page's fragment, so that fragment is looked up by its
            // tag once the page is selected.
            RecyclerView rows = shownPage(team, pager).getView().findViewById(R.id.recyclerview);
            waitFor(() -> rows.getChildCount() == rows.getAdapter().getItemCount());
            assertEquals(Arrays.asList(players[page]), column(rows, R.id.txtname));
            // Each role lists the chosen match's first team, then its second, in equal halves; for
            // BAT, four names give half = 2, so entries 0 and 1 must be RCB and 2 and 3 KKR.
            int half = players[page].length / 2;
            assertEquals(Collections.nCopies(half, "RCB"), column(rows, R.id.txtteam).subList(0, half));
            assertEquals(Collections.nCopies(half, "KKR"), column(rows, R.id.txtteam).subList(half, 2 * half));
            // Only the first row's points are checked: a rupee sign, a space and whole digits.
            assertTrue(column(rows, R.id.txtpoints).get(0).matches("₹ \\d+"));
        }
    }

    @Test
    public void screensOfTheLoadedMatchListGoBackToItWhenRestoredWithoutIt() {
        // With the static list cleared, each screen below, created with a saved-state Bundle as on
        // restore, must already be finishing after onCreate.
        MyCricket_MatchListActivity.example = null;
        for (Class<? extends Activity> screen : Arrays.asList(MyCricket_MatchHistoryActivity.class,
                MyCricket_CreateTeamActivity.class, MyCricket_ListContestActivity.class, MyCricket_TeamGeneratedActivity.class)) {
            assertTrue(Robolectric.buildActivity(screen).create(new Bundle()).get().isFinishing());
        }
    }

    private static Fragment shownPage(MyCricket_CreateTeamActivity team, ViewPager pager) throws Exception {
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<item id>, and by
        // default the item id is the position, so this names the fragment of the current page.
        String tag = "android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem();
        waitFor(() -> team.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return team.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void contestsShowPriceAndOddsAndTheLogoOpensTheMatchsPredictions() throws Exception {
        loadMatches().getChildAt(1).performClick();
        waitForStarted(MyCricket_MatchHistoryActivity.class);
        // CreateTeam is opened straight after the row click, without opening history, and relies
        // on the selection that the click recorded.
        open(MyCricket_CreateTeamActivity.class).findViewById(R.id.next).performClick();
        waitForStarted(MyCricket_ListContestActivity.class);

        RecyclerView contests = open(MyCricket_ListContestActivity.class).findViewById(R.id.recyclerview);
        waitFor(() -> contests.getChildCount() == 3);
        assertEquals(Arrays.asList("₹ 49", "₹ 99", "₹ 199"), column(contests, R.id.txtprice));
        assertEquals(Arrays.asList("50%", "40%", "25%"), column(contests, R.id.txtpercent));
        // The logo, not the row, of contest 2 opens the predictions screen.
        contests.getChildAt(2).findViewById(R.id.img1).performClick();
        waitForStarted(MyCricket_TeamGeneratedActivity.class);

        RecyclerView predictions = open(MyCricket_TeamGeneratedActivity.class).findViewById(R.id.recyclerview);
        waitFor(() -> predictions.getChildCount() == 2);
        assertEquals(Arrays.asList("Predictor Three", "Predictor Four"), column(predictions, R.id.txtname));
        assertEquals("5000 Subscribers", text(predictions.getChildAt(0), R.id.txtyouTubeCount));
    }

    @Test
    public void predictionOpensItsImage() throws Exception {
        loadMatches();
        // Sets the static pos by hand, in place of the clicks in the previous test, before opening
        // predictions.
        MyCricket_CreateTeamActivity.pos = 1;
        RecyclerView predictions = open(MyCricket_TeamGeneratedActivity.class).findViewById(R.id.recyclerview);
        waitFor(() -> predictions.getChildCount() == 2);
        predictions.getChildAt(1).performClick();
        Intent preview = waitForStarted(MyCricket_TeamPreviewActivity.class);
        // The extra carries the full image URL on the server's port, under the /img/ path that
        // StandInApiServer serves from stubs/server/img.
        assertEquals("http://localhost:8089/img/prediction2.png", preview.getStringExtra("image"));
        // The recorded intent is passed on, so the preview reads the same image extra.
        ImageView image = open(MyCricket_TeamPreviewActivity.class, preview).findViewById(R.id.imageview);
        // The picture is fetched after the screen opens, so the test waits for the drawable.
        waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }
}
