package com.caltavik.android.sync;

import static org.junit.Assert.assertEquals;

import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The server answers that the app is down: the calls' 503 reaches the app's APP_DOWN stream (which
 * opens the maintenance screen), and the settings carry the maintenance window that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @Test
    public void aCallDuringMaintenanceRaisesAppDown() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        List<ErrorCodes> appDown = Collections.synchronizedList(new ArrayList<>());
        new AppDownErrorProvider(graph.errorEventBus).appDownErrors().subscribe(appDown::add);

        JsonObject window = new JsonObject();
        window.addProperty("startDate", 1767225600000L);
        window.addProperty("endDate", 1767232800000L);
        window.addProperty("message", "Back at noon");
        server.store().company().add("maintenanceConfig", window);
        try {
            assertEquals(503, (int) AppGraph.offMain(() -> graph.syncApi.fetchSeries(server.url(), "0", "25", "ACCESSIBLE").execute().code()));
            assertEquals(Collections.singletonList(ErrorCodes.APP_DOWN), appDown);

            CompanySetting settings = graph.loginRepository.fetchCompanySettings(server.url(), false).blockingGet();
            assertEquals("Back at noon", settings.getMaintenanceConfig().getMessage());
        } finally {
            server.store().company().remove("maintenanceConfig");
        }
    }
}
