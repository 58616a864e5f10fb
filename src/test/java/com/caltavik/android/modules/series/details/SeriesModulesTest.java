/*
 * Logs the learner in, opens the onboarding series from the first page of the series tab, and
 * reads the details list through its delegation adapter. In each test a milestone must sit at row
 * 0 before that row is tapped open. The first test follows a module into its details and checks
 * its id argument. The second gives the server's stored course a due date, checks which entity
 * rows the opened milestone lists, and removes the due date again in a finally block so later
 * tests see the seeded course.
 */
package com.caltavik.android.modules.series.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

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
        // The adapter can hold rows before the fetched modules arrive, so the wait also requires a
        // milestone at row 0, the row tapped next.
        AppGraph.waitFor(() -> rows.getAdapter().getItemCount() > 0
                && ((DelegationAdapter<?, ?>) rows.getAdapter()).getItemAt(0) instanceof SeriesMilestone);
        LearnerHomeScreens.tap(rows, 0);
        EntityDetailsFragment module = LearnerHomeScreens.openModule(home, series, "m-course");
        // The module's details receive its id under this argument key, which the assert reads
        // back.
        assertEquals("m-course", module.requireArguments().getString("com.caltavik:ARG:Course:ENTITY_ID"));
    }

    @Test
    public void aModulePastItsDueDateThatDisappearsIsNotListed() {
        StubServer server = TestServer.get();
        JsonObject course = null;
        // Scans every GAME_STATIC entity for m-course. The last match wins, and course stays null
        // if there is none.
        for (JsonElement e : server.store().object("entities").getAsJsonArray("GAME_STATIC")) {
            if ("m-course".equals(e.getAsJsonObject().get("id").getAsString())) {
                course = e.getAsJsonObject();
            }
        }
        // The course was due on 2 January 2025 (seconds), and it disappears once its due date passes.
        JsonObject due = new JsonObject();
        due.addProperty("dueDateType", "ABSOLUTE");
        due.addProperty("value", 1735776000);
        due.addProperty("dueDateExpiryAction", "DISAPPEAR");
        // The edit is made while holding the store's monitor, so it does not interleave with other
        // code that synchronizes on the store.
        synchronized (server.store()) {
            course.add("dueDate", due);
        }
        try {
            LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
            SeriesDetailsFragment series = LearnerHomeScreens.openSeries(home, 0, "s-onboard");
            RecyclerView rows = series.getBinding().seriesList;
            LearnerHomeScreens.waitForModulesFetched("s-onboard");
            AppGraph.waitFor(() -> rows.getAdapter().getItemCount() > 0
                    && ((DelegationAdapter<?, ?>) rows.getAdapter()).getItemAt(0) instanceof SeriesMilestone);
            LearnerHomeScreens.tap(rows, 0);
            List<String> shown = new ArrayList<>();
            // shown is rebuilt on every poll from the EntityVo rows only. The wait ends once both
            // other modules are listed, which proves the milestone is open before m-course's
            // absence is checked.
            AppGraph.waitFor(() -> {
                shown.clear();
                for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                    Object row = ((DelegationAdapter<?, ?>) rows.getAdapter()).getItemAt(i);
                    if (row instanceof EntityVo) {
                        shown.add(((EntityVo) row).getId());
                    }
                }
                return shown.contains("m-quiz") && shown.contains("m-media");
            });
            // The message carries the listed ids, so a failure names what was there.
            assertFalse(shown.toString(), shown.contains("m-course"));
        } finally {
            synchronized (server.store()) {
                course.remove("dueDate");
            }
        }
    }
}
