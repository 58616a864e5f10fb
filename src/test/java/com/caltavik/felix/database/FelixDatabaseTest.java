/*
 * Robolectric tests that start the felix SDK the way the app does: an AppGraph is built, company
 * settings are fetched from the test server, then FelixSdkHelper is initialized with the graph's
 * session and preferences. Media rows are then written through MediaLocalDatasourceKt.insertMedia
 * and read back through MediaRepository. AndroidConfig.androidConfig is static state shared across
 * tests, so it is cleared before each one. The last test calls EntityRepository inside runBlocking
 * and collects what its callback receives.
 */
package com.caltavik.felix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.beans.media.CustomSubtitle;
import com.caltavik.felix.beans.media.Transcription;
import com.caltavik.felix.beans.media.VoiceOverDataMap;
import com.caltavik.felix.database.media.Media;
import com.caltavik.felix.datasource.local.MediaLocalDatasourceKt;
import com.caltavik.felix.beans.enity.mision.MissionSubmissionMediaVo;
import com.caltavik.felix.core.data.Result;
import com.caltavik.felix.datasource.repository.EntityRepository;
import com.caltavik.felix.datasource.repository.MediaRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.TestServer;

/** The felix SDK as the app starts it (FelixSdkHelper): felix.db created by the Caltavik schema, a media row written and read back. */
@RunWith(RobolectricTestRunner.class)
public class FelixDatabaseTest {

    /** The felix SDK keeps the first application's context: this test's application starts it afresh. */
    @Before
    public void forgetTheFelixContext() {
        com.caltavik.felix.core.AndroidConfig.androidConfig = null;
    }

    @Test
    public void theSdkCreatesFelixDbAndAMediaRowReadsBackWithEveryAdaptedColumn() {
        String site = TestServer.get().url();
        Application app = RuntimeEnvironment.getApplication();
        AppGraph graph = new AppGraph(app);
        // The app starts the SDK after login, with the company settings stored.
        graph.loginRepository.fetchCompanySettings(site, true).blockingGet();
        // This runs only after blockingGet has returned, so the settings fetch is complete and its
        // results stored before the SDK starts.
        new FelixSdkHelper(app).initialize(graph.userSession, graph.rxSharedPreferences);

        // The constructor is positional; the non-null map, list and object-list arguments give the
        // equality check below something to compare in each adapted column.
        Media media = new Media("media-1", MediaType.VIDEO, "Intro", 2048L, 3L, null, "orig.mp4", "proc.mp4", "mid.mp4", "high.mp4",
                Collections.singletonMap("720", "p720.mp4"), Arrays.asList("a-1", "a-2"), null, "stream.m3u8", null, null, 90000L,
                "v.mp4", Arrays.asList("low.mp4", "hi.mp4"), "thumb.png", null, null, null, null, null, null, null, null, null,
                false, null, null, Collections.singletonList(new VoiceOverDataMap(1, 2)),
                "sub.vtt", Collections.singletonList(new CustomSubtitle("fr.vtt", "fr")),
                Collections.singletonList(new Transcription("t.json", "AUTO")), null, null, null, null, null);
        MediaLocalDatasourceKt.insertMedia(media);

        MediaRepository repository = new MediaRepository();
        // Media equality compares every field, so any column that does not round-trip through its
        // adapter fails here; "media-2" was never inserted, so its lookup gives null.
        assertEquals(media, repository.getMedia("media-1"));
        assertNull(repository.getMedia("media-2"));

        // The driver opens the file on first use, creating every table of the Caltavik schema.
        assertTrue(app.getDatabasePath("felix.db").isFile());
        SQLiteDatabase file = SQLiteDatabase.openDatabase(app.getDatabasePath("felix.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The IN list names seven tables, so a count of 7 means each one exists; any missing table
        // lowers the count.
        try (Cursor tables = file.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN"
                + " ('Media', 'User', 'EntityLearner', 'EntityStatic', 'ReviewerSummary', 'FormSection', 'Node')", null)) {
            assertEquals(7, tables.getCount());
        } finally {
            // The cursor is closed by try-with-resources first; closing here releases the
            // read-only handle even when the assertion throws.
            file.close();
        }
    }

    /** A processed path with "=" and "," in it reads back whole; a path with no value reads back as absent. */
    @Test
    public void aProcessedPathMapWithSeparatorsInItsPathsReadsBackWhole() {
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.loginRepository.fetchCompanySettings(TestServer.get().url(), true).blockingGet();
        new FelixSdkHelper(RuntimeEnvironment.getApplication()).initialize(graph.userSession, graph.rxSharedPreferences);
        java.util.Map<String, String> paths = new java.util.HashMap<>();
        // The value holds both "=" and ",", so it must come back as one value under "720" and not
        // as extra keys.
        paths.put("720", "p720.mp4?sig=a=,b");
        // This entry has no value; the expected map below holds only "720", so a key with a null
        // value must not be read back.
        paths.put("480", null);
        MediaLocalDatasourceKt.insertMedia(new Media("media-3", MediaType.VIDEO, "Intro", 2048L, 3L, null, "orig.mp4", "proc.mp4", "mid.mp4",
                "high.mp4", paths, null, null, null, null, null, 90000L, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null));

        assertEquals(Collections.singletonMap("720", "p720.mp4?sig=a=,b"), new MediaRepository().getMedia("media-3").getProcessedPathMap());
    }

    @Test
    public void theMissionSubmissionMediaCallbackGetsTheRepositorysResult() throws Exception {
        List<Result<MissionSubmissionMediaVo>> results = new ArrayList<>();

        // runBlocking runs the suspend call on the test thread and waits for it, so every callback
        // invocation is already in results when the assertions run; the lambda returns Unit
        // because the callback is a Kotlin function type.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new EntityRepository()
                .getMissionSubmissionMedia(result -> { results.add(result); return Unit.INSTANCE; }, continuation));

        // Exactly one callback is expected, and it must carry a success.
        assertEquals(1, results.size());
        assertTrue(results.get(0).isSuccess());
    }
}
