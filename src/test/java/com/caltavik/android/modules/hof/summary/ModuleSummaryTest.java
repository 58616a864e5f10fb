package com.caltavik.android.modules.hof.summary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkManager;

import com.caltavik.android.MTApplication;
import com.caltavik.android.databinding.EntityProgressSummaryBinding;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.hof.HOFFragment;
import com.caltavik.android.modules.hof.SummaryLeaderboardFragment;
import com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment;
import com.caltavik.android.vos.entity.EntitySyncType;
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

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * The learner plays a hall-of-fame module to its end: past its last learning object the player shows the module's
 * summary with the learner's score, and its hall-of-fame tab the learner's rank in each section of the leaderboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleSummaryTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void pastTheLastObjectTheSummaryShowsTheScoreAndItsHallOfFameTheRanks() throws Exception {
        Store store = TestServer.get().store();
        JsonObject company = store.company();
        JsonObject entities = store.object("entities");
        JsonObject objects = store.object("learningObjects");
        JsonObject ana = store.userByEmail("ana@learn.test");
        JsonObject[] kept = {company.deepCopy(), entities.deepCopy(), objects.deepCopy(), ana.deepCopy()};
        // The course is in the hall of fame and the learner has scored 8 of its 10 points; the company's leaderboard is on.
        Store.find(entities.getAsJsonArray("GAME_STATIC"), "id", "m-course").addProperty("isHallofFame", true);
        entities.getAsJsonArray("GAME_DATA").add(JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"playableId\":\"m-course\",\"maxScore\":10}"));
        entities.getAsJsonArray("GAME_SETTINGS").add(JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"mtentityType\":2,"
                + "\"contentScoring\":true,\"competetiveness\":0,\"socialLevel\":0,\"randomize\":false,\"timeLimit\":0,\"refMediaObjects\":[],"
                + "\"medals\":{\"badgeList\":[]},\"autoRedo\":false,\"pptUploadByAdmin\":false}"));
        objects.getAsJsonObject("m-course").getAsJsonArray("USER_LO_TEXT").get(0).getAsJsonObject().addProperty("score", 5);
        objects.getAsJsonObject("m-course").getAsJsonArray("USER_LO_MCQ_TXT").get(0).getAsJsonObject().addProperty("score", 3);
        company.addProperty("disabledLeaderBoardForAll", false);
        company.add("aggLBSettings", JsonParser.parseString("{\"enabled\":true,\"signUpOptIn\":\"OPT_IN\",\"allowUserToOpt\":true}"));
        try {
            logInAndSync();
            ContentDetailActivity player = Robolectric.buildActivity(ContentDetailActivity.class, playerIntent()).setup().get();
            NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
            waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                    && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
            ViewPager pages = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.viewPager);
            waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
            // The learner moves on past the course's third and last object.
            pages.setCurrentItem(3);

            waitFor(() -> summaryList(player) != null && summaryList(player).getChildCount() == 1);
            RecyclerView list = summaryList(player);
            // The learner's 8 points (5 + 3 from the stored answers) of the module's 10.
            EntitySummaryProgressItem score = (EntitySummaryProgressItem) ((DelegationAdapter<?, ?>) list.getAdapter()).getItemAt(0);
            assertEquals(10, score.getCompletedCount());
            EntityProgressSummaryBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
            assertEquals("8", row.totalText.getText().toString());

            SummaryLeaderboardFragment tabs = (SummaryLeaderboardFragment) player.getSupportFragmentManager().findFragmentByTag("tagSummaryView");
            ViewPager2 tabPages = tabs.requireView().findViewById(R.id.viewPager);
            assertEquals(2, tabPages.getAdapter().getItemCount());
            tabPages.setCurrentItem(1, false);
            waitFor(() -> leaderboard(tabs) != null && sections(leaderboard(tabs)).size() == 2);
            assertEquals(List.of("DEPARTMENT Sales #2", "REGION North #5"), sections(leaderboard(tabs)));
        } finally {
            // The player's own syncs (WorkManager work) end first, so none reaches the store after it is put back.
            WorkManager work = WorkManager.getInstance(app);
            work.cancelAllWork();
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
        for (Fragment f : tabs == null ? List.<Fragment>of() : tabs.getChildFragmentManager().getFragments()) {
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
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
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
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            SectionalRanking s = adapter.getItemAt(i);
            ranks.add(s.getSectionCode() + " " + s.getValue() + " #" + s.getRank());
        }
        return ranks;
    }

    /** Waits (30 s at most), moving the main looper's clock 100 ms a poll: the player starts its pages with delays. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Puts a store row back as it was. */
    private static void restore(JsonObject row, JsonObject kept) {
        for (String key : new ArrayList<>(row.keySet())) {
            row.remove(key);
        }
        for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
    }

    /** Logs in, loads the session as the splash screen does, and syncs the learner's modules and the course's objects. */
    private void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        com.caltavik.android.UserSession session = component("userSessionProvider");
        io.reactivex.disposables.Disposable loading = session.refreshAccount().subscribe(loaded -> { }, failed -> { });
        AppGraph.waitFor(session::isReady);
        loading.dispose();
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-course", false, "s-onboard", true).toList().blockingGet());
    }

    /** The intent with which the course's list of objects starts the player on its last object. */
    private Intent playerIntent() {
        Intent intent = new Intent(app, ContentDetailActivity.class);
        intent.putExtra("com.caltavik:ARG:Detail:PAGE_TYPE", ContentFragment.PageType.ENTITY_BASED_PAGE);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_ID", "m-course");
        // The home's lists pass no next module: the details screen hands the player an empty id.
        intent.putExtra("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", "");
        intent.putExtra("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", "lo-m-course-3");
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", 1);
        intent.putExtra("com.caltavik:ARG:SCREEN_NAME", "ENTITY_DETAILS");
        return intent;
    }

    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
