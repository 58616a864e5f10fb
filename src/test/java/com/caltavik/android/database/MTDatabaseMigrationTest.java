/*
 * Builds a version-46 mt_db by hand from a schema resource and a few rows, then opens it through
 * the app's database module so its migrations bring it to 66. The first test reads those rows back
 * through the app's DAOs and data source off the main thread. The second gives the stored account
 * a live session on the stub server, then starts the app from its splash screen and expects the
 * learner home after the setup. createVersion46 has to run before anything opens mt_db, because
 * the upgrade happens when the database is first opened.
 */
package com.caltavik.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.datasource.learner.LearnerLocalDataSourceImpl;
import com.caltavik.android.di.DatabaseDaoModule;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.splash.SplashLinksTest;
import com.caltavik.android.vos.entity.EntityVo;
import com.splunk.android.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.StubServer;

/**
 * An mt_db file left at version 46 by an older install is brought to 66 by the app's migrations, rows kept;
 * its learner, still logged in, gets the first sync and her home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
public class MTDatabaseMigrationTest {

    /** An mt_db of version 46 holding the learner account's row (its 18 columns), a module and a submission. */
    static void createVersion46(Application app, Object... account) throws Exception {
        // A fresh Robolectric app may have no databases directory yet, and openOrCreateDatabase
        // needs the parent directory to exist.
        app.getDatabasePath("mt_db").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("mt_db"), null);
        // The schema is run one line at a time, skipping blank lines and lines starting with --,
        // so every statement in the resource must fit on a single line.
        try (BufferedReader schema = new BufferedReader(new InputStreamReader(
                MTDatabaseMigrationTest.class.getResourceAsStream("mt_db_46.sql"), StandardCharsets.UTF_8))) {
            for (String line; (line = schema.readLine()) != null; ) {
                if (!line.startsWith("--") && !line.isEmpty()) {
                    db.execSQL(line);
                }
            }
        }
        // The values bind by position, so the caller must pass exactly 18 of them in the table's
        // column order.
        db.execSQL("INSERT INTO learner_account VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", account);
        // Only the named columns are given values; any other column of mt_entity_static takes its
        // table default.
        db.execSQL("INSERT INTO mt_entity_static (entityId, name, type, creationTime, isthumObjDerived, hideScoreAndCertificate,"
                + " canReattempt, numberOfAllowedReattempts, allowMediaDownload, initialLifeLines, lifelineAwardCount, isHallofFame,"
                + " defaultSkipAllowed, defaultLifeLineEnabled, hasPendingLearningObjectSync, objectType, numDaysForDueDate, path, tag,"
                + " isDiscussion, isMessages) VALUES ('module-1', 'Safety', 2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'ENTITY', 0, '', '', 0, 0)");
        // This row links module-1 to series-1 with display order 3, which the first test reads
        // back through the view as seriesId and displayOrder.
        db.execSQL("INSERT INTO mt_entity_parent VALUES ('series-1', 'module-1', 3)");
        db.execSQL("INSERT INTO mt_entity_learner (entityId, learnerId, entityVersion, currentState, addedOn, dueOn)"
                + " VALUES ('module-1', 'learner-1', 2, 'ACTIVE', 100, 0)");
        // The first test looks this row up by the id submission-1 and checks that its path is
        // still there.
        db.execSQL("INSERT INTO mt_submission (userId, entityId, entityVersion, fileLocalPath, state, id, createdAt)"
                + " VALUES ('learner-1', 'module-1', 2, '/files/take-1.mp4', 'UPLOAD_FAILED', 'submission-1', 100)");
        // The version is set last, after all the rows, so that opening the file starts the
        // migrations from 46.
        db.setVersion(46);
        // The file is closed so that Room can open it without another connection holding it.
        db.close();
    }

    @Test
    public void aVersion46FileMigratesTo66AndKeepsItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Example of the 18 values: an access token "access" expiring at 10 and a refresh token
        // "refresh" expiring at 20, followed by the states ACTIVE and INVITED.
        createVersion46(app, "learner-1", "[\"LEARNER\"]", "ada@learn.test", 40, 3, "[]", "{}", "learn",
                "device-1", "access", 10, "refresh", 20, "35", "1.0", 5, "ACTIVE", "INVITED");

        // Building the database object does not open the file; the open and the migrations happen
        // at the first getWritableDatabase inside offMain below.
        MTDatabase database = new DatabaseModule().provideMTDatabase(app);
        DatabaseDaoModule daos = new DatabaseDaoModule();
        // The data source uses DAOs of this same database instance, so it reads the migrated file.
        LearnerLocalDataSourceImpl learners = new LearnerLocalDataSourceImpl(daos.provideLearnerAccountDao(database),
                daos.provideLearnerProfileDao(database));

        // Opening runs 46 -> 66 and Room's check of every table and the view against version 66.
        LearnerAccount account = MTDatabaseOpenTest.offMain(() -> {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            assertEquals(66, db.getVersion());
            // A migration that adds or drops a table changes this count of 58.
            assertEquals(58, MTDatabaseOpenTest.names(db, "table").size());
            // The learner's module, read through the view as the app reads it.
            EntityVo module = daos.provideEntityDao(database).getEntityVo("module-1");
            assertEquals(Arrays.asList("Safety", "series-1", 3L, EntityState.ACTIVE),
                    Arrays.asList(module.getTitle(), module.getSeriesId(), module.getDisplayOrder(), module.getState()));
            // The learner's submission, recreated by 50 -> 51 with its row copied.
            try (android.database.Cursor submission = db.query("SELECT fileLocalPath FROM mt_submission WHERE id = 'submission-1'")) {
                assertTrue(submission.moveToFirst());
                assertEquals("/files/take-1.mp4", submission.getString(0));
            }
            // The read runs on the worker thread, because Room refuses queries on the main thread
            // by default.
            return learners.getLearnerAccount();
        });

        assertEquals("ada@learn.test", account.getEmail());
        // Roles stored as the JSON text ["LEARNER"] come back as a one-element list.
        assertEquals(Arrays.asList("LEARNER"), account.getRoles());
        assertEquals("refresh", account.getAuthParams().getRefreshToken());
        // The migrated account is expected to hold an empty string here, not null.
        assertEquals("", account.getAuthParams().getSessionKey());
        database.close();
    }

    @Test
    public void anUpgradedLearnerIsSyncedAndGetsHome() throws Exception {
        // AppScreens.server confirms that the stub server answers before the app's background
        // threads connect to it.
        StubServer server = AppScreens.server();
        Application app = RuntimeEnvironment.getApplication();
        // The install before the upgrade: ana logged in (her session on the server), her company's settings and account.
        JSONObject session = SplashLinksTest.sessionOfAnotherApp(server, "ana@learn.test", "learner123");
        // The row carries the server session's tokens and expiries and the device id that
        // AppScreens.online sets, so the upgraded learner is already logged in.
        createVersion46(app, "u-learner-1", "[\"LEARNER\"]", "ana@learn.test", 0, 0, "[]", "{}", "learn", "robolectric-device",
                session.getString("accessToken"), session.getLong("accessTokenExpiry"), session.getString("refreshToken"),
                session.getLong("refreshTokenExpiry"), "Android", "1.0", 5, "ACTIVE", "ACTIVE");
        // The company settings are fetched and stored before the app starts, as they would be on
        // an install that was already in use.
        new AppGraph(app).loginRepository.fetchCompanySettings(server.url(), true).blockingGet();
        // The account is registered under the app's account type, as the earlier login would have
        // left it.
        AccountManager.get(app).addAccountExplicitly(new Account("ana@learn.test", app.getString(R.string.account_type)), null, null);

        // The first start after the upgrade opens the setup, whose sync opens the home.
        Intent setup = AppScreens.openApp(null);
        assertTrue(setup.getBooleanExtra("com.caltavik:ARGS:LoginActivity:OPEN_SET_UP_PAGE", false));
        // The login activity is built from the splash screen's intent, so it carries the flag that
        // opens the setup page.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, setup).setup();
        try {
            assertEquals(LearnerHomeActivity.class.getName(), AppScreens.nextActivity().getComponent().getClassName());
        } finally {
            // The login activity is torn down even if the assertion fails, so it cannot start
            // another screen later.
            login.pause().stop().destroy();
        }
    }
}
