package com.caltavik.android.modules.entity.details;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.login.AppScreens;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.dashboard.DashboardFragment;
import com.caltavik.android.modules.dashboard.DashboardItemData;
import com.caltavik.android.modules.dashboard.DashboardSection;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.entity.details.course.CourseFragment;
import com.caltavik.android.modules.learningObject.list.LearningObjectListFragment;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/**
 * For tests: a learner starts the app at SplashActivity, logs in through the login screens (whose
 * setup syncs her modules and opens the learner home), and opens a module from the home's lists:
 * the dashboard's list of modules due soon.
 */
public final class LearnerLists {
    public final ActivityController<LearnerHomeActivity> home;

    private LearnerLists(ActivityController<LearnerHomeActivity> home) {
        this.home = home;
    }

    /** Ana logs in from the app's start (LearnerHomeScreens) and gets her home, its announcement closed. */
    public static LearnerLists logIn() {
        return new LearnerLists(LearnerHomeScreens.logIn());
    }

    /**
     * The home's Home tab: once the dashboard's sync has brought her modules, its due/overdue section lists
     * the module (due soon); she taps it: its details screen.
     */
    public EntityDetailsFragment open(String entityId) {
        RecyclerView sections = dashboard();
        Predicate<Object> module = module(entityId);
        RecyclerView[] due = {null};
        try {
            waitLong(() -> (due[0] = dueList(sections, module)) != null);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            DelegationAdapter<?, ?> adapter = (DelegationAdapter<?, ?>) sections.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                DashboardItemData section = (DashboardItemData) adapter.getItemAt(i);
                shown.append(section.getDashboardDataType()).append(':');
                for (Object child : section.getChildren()) {
                    shown.append(' ').append(child instanceof EntityVo ? ((EntityVo) child).getId() : child);
                }
                shown.append("; ");
            }
            throw new AssertionError("the dashboard shows " + shown, e);
        }
        click(due[0], module);
        AppScreens.waitUntil(() -> shown() instanceof EntityDetailsFragment && shown().getView() != null);
        return (EntityDetailsFragment) shown();
    }

    /** Whether the Home tab's dashboard, once it shows its sections, lists the module in its due/overdue row. */
    public boolean dueListShows(String entityId) {
        RecyclerView sections = dashboard();
        waitLong(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        return dueList(sections, module(entityId)) != null;
    }

    /** She taps the Home tab: its dashboard's list of sections. */
    private RecyclerView dashboard() {
        home.get().getBottomNavigation().findViewById(R.id.actionDashboard).performClick();
        AppScreens.waitUntil(() -> shown() != null && shown().getChildFragmentManager().findFragmentById(R.id.dashboardContainer) instanceof DashboardFragment
                && shown().getChildFragmentManager().findFragmentById(R.id.dashboardContainer).isResumed());
        return ((DashboardFragment) shown().getChildFragmentManager().findFragmentById(R.id.dashboardContainer)).getBinding().recyclerView;
    }

    private static Predicate<Object> module(String entityId) {
        return item -> item instanceof EntityVo && entityId.equals(((EntityVo) item).getId());
    }

    /** The dashboard's due/overdue row, once it lists the module. */
    private static RecyclerView dueList(RecyclerView sections, Predicate<Object> module) {
        DelegationAdapter<?, ?> adapter = (DelegationAdapter<?, ?>) sections.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (((DashboardItemData) adapter.getItemAt(i)).getDashboardDataType() == DashboardSection.DUE_OVERDUE) {
                sections.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                RecyclerView.ViewHolder row = sections.findViewHolderForAdapterPosition(i);
                RecyclerView list = row == null ? null : row.itemView.findViewById(R.id.dashboardItemRecyclerView);
                return list != null && position(list, module) >= 0 ? list : null;
            }
        }
        return null;
    }

    /** Runs the main looper, its clock moving, until the condition holds, at most 60 s (the dashboard's sync runs its pages one by one). */
    private static void waitLong(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AppScreens.settle();
        }
    }

    /** Makes the module (its row in the store's modules) due in five days, with no action when it expires. */
    public static void dueSoon(JsonObject module) {
        JsonObject dueDate = new JsonObject();
        dueDate.addProperty("dueDateType", "ABSOLUTE");
        dueDate.addProperty("value", System.currentTimeMillis() / 1000 + 5 * 86400);
        dueDate.addProperty("dueDateExpiryAction", "NONE");
        module.add("dueDate", dueDate);
    }

    /** Taps the course's learning object in its list: the player starts on it. */
    public static ContentDetailActivity play(EntityDetailsFragment details, String learningObjectId) {
        AppScreens.waitUntil(() -> child(details) instanceof CourseFragment && child(child(details)) instanceof LearningObjectListFragment
                && child(child(details)).getView() != null);
        RecyclerView objects = child(child(details)).requireView().findViewById(R.id.dataContainerView);
        click(objects, item -> item instanceof LearningObjectVo && learningObjectId.equals(((LearningObjectVo) item).getId()));
        return Robolectric.buildActivity(ContentDetailActivity.class, AppScreens.nextActivity()).setup().get();
    }

    /** The first child screen of a screen. */
    public static Fragment child(Fragment parent) {
        List<Fragment> children = parent == null || !parent.isAdded() ? List.of() : parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }

    /** The screen the home's navigation shows. */
    public Fragment shown() {
        return home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int position(RecyclerView list, Predicate<Object> wanted) {
        DelegationAdapter<?, ?> adapter = (DelegationAdapter<?, ?>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (wanted.test(adapter.getItemAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the list's row of the item, once the list holds it and has laid it out. */
    public static void click(RecyclerView list, Predicate<Object> wanted) {
        try {
            AppScreens.waitUntil(() -> position(list, wanted) >= 0);
        } catch (AssertionError e) {
            DelegationAdapter<?, ?> adapter = (DelegationAdapter<?, ?>) list.getAdapter();
            List<Object> items = new java.util.ArrayList<>();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                items.add(adapter.getItemAt(i) instanceof EntityVo ? ((EntityVo) adapter.getItemAt(i)).getId() : adapter.getItemAt(i));
            }
            throw new AssertionError("the list shows " + items, e);
        }
        int at = position(list, wanted);
        list.scrollToPosition(at);
        AppScreens.waitUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    /** The home closes, and with it its screens' streams. */
    public void close() {
        home.pause().stop().destroy();
    }
}
