/*
 * Checks that the reviewer's coaching dashboard model splits learners into pending and closed
 * sessions read from the felix database. Before each test, the setup points the stored company
 * setting at the test server and initializes, then resets, the felix SDK. It then writes one
 * coaching entity, c1, with two learners of reviewer r1 straight into the tables: u1 in entity
 * state ACTIVE and u2 in COMPLETED. Each test asks the model for r1's sessions, blocks for the
 * first value its flow emits, and compares the learner ids in the pending and closed maps.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.UserSession;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.di.DatabaseModule;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.felix.FelixSDKKt;
import com.caltavik.felix.beans.enity.coaching.CoachingDashboardData;
import com.caltavik.felix.beans.enity.coaching.CoachingDashboardDataKt;
import com.caltavik.felix.beans.enity.coaching.CoachingSession;
import com.caltavik.felix.beans.enums.DashboardSortOrder;
import com.caltavik.felix.core.data.Result;
import com.caltavik.felix.reviewer.models.coaching.CoachingDashboardModel;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

/** The coaching-sessions dashboard: the reviewer's learners of a coaching, split into active and closed sessions. */
@RunWith(RobolectricTestRunner.class)
public class CoachingSessionDashboardTest {

    /**
     * JUnit builds a new instance per test method, so each test gets a fresh model; sessions()
     * both starts its fetch and reads its flow.
     */
    private final CoachingDashboardModel model = new CoachingDashboardModel();

    @Before
    public void startFelixWithOneActiveAndOneClosedLearner() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseModule databaseModule = new DatabaseModule();
        RxSharedPreferences prefs = databaseModule.provideRxSharedPreferences(databaseModule.provideAppPreferences(app));
        CompanySettingConverter converter = new CompanySettingConverter(new Gson());
        // Stores the company setting, carrying the test server's url, in the same prefs that
        // UserSession and the SDK are then built from.
        prefs.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting(), converter)
                .set(new CompanySetting("learn", TestServer.get().url()));
        UserSession userSession = new UserSession(prefs, databaseModule.provideFeedbackPreferences(app), converter, null,
                databaseModule.provideUserType(prefs));
        FelixSdkHelper felix = new FelixSdkHelper(app);
        felix.initialize(userSession, prefs);
        // The felix database outlives one test's application: start from the logged-out, empty state.
        felix.reset(userSession, prefs);

        // The driver is taken after initialize and reset, so the inserts below land in the emptied
        // database.
        SqlDriver driver = FelixSDKKt.getGlobalDatabase().get().getDriver();
        // Both relationship rows refer to this entity by entityId c1 and type ONE_TO_ONE_COACHING.
        sql(driver, "INSERT INTO EntityStatic (entityId, name, type, lastPublishedVersion, allowMediaDownload, hideScoreAndCertificate,"
                + " canReattempt, numberOfAllowedReattempts, isHallofFame, defaultSkipAllowed)"
                + " VALUES ('c1', 'Weekly coaching', 'ONE_TO_ONE_COACHING', 1, 1, 0, 0, 0, 0, 0)");
        // Version 1 of c1, the same number as lastPublishedVersion above.
        sql(driver, "INSERT INTO EntityVersionData (entityId, entityVersion, type, contentScoring, randomize, timeLimit,"
                + " wrongAttemptPenalty, wrongAttemptPenaltyType, certificateCutoffBadgeIndex, certificateScore, certificateExpiry,"
                + " autoRedo, scoringCriteria, displayTopMissions, certificateExpiryPeriodValue, certificateExpiryPeriodUnit,"
                + " playableId, playableIdType, maxScore)"
                + " VALUES ('c1', 1, 'ONE_TO_ONE_COACHING', 0, 0, 0, 0, 'NONE', 0, 0, 0, 0, 0, 'NONE', 0, 'NONE', 'p1', 0, 0)");
        // Bob's ACTIVE entity state puts u1 among the pending sessions, and Alice's COMPLETED
        // state puts u2 among the closed ones, as the first test asserts.
        learner(driver, "u1", "Bob", "ACTIVE");
        learner(driver, "u2", "Alice", "COMPLETED");
    }

    /**
     * Adds a user and links them to reviewer r1 for entity c1 in session 1. The values are pasted
     * into the SQL text, so they must hold no single quote.
     */
    private static void learner(SqlDriver driver, String userId, String name, String entityState) {
        sql(driver, "INSERT INTO User (id, userName, email, pic, state) VALUES ('" + userId + "', '" + name + "', '"
                + userId + "@learn.test', '', 'ACTIVE')");
        sql(driver, "INSERT INTO ReviewerLearnerRelationship (learnerId, reviewerId, entityId, reviewerIndex, state, entityState,"
                + " currentSession, syncTime, entityType) VALUES ('" + userId + "', 'r1', 'c1', 0, 'ASSOCIATED', '" + entityState
                + "', 1, 0, 'ONE_TO_ONE_COACHING')");
    }

    /**
     * Runs a literal statement with no cached identifier and no bound parameters.
     */
    private static void sql(SqlDriver driver, String statement) {
        driver.execute(null, statement, 0, null);
    }

    /**
     * The fetch is started first and the flow read afterwards; runBlocking holds the test thread
     * until getCoachingSessions emits a value. An empty id list filters nothing, so both learners
     * come back.
     */
    private CoachingDashboardData sessions(List<String> userIds) throws InterruptedException {
        model.fetchCoachingSessions("r1", userIds, null, null, DashboardSortOrder.A_Z, null, null, false);
        Result<CoachingDashboardData> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(model.getCoachingSessions(), continuation));
        return result.getValue();
    }

    /**
     * Collects the learner id of every session in every list of the map, in iteration order,
     * keeping duplicates.
     */
    private static List<String> learners(Map<String, List<CoachingSession>> byEntity) {
        List<String> ids = new ArrayList<>();
        for (List<CoachingSession> sessions : byEntity.values()) {
            for (CoachingSession session : sessions) {
                ids.add(session.getLearnerId());
            }
        }
        return ids;
    }

    @Test
    public void activeAndClosedSessionsAreSplitByTheLearnersState() throws InterruptedException {
        CoachingDashboardData data = sessions(Collections.emptyList());
        assertEquals(Collections.singletonList("u1"), learners(CoachingDashboardDataKt.pendingSessions(data)));
        assertEquals(Collections.singletonList("u2"), learners(CoachingDashboardDataKt.closedSessions(data)));
        assertEquals(1, CoachingDashboardDataKt.closedSessionsCount(data));
    }

    @Test
    public void theLearnerFilterKeepsOnlyTheChosenLearners() throws InterruptedException {
        // Only u2 is asked for, so u1's active session drops out and the pending map is empty.
        CoachingDashboardData data = sessions(Collections.singletonList("u2"));
        assertTrue(CoachingDashboardDataKt.pendingSessions(data).isEmpty());
        assertEquals(Collections.singletonList("u2"), learners(CoachingDashboardDataKt.closedSessions(data)));
    }
}
