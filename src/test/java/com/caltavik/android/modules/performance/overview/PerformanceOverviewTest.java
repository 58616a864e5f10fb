/*
 * Drives the learner home in a Robolectric run. After login it selects the Performance tab and
 * waits until the performance page's child fragment manager holds an overview fragment that has a
 * view. It then polls that overview's binding and adapter until the data arrives. Each check is a
 * poll through AppGraph.waitFor, not an immediate assertion, because the chart legend, the
 * certification block and the accreditation list fill in later.
 */
package com.caltavik.android.modules.performance.overview;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.performance.PerformanceFragment;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;

/**
 * The Performance tab of the learner home after her login: its overview page charts her modules
 * (none started), counts her certifications (from her profile) and lists the accreditations from
 * the governance service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class PerformanceOverviewTest {

    @Test
    public void theOverviewSummarisesTheModulesCertificationsAndAccreditations() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        home.getBottomNavigation().setSelectedItemId(R.id.actionPerformance);
        PerformanceFragment performance = LearnerHomeScreens.waitForShown(home, PerformanceFragment.class);
        // A one-element array lets the lambda below record the fragment it finds, since a lambda
        // can only capture effectively final locals; when several fragments match, the last one in
        // the list wins.
        PerformanceOverviewFragment[] shown = new PerformanceOverviewFragment[1];
        AppGraph.waitFor(() -> {
            for (Fragment fragment : performance.getChildFragmentManager().getFragments()) {
                // A fragment whose view is still null is skipped, because the binding read below
                // needs a created view.
                if (fragment instanceof PerformanceOverviewFragment && fragment.getView() != null) {
                    shown[0] = (PerformanceOverviewFragment) fragment;
                }
            }
            return shown[0] != null;
        });
        PerformanceOverviewFragment overview = shown[0];

        // Three legend entries are expected; the count is waited for because the legend is built
        // only after the chart's data loads.
        AppGraph.waitFor(() -> overview.getBinding().chart.legendLayout.getChildCount() == 3);
        AppGraph.waitFor(() -> overview.getBinding().certifications.certificationsBlock.getVisibility() == View.VISIBLE);
        assertEquals("1", overview.getBinding().certifications.textView.getText().toString());
        // The current list is null until the adapter gets its first page, so the null test comes
        // first to keep the poll from throwing.
        AppGraph.waitFor(() -> overview.itemizedPagedRecyclerAdapter.getCurrentList() != null
                && overview.itemizedPagedRecyclerAdapter.getCurrentList().size() == 1);
        assertEquals("Certified seller", overview.itemizedPagedRecyclerAdapter.getCurrentList().get(0).getName());
    }
}
