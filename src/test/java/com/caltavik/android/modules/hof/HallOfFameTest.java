package com.caltavik.android.modules.hof;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;
import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.databinding.GamificationEntityBinding;
import com.caltavik.android.databinding.LeaderBoardItemBinding;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.course.CourseFragment;
import com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment;
import com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.series.details.SeriesDetailsFragment;
import com.caltavik.android.vos.leaderboard.SectionalRanking;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * The learner logs in and opens a hall-of-fame module's details from her series on the series tab, opens its hall of fame from the module's
 * progress summary, sees their rank in each section of the leaderboard, opts out of it and back in, and opens a
 * section's ranks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class HallOfFameTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theLearnerSeesTheirSectionRanksAndOptsOutAndBackIn() throws Exception {
        StubServer server = TestServer.get();
        JsonObject course = Store.find(server.store().object("entities").getAsJsonArray("GAME_STATIC"), "id", "m-course");
        JsonObject ana = server.store().userByEmail("ana@learn.test");
        // The module has a hall of fame, and the company an aggregated leaderboard the learner may opt out of.
        JsonObject agg = new JsonObject();
        agg.addProperty("enabled", true);
        agg.addProperty("signUpOptIn", "OPT_IN");
        agg.addProperty("allowUserToOpt", true);
        course.addProperty("isHallofFame", true);
        server.store().company().add("aggLBSettings", agg);
        // A colleague of her department ranks fourth.
        JsonObject fourth = JsonParser.parseString("{\"entityId\":\"m-course\",\"userId\":\"u-invited-1\",\"uniqueKey\":\"DEPARTMENT.1\","
                + "\"type\":\"profile\",\"rank\":4,\"value\":\"Sales\",\"displayName\":\"Department\",\"percentile\":40}").getAsJsonObject();
        server.store().array("leaderboardSections").add(fourth);
        try {
            // She logs in, opens her onboarding series from the series tab, its first milestone and the course.
            LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
            SeriesDetailsFragment series = LearnerHomeScreens.openSeries(home, 0, "s-onboard");
            RecyclerView rows = series.getBinding().seriesList;
            waitFor(() -> rows.getAdapter().getItemCount() > 0
                    && ((DelegationAdapter<?, ?>) rows.getAdapter()).getItemAt(0) instanceof SeriesMilestone);
            LearnerHomeScreens.tap(rows, 0);
            EntityDetailsFragment details = LearnerHomeScreens.openModule(home, series, "m-course");
            com.caltavik.android.UserSession session = component("userSessionProvider");
            NavHostFragment host = (NavHostFragment) details.getParentFragment();
            AggregatedLeaderboardFragment page = openHallOfFame(host);
            List<String> ranks = new ArrayList<>();
            for (SectionalRanking s : sectionsOf(page)) {
                ranks.add(s.getSectionCode() + " " + s.getValue() + " #" + s.getRank());
            }
            assertEquals(List.of("DEPARTMENT Sales #2", "REGION North #5"), ranks);
            assertEquals(View.VISIBLE, page.getBinding().optOutView.getVisibility());
            assertEquals(View.GONE, page.getBinding().optInView.getVisibility());

            // The change is stored by the server and in the app's company settings. The buttons are not awaited here:
            // the settings write makes the page fetch its sections again and show the opted state it loaded first.
            page.getBinding().optoutButton.performClick();
            waitFor(() -> "OPT_OUT".equals(optedState(ana))
                    && signUpOptIn(session) == OptedState.OPT_OUT);

            // Opened again, the page shows the learner opted out.
            home.getOnBackPressedDispatcher().onBackPressed();
            page = openHallOfFame(host);
            assertEquals(View.VISIBLE, page.getBinding().optInView.getVisibility());
            assertEquals(View.GONE, page.getBinding().optOutView.getVisibility());

            page.getBinding().optinButton.performClick();
            waitFor(() -> "OPT_IN".equals(optedState(ana))
                    && signUpOptIn(session) == OptedState.OPT_IN);

            // A section's row opens its ranks: the learners of the department, by rank.
            RecyclerView sections = page.getBinding().sectionRecyclerView;
            sections.measure(0, 0);
            sections.layout(0, 0, 1000, 1000);
            sections.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LeaderboardFragment
                    && ((LeaderboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).itemizedPagedRecyclerAdapter.getCurrentList() != null
                    && !((LeaderboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).itemizedPagedRecyclerAdapter.getCurrentList().isEmpty());
            LeaderBoardVo first = ((LeaderboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).itemizedPagedRecyclerAdapter.getCurrentList().get(0);
            assertEquals("u-learner-1 #2", first.getId() + " #" + first.getRank());
            // The colleague's regular row shows his name and his rank, each in its own view.
            LeaderboardFragment board = (LeaderboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            waitFor(() -> board.itemizedPagedRecyclerAdapter.getCurrentList().size() == 2);
            RecyclerView list = board.getBinding().recyclerList;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            LeaderBoardItemBinding fourthRow = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
            assertEquals("Ivan Invited #4", fourthRow.nameText.getText() + " #" + fourthRow.rankText.getText());
        } finally {
            server.store().array("leaderboardSections").remove(fourth);
            course.addProperty("isHallofFame", false);
            server.store().company().remove("aggLBSettings");
            ana.remove("lbOptedState");
        }
    }

    /** Opens the hall of fame from the module's progress summary and waits for its leaderboard's sections. */
    private static AggregatedLeaderboardFragment openHallOfFame(NavHostFragment host) {
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment
                && shown(host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof CourseFragment
                && courseView(host) != null
                && courseView(host).findViewById(R.id.moduleProgressView).getVisibility() == View.VISIBLE);
        android.view.ViewGroup progress = courseView(host).findViewById(R.id.moduleProgressView);
        GamificationEntityBinding summary = DataBindingUtil.getBinding(progress.getChildAt(0));
        summary.pointsText.performClick();
        waitFor(() -> {
            Fragment hof = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return hof instanceof HOFFragment && shown(hof) instanceof AggregatedLeaderboardFragment
                    && ((AggregatedLeaderboardFragment) shown(hof)).getBinding() != null
                    && sectionsOf((AggregatedLeaderboardFragment) shown(hof)).size() == 2;
        });
        return (AggregatedLeaderboardFragment) shown(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    private static View courseView(NavHostFragment host) {
        return shown(host.getChildFragmentManager().getPrimaryNavigationFragment()).getView();
    }

    /** Waits (30 s at most), moving the main looper's clock 100 ms a poll: the pages post their loads and dialogs with delays. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The opted state in the company settings the app stored for the session. */
    private static OptedState signUpOptIn(com.caltavik.android.UserSession session) {
        return session.getCompanySettings().getAggLBSettings() == null ? null : session.getCompanySettings().getAggLBSettings().getSignUpOptIn();
    }

    private static String optedState(JsonObject user) {
        return user.has("lbOptedState") ? user.get("lbOptedState").getAsString() : null;
    }

    @SuppressWarnings("unchecked")
    private static List<SectionalRanking> sectionsOf(AggregatedLeaderboardFragment page) {
        RecyclerView rows = page.getBinding().sectionRecyclerView;
        List<SectionalRanking> sections = new ArrayList<>();
        DelegationAdapter<String, SectionalRanking> adapter = (DelegationAdapter<String, SectionalRanking>) rows.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            sections.add(adapter.getItemAt(i));
        }
        return sections;
    }

    private static Fragment shown(Fragment parent) {
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
