package com.caltavik.android.modules.performance.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.performance.PerformanceFragment;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The Performance destination of the learner home after a sync: its overview page summarises the
 * assigned modules (none started: as many as the server holds for her) and lists the accreditations from the governance service.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceOverviewTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theOverviewSummarisesTheModulesAndListsTheAccreditations() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        // The accreditations' sync: Ana's accreditation is in progress, its evaluation pending.
        JsonObject accreditation = server.store().array("accreditations").get(0).getAsJsonObject();
        JsonElement state = accreditation.get("state");
        JsonElement evaluation = accreditation.get("evaluationState");
        accreditation.addProperty("state", "IN_PROGRESS");
        accreditation.addProperty("evaluationState", "PENDING");
        try {
            AppGraph.offMain(() -> sync.fetchSeriesList().toList().blockingGet());
        } finally {
            accreditation.add("state", state);
            accreditation.add("evaluationState", evaluation);
        }
        // The session takes the stored account, as the splash screen has it do at the start.
        TestObserver<Boolean> accountLoaded = ((UserSession) component("userSessionProvider")).refreshAccount().test();
        AppGraph.waitFor(() -> accountLoaded.valueCount() == 1);

        LearnerHomeActivity home = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        host.getNavController().navigate(R.id.actionPerformance);
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PerformanceFragment);
        PerformanceFragment performance = (PerformanceFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        PerformanceOverviewFragment[] shown = new PerformanceOverviewFragment[1];
        AppGraph.waitFor(() -> {
            for (Fragment fragment : performance.getChildFragmentManager().getFragments()) {
                if (fragment instanceof PerformanceOverviewFragment && fragment.getView() != null) {
                    shown[0] = (PerformanceOverviewFragment) fragment;
                }
            }
            return shown[0] != null;
        });
        PerformanceOverviewFragment overview = shown[0];

        AppGraph.waitFor(() -> overview.getBinding().chart.legendLayout.getChildCount() == 3);
        assertEquals("0%", overview.getBinding().chart.titleText.getText().toString());
        int assigned = 0;
        for (JsonElement row : server.store().object("entities").getAsJsonArray("ENTITY_LEARNER")) {
            assigned += "u-learner-1".equals(row.getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }
        assertTrue(texts(overview.getBinding().chart.legendLayout).contains(app.getString(R.string.did_not_start, assigned)));
        AppGraph.waitFor(() -> overview.itemizedPagedRecyclerAdapter.getCurrentList() != null
                && overview.itemizedPagedRecyclerAdapter.getCurrentList().size() == 1);
        assertEquals("Certified seller", overview.itemizedPagedRecyclerAdapter.getCurrentList().get(0).getName());
    }

    /** The texts shown in a view tree. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
