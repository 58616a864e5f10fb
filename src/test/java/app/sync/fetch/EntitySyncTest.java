package app.sync.fetch;

import static org.junit.Assert.assertEquals;

import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** A learner's module sync: the full sync fills mt_db, and the next, incremental one brings a change made on the server. */
@RunWith(RobolectricTestRunner.class)
public class EntitySyncTest {

    @Test
    public void theFullSyncFillsTheModulesAndAnIncrementalOneBringsAChange() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        EntityDao entityDao = graph.databaseDaoModule.provideEntityDao(graph.database);

        AppGraph.offMain(() -> graph.syncRepository.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        assertEquals("Product basics", AppGraph.offMain(() -> entityDao.getEntityStatic("m-course")).getName());

        // An author renames the module on the server.
        JsonObject module = null;
        for (JsonElement e : server.store().object("entities").getAsJsonArray("GAME_STATIC")) {
            if ("m-course".equals(e.getAsJsonObject().get("id").getAsString())) {
                module = e.getAsJsonObject();
            }
        }
        module.addProperty("name", "Product basics, second edition");
        try {
            AppGraph.offMain(() -> graph.syncRepository.fetchByType(EntitySyncType.INCREMENTAL).toList().blockingGet());
            assertEquals("Product basics, second edition", AppGraph.offMain(() -> entityDao.getEntityStatic("m-course")).getName());
        } finally {
            module.addProperty("name", "Product basics");
        }
    }
}
