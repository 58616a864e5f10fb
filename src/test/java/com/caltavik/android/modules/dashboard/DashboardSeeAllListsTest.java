package com.caltavik.android.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedFragment;
import com.caltavik.android.modules.dashboard.tag.TagDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.series.details.SeriesDetailsFragment;
import com.caltavik.android.navigation.ModuleTarget;
import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.EntityAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The dashboard's "see all" lists: a module the learner worked on an hour ago (her progress as the
 * server sends it with her modules) heads the recently viewed list; the series she was invited to
 * are in the recently assigned list. A featured category's tag opens its page, with the series
 * tagged so.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardSeeAllListsTest {

    private ActivityController<LearnerHomeActivity> screen;
    private LearnerHomeActivity activity;

    /** Stopping the screen ends its lists' streams (they run until the page stops). */
    @After
    public void stopTheScreen() {
        if (screen != null) {
            screen.pause().stop();
        }
    }

    @Test
    public void aModuleWorkedOnHeadsTheRecentlyViewedList() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        JsonObject progress = new JsonObject();
        progress.addProperty("entityId", "m-course");
        progress.addProperty("gamificationEntityId", "m-course");
        progress.addProperty("userId", "u-learner-1");
        progress.addProperty("playableObjectId", "m-course");
        progress.addProperty("playableObjectType", "COURSE");
        progress.addProperty("status", "IN_PROGRESS");
        progress.addProperty("lastActivityOn", System.currentTimeMillis() / 1000 - 3600);
        JsonArray rows = new JsonArray();
        rows.add(progress);
        JsonObject entities = server.store().object("entities");
        // The course is due in a month, with no action when it expires (the list takes modules whose
        // due date passed or has no expiry action).
        JsonObject course = null;
        for (JsonElement e : entities.getAsJsonArray("GAME_STATIC")) {
            if ("m-course".equals(e.getAsJsonObject().get("id").getAsString())) {
                course = e.getAsJsonObject();
            }
        }
        JsonObject dueDate = new JsonObject();
        dueDate.addProperty("dueDateType", "ABSOLUTE");
        dueDate.addProperty("value", System.currentTimeMillis() / 1000 + 30 * 86400);
        dueDate.addProperty("dueDateExpiryAction", "NONE");
        // The server keeps both rows while the app's own syncs run (the next test's app starts from the seed).
        entities.add("GAMIFICATION_ENTITY", rows);
        course.add("dueDate", dueDate);
        sync(graph);
        DashboardFragment dashboard = openDashboard();

        // "See all" on the recently viewed section.
        dashboard.getViewModel().navigate(new ModuleTarget.RecentlyViewedModule());
        EntityAdapter<?, ?> adapter = listOf(RecentlyViewedFragment.class, R.id.entityRecyclerView);
        assertEquals("m-course", ((EntityVo) adapter.getCurrentList().get(0)).getId());
    }

    @Test
    public void theInvitedSeriesAreInTheRecentlyAssignedList() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        sync(graph);
        DashboardFragment dashboard = openDashboard();

        // "See all" on the recently assigned section.
        dashboard.getViewModel().navigate(new ModuleTarget.RecentlyAssignedModule());
        EntityAdapter<?, ?> adapter = listOf(RecentlyAssignedFragment.class, R.id.recentlyAssignedRecyclerView);
        List<String> ids = new ArrayList<>();
        for (Object item : adapter.getCurrentList()) {
            ids.add(((DashboardVo) item).getItemId());
        }
        assertTrue(ids.toString(), ids.contains("s-onboard") && ids.contains("s-coach"));
    }

    @Test
    public void aFeaturedTagOpensItsPageWithItsSeries() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        // Product's tag has no image at all, Sales' a blank one.
        server.store().array("featuredCategoryTags").get(0).getAsJsonObject().remove("image");
        sync(graph);
        // The featured categories the learner's full sync stored; the dashboard fetches their tags.
        AppGraph.offMain(() -> graph.syncRepository.fetchAllSeries().toList().blockingGet());
        DashboardFragment dashboard = openDashboard();

        // The dashboard shows its featured category ("Start here": Product, Sales); the learner taps Product.
        RecyclerView sections = dashboard.getBinding().recyclerView;
        RecyclerView[] tags = new RecyclerView[1];
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // lays the rows out
            RecyclerView.ViewHolder first = sections.findViewHolderForAdapterPosition(0);
            if (first == null || ((DashboardItemData) ((DelegationAdapter<?, ?>) sections.getAdapter()).getItemAt(0))
                    .getDashboardDataType() != DashboardSection.FEATURED_CATEGORY) {
                return false;
            }
            tags[0] = first.itemView.findViewById(R.id.dashboardItemRecyclerView);
            return tags[0] != null && tags[0].findViewHolderForAdapterPosition(0) != null;
        });
        // A tag without an image shows the plain featured background, as a blank one does.
        assertEquals(activity.getDrawable(R.drawable.featured_category_background).getConstantState(), tags[0]
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.featured_category_tags_item_binding_2).getBackground().getConstantState());
        tags[0].findViewHolderForAdapterPosition(0).itemView.performClick();

        // Its page: a title row, then the series tagged Product.
        AppGraph.waitFor(() -> shownFragment(activity) instanceof TagDetailsFragment && shownFragment(activity).getView() != null);
        RecyclerView list = shownFragment(activity).getView().findViewById(R.id.tagDetailsRv);
        AppGraph.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("s-onboard", ((SeriesListVO) ((DelegationAdapter<?, ?>) list.getAdapter()).getItemAt(1)).getId());

        // A tap on the title row opens nothing; the series tapped after it opens (the list takes a
        // tap a second, so the learner taps until it does).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppGraph.waitFor(() -> {
            if (!(shownFragment(activity) instanceof SeriesDetailsFragment)) {
                list.findViewHolderForAdapterPosition(1).itemView.performClick();
            }
            return shownFragment(activity) instanceof SeriesDetailsFragment;
        });
    }

    /** The learner's series and modules, as the app's sync fetches them. */
    private static void sync(AppGraph graph) {
        AppGraph.offMain(() -> graph.syncRepository.fetchByVisibility(VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> graph.syncRepository.fetchByType(EntitySyncType.FULL).toList().blockingGet());
    }

    /** The learner home on its Home tab (after the learner closes her unread announcement): the native dashboard. */
    private DashboardFragment openDashboard() {
        screen = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        activity = screen.get();
        NavController navController = activity.getNavHostController();
        AppGraph.waitFor(() -> navController.getCurrentDestination().getId() == R.id.announcementNotificationDialog);
        navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBottomNavigation().setSelectedItemId(R.id.actionDashboard);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = shownFragment(activity);
        AppGraph.waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.dashboardContainer) instanceof DashboardFragment
                && home.getChildFragmentManager().findFragmentById(R.id.dashboardContainer).isResumed());
        return (DashboardFragment) home.getChildFragmentManager().findFragmentById(R.id.dashboardContainer);
    }

    /** The list page that the dashboard's navigation opened, once its first list is shown. */
    private EntityAdapter<?, ?> listOf(Class<? extends Fragment> page, int listId) {
        AppGraph.waitFor(() -> page.isInstance(shownFragment(activity)) && shownFragment(activity).getView() != null);
        RecyclerView list = shownFragment(activity).getView().findViewById(listId);
        EntityAdapter<?, ?> adapter = (EntityAdapter<?, ?>) list.getAdapter();
        AppGraph.waitFor(() -> adapter.getCurrentList() != null && adapter.getItemCount() > 0);
        return adapter;
    }

    private static Fragment shownFragment(LearnerHomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
