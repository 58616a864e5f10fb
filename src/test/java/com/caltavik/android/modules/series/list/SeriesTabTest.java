package com.caltavik.android.modules.series.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.series.SeriesHomeFragment;
import com.caltavik.android.vos.series.SeriesListVO;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.Store;
import server.TestServer;

/**
 * The series tab, the learner home's first screen: its first page lists the series she is invited
 * to; a tapped series opens its details, where she pins it (the toolbar's pin reaches the server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class SeriesTabTest {

    @Test
    public void theFirstPageListsHerSeriesAndATappedOneOpensToBePinned() {
        JsonObject onboarding = Store.find(TestServer.get().store().array("series"), "id", "s-onboard");
        try {
            LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
            SeriesHomeFragment tab = LearnerHomeScreens.waitForShown(home, SeriesHomeFragment.class);
            AppGraph.waitFor(() -> LearnerHomeScreens.firstPage(tab) != null
                    && LearnerHomeScreens.firstPage(tab).getItemizedAdapter().getItemCount() == 2);
            List<String> ids = new ArrayList<>();
            for (SeriesListVO series : LearnerHomeScreens.firstPage(tab).getItemizedAdapter().snapshot().getItems()) {
                ids.add(series.getId());
            }
            assertEquals(List.of("s-coach", "s-onboard"), ids);

            LearnerHomeScreens.openSeries(home, "s-onboard");
            AppGraph.waitFor(() -> shadowOf(home).getOptionsMenu().findItem(1) != null);
            assertTrue(shadowOf(home).clickMenuItem(1));
            AppGraph.waitFor(() -> onboarding.has("pinned") && onboarding.get("pinned").getAsBoolean());
        } finally {
            onboarding.addProperty("pinned", false);
        }
    }
}
