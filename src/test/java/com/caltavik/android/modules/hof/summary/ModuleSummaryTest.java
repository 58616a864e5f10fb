/*
 * Runs the learner app under Robolectric against the test server's in-memory store. The test edits
 * store rows so one course becomes a hall-of-fame module worth 10 points with 8 points already
 * stored. It then plays the course past its last object and checks the summary score and the
 * leaderboard sections. Helpers walk nested fragment managers to find the summary list and the
 * leaderboard page, and they poll while moving the main looper's clock. The rows are deep-copied
 * before any edit and written back in the finally block once WorkManager work has finished.
 */
package com.caltavik.android.modules.hof.summary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkManager;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.MTApplication;
import com.caltavik.android.databinding.EntityProgressSummaryBinding;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.entity.details.LearnerLists;
import com.caltavik.android.modules.hof.HOFFragment;
import com.caltavik.android.modules.hof.SummaryLeaderboardFragment;
import com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment;
import com.caltavik.android.vos.leaderboard.SectionalRanking;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.Store;
import server.TestServer;

/**
 * The learner plays a hall-of-fame module to its end: past its last learning object the player shows the module's
 * summary with the learner's score, and its hall-of-fame tab the learner's rank in each section of the leaderboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
public class ModuleSummaryTest {

    /**
     * Used only as the context for WorkManager during cleanup.
     */
    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void pastTheLastObjectTheSummaryShowsTheScoreAndItsHallOfFameTheRanks() throws Exception {
        Store store = TestServer.get().store();
        JsonObject company = store.company();
        JsonObject entities = store.object("entities");
        JsonObject objects = store.object("learningObjects");
        JsonObject ana = store.userByEmail("ana@learn.test");
        // The copies are taken before any edit; restore later writes them back into these same
        // JsonObject instances, so anything still holding those rows sees the original data again.
        JsonObject[] kept = {company.deepCopy(), entities.deepCopy(), objects.deepCopy(), ana.deepCopy()};
        // The course is in the hall of fame and the learner has scored 8 of its 10 points; the company's leaderboard is on.
        Store.find(entities.getAsJsonArray("GAME_STATIC"), "id", "m-course").addProperty("isHallofFame", true);
        // The maxScore of 10 is the module total the summary is expected to report.
        entities.getAsJsonArray("GAME_DATA").add(JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"playableId\":\"m-course\",\"maxScore\":10}"));
        entities.getAsJsonArray("GAME_SETTINGS").add(JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"mtentityType\":2,"
                + "\"contentScoring\":true,\"competetiveness\":0,\"socialLevel\":0,\"randomize\":false,\"timeLimit\":0,\"refMediaObjects\":[],"
                + "\"medals\":{\"badgeList\":[]},\"autoRedo\":false,\"pptUploadByAdmin\":false}"));
        // The first text answer's 5 and the first MCQ answer's 3 add up to the 8 the summary row
        // must show.
        objects.getAsJsonObject("m-course").getAsJsonArray("USER_LO_TEXT").get(0).getAsJsonObject().addProperty("score", 5);
        objects.getAsJsonObject("m-course").getAsJsonArray("USER_LO_MCQ_TXT").get(0).getAsJsonObject().addProperty("score", 3);
        company.addProperty("disabledLeaderBoardForAll", false);
        company.add("aggLBSettings", JsonParser.parseString("{\"enabled\":true,\"signUpOptIn\":\"OPT_IN\",\"allowUserToOpt\":true}"));
        // The course is due soon: the dashboard lists it.
        LearnerLists.dueSoon(Store.find(entities.getAsJsonArray("GAME_STATIC"), "id", "m-course"));
        // Stays null if logIn throws, so the finally block only closes lists it actually got,
        // while the store cleanup still runs.
        LearnerLists lists = null;
        try {
            // She opens the course from the home's due list and taps its third and last object.
            lists = LearnerLists.logIn();
            ContentDetailActivity player = LearnerLists.play(lists.open("m-course"), "lo-m-course-3");
            NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
            // The player's content fragment is created after a delay, so this polls until it is
            // the primary navigation fragment and has a view.
            waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                    && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
            ViewPager pages = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.viewPager);
            // Four pages: the course's three objects plus one more after the last, which index 3
            // selects below.
            waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
            // She swipes on past the course's last object.
            pages.setCurrentItem(3);

            // Re-queried on each poll because the summary fragment and its list only appear after
            // the swipe.
            waitFor(() -> summaryList(player) != null && summaryList(player).getChildCount() == 1);
            RecyclerView list = summaryList(player);
            // The learner's 8 points (5 + 3 from the stored answers) of the module's 10.
            EntitySummaryProgressItem score = (EntitySummaryProgressItem) ((DelegationAdapter<?, ?>) list.getAdapter()).getItemAt(0);
            assertEquals(10, score.getCompletedCount());
            // Reads the data binding attached to the first laid-out row, whose total text holds
            // the learner's score.
            EntityProgressSummaryBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
            assertEquals("8", row.totalText.getText().toString());

            // The same tag summaryList searches under; this fragment hosts both the summary and
            // hall-of-fame tabs.
            SummaryLeaderboardFragment tabs = (SummaryLeaderboardFragment) player.getSupportFragmentManager().findFragmentByTag("tagSummaryView");
            ViewPager2 tabPages = tabs.requireView().findViewById(R.id.viewPager);
            assertEquals(2, tabPages.getAdapter().getItemCount());
            // Page 1 is the hall-of-fame tab; passing false switches without a smooth scroll, so
            // no animation has to run before polling.
            tabPages.setCurrentItem(1, false);
            waitFor(() -> leaderboard(tabs) != null && sections(leaderboard(tabs)).size() == 2);
            // Each entry is built by sections() as section code, value and "#" rank.
            assertEquals(List.of("DEPARTMENT Sales #2", "REGION North #5"), sections(leaderboard(tabs)));
        } finally {
            if (lists != null) {
                lists.close();
            }
            // The player's own syncs (WorkManager work) end first, so none reaches the store after it is put back.
            WorkManager work = WorkManager.getInstance(app);
            // Cancelling first means no queued sync starts after this point; the wait below then
            // lets running ones finish.
            work.cancelAllWork();
            // The future's get runs through offMain rather than on the calling thread. If no work
            // has this tag, allMatch on the empty list is true and the wait ends at once.
            AppGraph.waitFor(() -> AppGraph.offMain(() -> work.getWorkInfosByTag("galriTiaManager").get()).stream().allMatch(info -> info.getState().isFinished()));
            restore(company, kept[0]);
            restore(entities, kept[1]);
            restore(objects, kept[2]);
            restore(ana, kept[3]);
        }
    }

    /** The summary tab's list. */
    private static RecyclerView summaryList(ContentDetailActivity player) {
        Fragment tabs = player.getSupportFragmentManager().findFragmentByTag("tagSummaryView");
        // Before the tab host exists, an empty list is iterated and the method returns null, which
        // keeps the caller's waitFor polling.
        for (Fragment f : tabs == null ? List.<Fragment>of() : tabs.getChildFragmentManager().getFragments()) {
            // A summary fragment without a view yet is skipped, so requireView cannot throw here.
            if (f instanceof EntitySummaryFragment && f.getView() != null) {
                return f.requireView().findViewById(R.id.list);
            }
        }
        return null;
    }

    /** The leaderboard page the hall-of-fame tab shows. */
    private static AggregatedLeaderboardFragment leaderboard(SummaryLeaderboardFragment tabs) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof HOFFragment) {
                // The leaderboard page sits two levels down, inside the HOFFragment's own child
                // fragments.
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    // A page whose binding is still null is skipped, because sections() reads the
                    // binding directly.
                    if (page instanceof AggregatedLeaderboardFragment && ((AggregatedLeaderboardFragment) page).getBinding() != null) {
                        return (AggregatedLeaderboardFragment) page;
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<String> sections(AggregatedLeaderboardFragment page) {
        DelegationAdapter<String, SectionalRanking> adapter = (DelegationAdapter<String, SectionalRanking>) page.getBinding().sectionRecyclerView.getAdapter();
        List<String> ranks = new ArrayList<>();
        // The adapter is null until the page sets it; the loop then adds nothing and the empty
        // list keeps waitFor polling.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            SectionalRanking s = adapter.getItemAt(i);
            ranks.add(s.getSectionCode() + " " + s.getValue() + " #" + s.getRank());
        }
        return ranks;
    }

    /** Waits (30 s at most), moving the main looper's clock 100 ms a poll: the player starts its pages with delays. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        AppGraph.waitFor(() -> {
            // Advancing the clock before each check lets delayed main-thread posts run; without
            // it, delayed page setup would never happen and the wait would time out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Puts a store row back as it was. */
    private static void restore(JsonObject row, JsonObject kept) {
        // The keys are copied into a list first, since removing entries while iterating the live
        // keySet would throw ConcurrentModificationException.
        for (String key : new ArrayList<>(row.keySet())) {
            row.remove(key);
        }
        // The kept elements are added as they are, without another copy, so the row ends with
        // exactly the saved keys.
        for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
    }
}
