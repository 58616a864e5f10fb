package com.caltavik.android.reviewer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.sync.manager.FullSyncController;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;

import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * For the reviewer tests: rita signs in and the reviewer home starts, as ReviewerHomeActivity does:
 * the felix SDK for her, from an empty database, and the reviewer's full sync. The view models a
 * test opens live in one store, cleared when the test ends, so no collector runs into the next test;
 * the server's rows of the coaching modules are put back as they were.
 */
public final class ReviewerHome {
    public final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    public final UserSession userSession;
    private final ViewModelStore store = new ViewModelStore();
    private final StubServer server;
    private final JsonObject rows = new JsonObject();

    private ReviewerHome() throws Exception {
        // The server first: it makes the JVM trust its certificate before the app builds its clients.
        server = TestServer.get();
        String host = server.url();
        synchronized (server.store()) {
            rows.add("coaching", server.store().object("coaching").deepCopy());
            rows.add("rlr", server.store().array("rlr").deepCopy());
        }
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(host, true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("rita@learn.test", "reviewer123", "1.8.0").blockingGet());
        userSession = component("userSessionProvider");
        // The reviewer home loads the signed-in account (its answer comes on the main thread).
        TestObserver<Boolean> accountLoaded = userSession.refreshAccount().test();
        waitFor(() -> accountLoaded.valueCount() == 1);
        RxSharedPreferences preferences = component("rxSharedPreferencesProvider");
        FelixSdkHelper felix = component("felixSdkHelperProvider");
        felix.initialize(userSession, preferences);
        felix.reset(userSession, preferences);
        FullSyncController fullSync = component("fullSyncControllerProvider");
        fullSync.startFullSync(userSession.getUserId());
        waitFor(() -> Boolean.TRUE.equals(fullSync.getCompletionSubject().getValue()));
    }

    /** Rita's reviewer home, its full sync finished. */
    public static ReviewerHome start() throws Exception {
        return new ReviewerHome();
    }

    /**
     * The learner's relationship with rita on a module, as the coaching GraphQL's review outcomes carry it
     * (the replacement server's reviews of m-coach and m-pitch name no reviewers), with the learner's user row. The review screens
     * read the learner's summary with this reviewer from it.
     */
    public void relate(String entityId, String entityType) {
        com.squareup.sqldelight.db.SqlDriver felix = com.caltavik.felix.FelixSDKKt.getGlobalDatabase().get().getDriver();
        felix.execute(null, "INSERT OR REPLACE INTO User (id, userName, email, pic, state)"
                + " VALUES ('u-learner-1', 'Ana Learner', 'ana@learn.test', '', 'ACTIVE')", 0, null);
        felix.execute(null, "INSERT OR REPLACE INTO ReviewerLearnerRelationship (learnerId, reviewerId, entityId, reviewerIndex,"
                + " state, currentSession, syncTime, entityType) VALUES ('u-learner-1', 'u-reviewer-1', '" + entityId
                + "', 0, 'ASSOCIATED', 1, 0, '" + entityType + "')", 0, null);
    }

    /** An object of the application's component (its provider of that name), as the app's screens get it. */
    @SuppressWarnings("unchecked")
    public <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }

    /** Keeps a screen's view model in this test's store, as its fragment would. */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T screen(T viewModel) {
        return (T) new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> type) {
                return (V) viewModel;
            }
        }).get(viewModel.getClass().getName() + "@" + System.identityHashCode(viewModel), viewModel.getClass());
    }

    /**
     * The screens are gone: their view models' scopes end; the felix SDK starts afresh in the next test's application;
     * the server's store (shared by every test of the run) holds the coaching modules' rows of before the test.
     */
    public void close() {
        store.clear();
        com.caltavik.felix.core.AndroidConfig.androidConfig = null;
        synchronized (server.store()) {
            server.store().data.add("coaching", rows.get("coaching"));
            server.store().data.add("rlr", rows.get("rlr"));
        }
    }

    /** The rows of a felix table (and condition), as the felix database holds them now. */
    public static long count(String table) {
        com.squareup.sqldelight.db.SqlCursor cursor = com.caltavik.felix.FelixSDKKt.getGlobalDatabase().get().getDriver()
                .executeQuery(null, "SELECT COUNT(*) FROM " + table, 0, null);
        try {
            cursor.next();
            return cursor.getLong(0);
        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper (where the app's streams deliver) until the condition holds, at most 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
