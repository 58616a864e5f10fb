package com.caltavik.android.modules.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.databinding.AccountPasswordBinding2;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.learning.LearningFragment;
import com.caltavik.android.login.options.LoginOptionsFragment;
import com.caltavik.android.login.password.AccountPasswordFragment;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.series.SeriesHomeFragment;
import com.caltavik.android.modules.series.details.SeriesDetailsFragment;
import com.caltavik.android.modules.series.list.SeriesListFragment;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.splunk.android.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppGraph;

/**
 * For tests: the seeded learner starts the app, logs in through the login screens and gets her
 * home, whose unread announcement she closes; then the screens the home shows.
 */
public final class LearnerHomeScreens {

    private LearnerHomeScreens() {
    }

    /** Ana logs in from the app's start; returns her home, its announcement closed. */
    public static ActivityController<LearnerHomeActivity> logIn() {
        ActivityController<LearnerHomeActivity> screen = openHome();
        NavController navController = screen.get().getNavHostController();
        AppGraph.waitFor(() -> navController.getCurrentDestination().getId() == R.id.announcementNotificationDialog);
        navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Ana logs in from the app's start; returns the home the login opens. */
    public static ActivityController<LearnerHomeActivity> openHome() {
        AppScreens.server();
        Intent next = AppScreens.openApp(null);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, next);
        List<LearningFragment> learningScreens = new CopyOnWriteArrayList<>();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof LearningFragment) {
                    learningScreens.add((LearningFragment) f);
                }
            }
        }, true);
        LoginActivity login = controller.setup().get();
        // The graph opens a learning site screen at once, then the login screen's start a new one.
        AppScreens.waitUntil(() -> learningScreens.size() == 2 && AppScreens.screen(login) == learningScreens.get(1));
        LearningFragment learning = AppScreens.waitForScreen(login, LearningFragment.class);
        AppScreens.waitUntil(() -> learning.getViewModel().getGoClickedSubject().hasObservers());
        learning.getBinding().btnSkip.performClick();
        learning.getBinding().getStartedButton.performClick();
        LoginOptionsFragment options = AppScreens.waitForScreen(login, LoginOptionsFragment.class);
        options.getBinding().inputEditText.setText("ana@learn.test");
        options.getBinding().actionButton.performClick();
        AccountPasswordBinding2 password = AppScreens.waitForScreen(login, AccountPasswordFragment.class).getBinding().passwordLayoutContainer;
        password.passwordInput.setText("learner123");
        password.toggleButton.performClick();
        Intent home = AppScreens.nextActivity();
        // The login screen closes, as the app finishes it.
        controller.pause().stop().destroy();

        return Robolectric.buildActivity(LearnerHomeActivity.class, home).setup();
    }

    /** Taps the series tab's page (0: her invitations, 1: open series), then the series; returns its details screen. */
    public static SeriesDetailsFragment openSeries(LearnerHomeActivity home, int position, String seriesId) {
        SeriesHomeFragment tab = waitForShown(home, SeriesHomeFragment.class);
        tab.getBinding().tabs.getChildAt(position).performClick();
        SeriesListFragment[] page = {null};
        AppGraph.waitFor(() -> (page[0] = page(tab, position)) != null && page[0].getView() != null && position(page[0], seriesId) >= 0);
        tap(page[0].getBinding().seriesList, position(page[0], seriesId));
        return waitForShown(home, SeriesDetailsFragment.class);
    }

    /** Waits until the opened series' details have fetched its modules: the app stores the fetch's time on the series (or drops the series). */
    public static void waitForModulesFetched(String seriesId) {
        MTDatabase database = new DatabaseModule().provideMTDatabase(RuntimeEnvironment.getApplication());
        AppGraph.waitFor(() -> {
            Series series = AppGraph.offMain(() -> database.getSubmissionSyncDao().getSeriesById(seriesId));
            return series == null || series.getEntityElementSyncTime() > 10;
        });
    }

    /** Taps the module's row on the series' details screen and returns the module's details screen. */
    public static EntityDetailsFragment openModule(LearnerHomeActivity home, SeriesDetailsFragment series, String entityId) {
        RecyclerView rows = series.getBinding().seriesList;
        int[] position = {-1};
        AppGraph.waitFor(() -> {
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                Object row = ((DelegationAdapter<?, ?>) rows.getAdapter()).getItemAt(i);
                if (row instanceof EntityVo && entityId.equals(((EntityVo) row).getId())) {
                    position[0] = i;
                }
            }
            return position[0] >= 0;
        });
        tap(rows, position[0]);
        return waitForShown(home, EntityDetailsFragment.class);
    }

    /** Taps a row of the list, laid out as the screen lays it out. */
    public static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The series tab's page at that position (0: the series she is invited to, 1: open series). */
    public static SeriesListFragment page(SeriesHomeFragment tab, int position) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof SeriesListFragment && page.requireArguments().getInt("fragment_position") == position) {
                return (SeriesListFragment) page;
            }
        }
        return null;
    }

    private static int position(SeriesListFragment page, String seriesId) {
        List<SeriesListVO> items = page.getItemizedAdapter().snapshot().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(seriesId)) {
                return i;
            }
        }
        return -1;
    }

    /** The screen the home's navigation shows. */
    public static Fragment shown(LearnerHomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the home shows a screen of the type, with its view, and returns it. */
    public static <T extends Fragment> T waitForShown(LearnerHomeActivity activity, Class<T> type) {
        AppGraph.waitFor(() -> type.isInstance(shown(activity)) && shown(activity).getView() != null && shown(activity).isResumed());
        AppScreens.settle();
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(shown(activity));
    }
}
