/*
 * Checks that FelixSdkHelper opens the felix global database on initialize, and that reset empties
 * its Node table and unsets the two reviewer full-sync preferences. A second case runs reset with
 * no global database and expects only the preference to be cleared and the database to stay null.
 * Each test builds its own Graph from DatabaseModule rather than the app's component, and the
 * first test must call signIn before initialize.
 */
package com.caltavik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.caltavik.felix.FelixSDKKt;
import com.caltavik.felix.core.database.Database;
import com.squareup.sqldelight.db.SqlCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;

import server.TestServer;

/** The reviewer home starts the felix SDK for the signed-in user; logging out empties its tables. */
@RunWith(RobolectricTestRunner.class)
public class FelixSdkStartTest {

    /**
     * Keys as stored in the shared preferences: the last reviewer full sync time and whether it
     * completed.
     */
    private static final String LAST_SYNC = "Pref:com.caltavik.PREF_KEY_LAST_REVIEWER_FULLSYNC_TIMESTAMP";
    private static final String SYNC_DONE = "Pref:com.caltavik.PREF_KEY_LAST_REVIEWER_FULLSYNC_COMPLETED";

    /** The parts of the app's graph that the helper reads (the learner tables are not needed). */
    private static final class Graph {
        final Application app = RuntimeEnvironment.getApplication();
        final DatabaseModule databaseModule = new DatabaseModule();
        final RxSharedPreferences rxSharedPreferences =
                databaseModule.provideRxSharedPreferences(databaseModule.provideAppPreferences(app));
        final CompanySettingConverter converter = new CompanySettingConverter(new Gson());
        /**
         * UserSession gets null as its fourth argument, as nothing here reads it.
         */
        final UserSession userSession = new UserSession(rxSharedPreferences, databaseModule.provideFeedbackPreferences(app),
                converter, null, databaseModule.provideUserType(rxSharedPreferences));

        /** The company settings that login stores: the felix clients are built for its url. */
        void signIn() {
            rxSharedPreferences.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting(), converter)
                    .set(new CompanySetting("learn", TestServer.get().url()));
        }
    }

    @Test
    public void startOpensTheFelixDatabaseAndLogoutEmptiesIt() throws Exception {
        Graph graph = new Graph();
        graph.signIn();
        FelixSdkHelper helper = new FelixSdkHelper(graph.app);

        // Initialize first opens the database, then reset clears rows left from an earlier test,
        // so the count below starts at zero.
        helper.initialize(graph.userSession, graph.rxSharedPreferences);
        // The felix database outlives one test's application: start from the logged-out, empty state.
        helper.reset(graph.userSession, graph.rxSharedPreferences);
        Database database = FelixSDKKt.getGlobalDatabase().get();
        assertNotNull(database);
        // A row is written straight through the SQL driver, so the later count of zero can only
        // come from reset.
        database.getDriver().execute(null,
                "INSERT INTO Node (id, child, type, entityVersion, entityId) VALUES ('n1', 'c1', 'MISSION', 1, 'e1')", 0, null);
        assertEquals(1, countNodes(database));
        // Both preferences are set before reset so that reset's clearing of them can be seen as
        // isSet turning false.
        graph.rxSharedPreferences.getLong(LAST_SYNC).set(1000L);
        graph.rxSharedPreferences.getBoolean(SYNC_DONE).set(true);

        helper.reset(graph.userSession, graph.rxSharedPreferences);

        assertEquals(0, countNodes(database));
        // The next reviewer home starts a full sync again.
        assertFalse(graph.rxSharedPreferences.getLong(LAST_SYNC).isSet());
        assertFalse(graph.rxSharedPreferences.getBoolean(SYNC_DONE).isSet());
    }

    @Test
    public void logoutBeforeAnyStartLeavesNothingToEmpty() {
        Graph graph = new Graph();
        // Clearing the global database makes this reset run as if the SDK never started.
        FelixSDKKt.getGlobalDatabase().set(null);
        graph.rxSharedPreferences.getBoolean(SYNC_DONE).set(true);

        new FelixSdkHelper(graph.app).reset(graph.userSession, graph.rxSharedPreferences);

        assertFalse(graph.rxSharedPreferences.getBoolean(SYNC_DONE).isSet());
        // Reset must not open a database when none was started.
        assertTrue(FelixSDKKt.getGlobalDatabase().get() == null);
    }

    /**
     * Reads the single COUNT(*) row: next moves the cursor onto it before column 0 is read, and
     * the cursor is closed even if a read throws.
     */
    private static long countNodes(Database database) throws Exception {
        SqlCursor cursor = database.getDriver().executeQuery(null, "SELECT COUNT(*) FROM Node", 0, null);
        try {
            cursor.next();
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
