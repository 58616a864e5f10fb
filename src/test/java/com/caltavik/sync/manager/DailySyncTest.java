package com.caltavik.sync.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.MTApplication;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.felix.FelixSDKKt;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.sqldelight.db.SqlCursor;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The daily sync, as the first-run setup schedules it (SyncManager.resetSync): the daily worker,
 * run as WorkManager runs it, runs for a reviewer the full sync that fills felix.db from the
 * coaching GraphQL server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
public class DailySyncTest {

    /** The felix SDK keeps the first application's context: the next test's application starts it afresh. */
    @After
    public void forgetTheFelixContext() {
        com.caltavik.felix.core.AndroidConfig.androidConfig = null;
    }

    @Test
    public void theDailyWorkerFillsTheReviewersFelixDatabase() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component(app, "loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("rita@learn.test", "reviewer123", "1.8.0").blockingGet());
        UserSession userSession = component(app, "userSessionProvider");
        io.reactivex.observers.TestObserver<Boolean> accountLoaded = userSession.refreshAccount().test();
        AppGraph.waitFor(() -> accountLoaded.valueCount() == 1);
        RxSharedPreferences preferences = component(app, "rxSharedPreferencesProvider");
        preferences.getString("Pref:com.caltavik.USER_TYPE").set("reviewer");
        // felix.db starts empty (it outlives one test's application).
        FelixSdkHelper felix = component(app, "felixSdkHelperProvider");
        felix.initialize(userSession, preferences);
        felix.reset(userSession, preferences);

        SyncManagerImpl syncManager = component(app, "syncManagerImplProvider");
        syncManager.resetSync();

        assertEquals(ListenableWorker.Result.success(), runDailyWork(app));
        FullSyncController fullSync = component(app, "fullSyncControllerProvider");
        AppGraph.waitFor(() -> Boolean.TRUE.equals(fullSync.getCompletionSubject().getValue()));
        // The reviewer's modules, from the reviews the GraphQL server lists.
        SqlCursor modules = FelixSDKKt.getGlobalDatabase().get().getDriver().executeQuery(null,
                "SELECT entityId, name FROM EntityStatic ORDER BY entityId", 0, null);
        assertTrue(modules.next());
        assertEquals("m-coach", modules.getString(0));
        assertEquals("Sales call coaching", modules.getString(1));
    }

    /** The daily work the app scheduled runs (a day on) as WorkManager runs it: its own parameters and executors. */
    public static ListenableWorker.Result runDailyWork(MTApplication app) throws Exception {
        List<WorkInfo> daily = WorkManager.getInstance(app).getWorkInfosForUniqueWork("1100001").get();
        assertEquals(1, daily.size());
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        WorkerParameters parameters = new WorkerParameters(daily.get(0).getId(), Data.EMPTY, daily.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        return AppGraph.offMain(() -> new DailySyncWorker(app, parameters).doWork());
    }

    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
