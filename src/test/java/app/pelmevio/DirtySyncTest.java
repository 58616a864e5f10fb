package app.pelmevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.beans.responses.LearningObjectGalriTiaResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** The dirty sync's call: a learning object's local progress is posted to the server, which keeps it and answers the new scores. */
@RunWith(RobolectricTestRunner.class)
public class DirtySyncTest {

    @Test
    public void aLearningObjectsProgressReachesTheServer() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        GalriTiaRepository repository = new GalriTiaRepository(graph.gson,
                new LocalGalriTiaDataSource(graph.databaseDaoModule.provideSeriesDao(graph.database),
                        graph.databaseDaoModule.provideMediaDao(graph.database),
                        graph.databaseDaoModule.provideLearningObjectDao(graph.database),
                        graph.databaseDaoModule.provideLearningObjectUserDataDao(graph.database),
                        graph.databaseDaoModule.provideCoachingDao(graph.database)),
                new RemoteGalriTiaDataSource(graph.syncApi, graph.gson, graph.rxSharedPreferences, graph.companySettingConverter),
                new com.caltavik.android.sync.SyncRepository(graph.syncDbHelper));

        JsonObject progress = JsonParser.parseString("{\"lo-m-course-1\":{\"learningObjectType\":\"LO_TEXT\","
                + "\"state\":\"COMPLETED\",\"score\":10,\"visited\":true,\"attempted\":true,\"completionState\":\"CORRECT\"}}")
                .getAsJsonObject();
        LearningObjectGalriTiaResponse answer = AppGraph.offMain(() ->
                repository.syncLearningObjects("m-course", progress, System.currentTimeMillis()).blockingGet());

        assertTrue(answer.getUpdatedData().containsKey("lo-m-course-1"));
        JsonObject kept = null;
        for (JsonElement row : server.store().object("learningObjects").getAsJsonObject("m-course").getAsJsonArray("USER_LO_TEXT")) {
            if ("u-learner-1".equals(row.getAsJsonObject().get("userId").getAsString())
                    && "lo-m-course-1".equals(row.getAsJsonObject().get("playableObjectId").getAsString())) {
                kept = row.getAsJsonObject();
            }
        }
        assertEquals("COMPLETED", kept.get("state").getAsString());
        assertEquals(10, kept.get("score").getAsInt());
    }
}
