/*
 * Fetches only the invite-only series of a logged-in learner and checks what reaches the series
 * table. AppGraph does the login and supplies the sync repository and database, so the test needs
 * no component lookups.
 */
package app.sync.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.enums.VisibilityType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** A learner's series sync: the server's pages, parsed by the app's parsers into mt_db. */
@RunWith(RobolectricTestRunner.class)
public class SeriesSyncTest {

    @Test
    public void theLearnersSeriesPagesFillTheDatabase() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        SeriesDao seriesDao = graph.databaseDaoModule.provideSeriesDao(graph.database);

        // The fetch's pages are collected with toList and blocked on off the main thread, so every
        // page is parsed and stored before the lookups below.
        AppGraph.offMain(() -> graph.syncRepository.fetchByVisibility(VisibilityType.INVITE_ONLY).toList().blockingGet());

        Series series = AppGraph.offMain(() -> seriesDao.getSeriesById("s-onboard"));
        assertNotNull(series);
        assertEquals("Onboarding", series.getName());
        // A stored sync time shows the series row came from this fetch's parsing.
        assertNotNull(series.getSyncTime());
        // Only the series assigned to the user: the open ones come with the OPEN visibility.
        assertNull(AppGraph.offMain(() -> seriesDao.getSeriesById(firstOpenSeries(server))));
    }

    /**
     * Returns the id of the first series with OPEN visibility in the stub server's store; with
     * none, the null check looks up "none" instead.
     */
    private static String firstOpenSeries(StubServer server) {
        for (com.google.gson.JsonElement s : server.store().array("series")) {
            if ("OPEN".equals(s.getAsJsonObject().get("visibility").getAsString())) {
                return s.getAsJsonObject().get("id").getAsString();
            }
        }
        return "none";
    }
}
