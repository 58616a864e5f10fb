/*
 * Checks the reviewer's mission dashboard against rows written straight into the felix SDK's SQL
 * tables. Setup points the company settings at the test server, builds a UserSession, initialises
 * and then resets the felix SDK, inserts one mission with two submitted sessions assigned to
 * reviewer r1, signals that the full sync is done, and builds the view model. Each test goes
 * through pendingRows: it asks the dashboard model for r1's coaching sessions with a learner
 * filter and a sort order, blocks for the first Result of the model's flow, and has the view model
 * turn it into a count header followed by a mission row. The SDK has to be initialised before
 * getGlobalDatabase is read for the inserts.
 */
package com.caltavik.android.reviewer.mission.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.UserSession;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.vos.mission.review.MissionDashboardItem;
import com.caltavik.android.vos.mission.review.MissionEntityVo;
import com.caltavik.android.vos.mission.review.MissionReviewCount;
import com.caltavik.android.vos.mission.review.MissionReviewVo;
import com.caltavik.felix.FelixSDKKt;
import com.caltavik.felix.beans.enity.mision.MissionDashboardData;
import com.caltavik.felix.beans.enums.DashboardSortOrder;
import com.caltavik.felix.core.data.Result;
import com.caltavik.felix.reviewer.models.mission.MissionDashboardModel;
import com.caltavik.sync.manager.FullSyncController;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

/** The mission-review dashboard: the pending submissions from the felix tables, sorted and filtered by learner. */
@RunWith(RobolectricTestRunner.class)
public class ReviewerMissionDashboardTest {

    /**
     * Rebuilt by each setup; it supplies both the dashboard model that pendingRows queries and the
     * builder that turns its result into rows.
     */
    private ReviewerMissionDashboardViewModel viewModel;

    @Before
    public void startFelixWithTwoSubmissions() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseModule databaseModule = new DatabaseModule();
        // The preferences come from DatabaseModule's own providers over the application, so
        // UserSession, the felix helper and the sync controller all share one preference store.
        RxSharedPreferences prefs = databaseModule.provideRxSharedPreferences(databaseModule.provideAppPreferences(app));
        CompanySettingConverter converter = new CompanySettingConverter(new Gson());
        // getObject needs a default CompanySetting and the Gson-backed converter; set stores a
        // setting whose site is the test server's url, before UserSession is built from these
        // preferences.
        prefs.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting(), converter)
                .set(new CompanySetting("learn", TestServer.get().url()));
        UserSession userSession = new UserSession(prefs, databaseModule.provideFeedbackPreferences(app), converter, null,
                databaseModule.provideUserType(prefs));
        FelixSdkHelper felix = new FelixSdkHelper(app);
        // initialize must run before reset and before getGlobalDatabase below, which reads the
        // database the SDK opened.
        felix.initialize(userSession, prefs);
        // The felix database outlives one test's application: start from the logged-out, empty state.
        felix.reset(userSession, prefs);

        // Rows go in as raw SQL through the felix database's driver, so the dashboard reads
        // exactly the rows written here.
        SqlDriver driver = FelixSDKKt.getGlobalDatabase().get().getDriver();
        // Mission m1 at version 1; every row inserted by submission refers to this id, version 1
        // and the VIDEO_PITCH_COACHING type.
        sql(driver, "INSERT INTO EntityStatic (entityId, name, type, lastPublishedVersion, allowMediaDownload, hideScoreAndCertificate,"
                + " canReattempt, numberOfAllowedReattempts, isHallofFame, defaultSkipAllowed)"
                + " VALUES ('m1', 'Pitch practice', 'VIDEO_PITCH_COACHING', 1, 1, 0, 0, 0, 0, 0)");
        // u2's name sorts before u1's and its submittedOn, 100, is below u1's 200; A_Z therefore
        // expects u2 then u1, Z_A u1 then u2, and the OLDEST_REVIEW expectation of u2 then u1
        // agrees with both name order and earliest submission.
        submission(driver, "u1", "Bob", 200);
        submission(driver, "u2", "Alice", 100);
        // Built on the same preferences; the true pushed into its completion subject happens
        // before the view model exists.
        FullSyncController fullSync = new FullSyncController(prefs);
        // The reviewer home's full sync has finished: the dashboard reads the felix tables as they stand.
        fullSync.getCompletionSubject().onNext(true);
        // An empty SavedStateHandle: the view model starts with no restored state.
        viewModel = new ReviewerMissionDashboardViewModel(new SavedStateHandle(), new ResourceProvider(app), userSession, fullSync);
    }

    /** A learner u with a submitted first session of mission m1 that reviewer r1 has to review. */
    private static void submission(SqlDriver driver, String userId, String name, long submittedOn) {
        // Five rows make one pending review: the user, the learner's link to reviewer r1 for m1 at
        // session 1, the entity summary, the SUBMITTED session summary carrying submittedOn, and
        // r1's ASSIGNED state for that session.
        sql(driver, "INSERT INTO User (id, userName, email, pic, state) VALUES ('" + userId + "', '" + name + "', '"
                + userId + "@learn.test', '', 'ACTIVE')");
        sql(driver, "INSERT INTO ReviewerLearnerRelationship (learnerId, reviewerId, entityId, reviewerIndex, state, currentSession,"
                + " syncTime, entityType) VALUES ('" + userId + "', 'r1', 'm1', 0, 'ASSOCIATED', 1, 0, 'VIDEO_PITCH_COACHING')");
        sql(driver, "INSERT INTO EntitySummary (userId, entityId, entityVersion, sessionNo, completed) VALUES ('" + userId
                + "', 'm1', 1, 1, 0)");
        sql(driver, "INSERT INTO EntitySessionSummary (entityId, userId, sessionNo, deleted, entityVersion, freeze, percentage,"
                + " completionPercentage, submittedOn, sessionState) VALUES ('m1', '" + userId + "', 1, 0, 1, 0, 0, 0, "
                + submittedOn + ", 'SUBMITTED')");
        sql(driver, "INSERT INTO ReviewerSessionSummary (userId, entityId, sessionNo, entityVersion, reviewerId, reviewerState)"
                + " VALUES ('" + userId + "', 'm1', 1, 1, 'r1', 'ASSIGNED')");
    }

    /**
     * SqlDriver.execute takes an optional statement identifier, the SQL, a parameter count and a
     * binder; with no identifier and no parameters the text runs as written, and the result is
     * ignored.
     */
    private static void sql(SqlDriver driver, String statement) {
        driver.execute(null, statement, 0, null);
    }

    /** The dashboard rows for one request: the count header, then each mission with its submissions. */
    private List<MissionDashboardItem> pendingRows(List<String> userIds, DashboardSortOrder sortOrder) throws InterruptedException {
        // An empty userIds list means no learner filter, as the first test shows with both
        // learners returned; the other list argument is always empty here.
        MissionDashboardModel model = viewModel.getDashboardModel();
        model.fetchCoachingSessions("r1", userIds, Collections.emptyList(), sortOrder, null, false);
        // FlowKt.first is a suspend function, so Java calls it inside runBlocking, passing the
        // lambda's continuation; this blocks the test thread until the flow emits.
        Result<MissionDashboardData> pending = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(model.getActiveCoachingSession(), continuation));
        return viewModel.buildPendingSessionItems(pending, false);
    }

    /**
     * Casts the mission row to MissionEntityVo and keeps the reviews' user ids in their given
     * order, so an assertion on the list checks the sort as well as the contents.
     */
    private static List<String> learners(MissionDashboardItem missionRow) {
        List<String> ids = new ArrayList<>();
        for (MissionReviewVo review : ((MissionEntityVo) missionRow).getItems()) {
            ids.add(review.getUserId());
        }
        return ids;
    }

    /**
     * Two pending submissions give two rows: the header with a count of 2, then the single mission
     * m1 holding both learners.
     */
    @Test
    public void pendingSubmissionsAreCountedAndSortedByLearner() throws InterruptedException {
        List<MissionDashboardItem> rows = pendingRows(Collections.emptyList(), DashboardSortOrder.A_Z);
        assertEquals(2, rows.size());
        assertEquals(2, ((MissionReviewCount) rows.get(0)).getCount());
        assertEquals(Arrays.asList("u2", "u1"), learners(rows.get(1)));

        rows = pendingRows(Collections.emptyList(), DashboardSortOrder.Z_A);
        assertEquals(Arrays.asList("u1", "u2"), learners(rows.get(1)));
        rows = pendingRows(Collections.emptyList(), DashboardSortOrder.OLDEST_REVIEW);
        assertEquals(Arrays.asList("u2", "u1"), learners(rows.get(1)));
    }

    /**
     * Filtering to u1 drops the count to 1; u3 has no rows at all, so even the count header is
     * left out and the list is empty.
     */
    @Test
    public void theLearnerFilterKeepsOnlyTheChosenLearners() throws InterruptedException {
        List<MissionDashboardItem> rows = pendingRows(Collections.singletonList("u1"), DashboardSortOrder.A_Z);
        assertEquals(1, ((MissionReviewCount) rows.get(0)).getCount());
        assertEquals(Collections.singletonList("u1"), learners(rows.get(1)));
        // A learner with nothing to review leaves the dashboard empty.
        assertTrue(pendingRows(Collections.singletonList("u3"), DashboardSortOrder.A_Z).isEmpty());
    }
}
