package com.caltavik.android.modules.series.details;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.widgets.adapter.DelegationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;

/**
 * A learner opens a series from the series tab: its details list its modules under their
 * milestone, which she opens, and a tapped module opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class SeriesModulesTest {

    @Test
    public void aSeriesListsItsModulesUnderTheirMilestoneAndATappedOneOpens() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        SeriesDetailsFragment series = LearnerHomeScreens.openSeries(home, 0, "s-onboard");
        RecyclerView rows = series.getBinding().seriesList;
        LearnerHomeScreens.waitForModulesFetched("s-onboard");
        AppGraph.waitFor(() -> rows.getAdapter().getItemCount() > 0
                && ((DelegationAdapter<?, ?>) rows.getAdapter()).getItemAt(0) instanceof SeriesMilestone);
        LearnerHomeScreens.tap(rows, 0);
        EntityDetailsFragment module = LearnerHomeScreens.openModule(home, series, "m-course");
        assertEquals("m-course", module.requireArguments().getString("com.caltavik:ARG:Course:ENTITY_ID"));
    }
}
