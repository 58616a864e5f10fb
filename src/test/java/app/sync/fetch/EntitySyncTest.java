package app.sync.fetch;

import static org.junit.Assert.assertEquals;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A learner's module sync: the full sync fills mt_db, and the next, incremental one, asked for as a
 * module's screen asks for it (SyncFetcher's event, run by the sync manager), brings a change made
 * on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EntitySyncTest {

    /** The event bus is one a process: this test's sync manager alone takes its events, and no later test's. */
    @Before
    @After
    public void aFreshEventBus() {
        EventBus.setCurrentInstance(null);
    }

    @Test
    public void theFullSyncFillsTheModulesAndAnIncrementalOneBringsAChange() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        AppScreens.online();
        LoginRepository login = component(app, "loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        UserSession userSession = component(app, "userSessionProvider");
        io.reactivex.observers.TestObserver<Boolean> accountLoaded = userSession.refreshAccount().test();
        AppGraph.waitFor(() -> accountLoaded.valueCount() == 1);
        EntityDao entityDao = component(app, "entityDaoProvider");

        SyncRepository syncRepository = component(app, "fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> syncRepository.fetchByType(EntitySyncType.FULL).toList().blockingGet());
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
            // The sync manager listens to the bus (it subscribes on its own threads).
            component(app, "syncManagerImplProvider");
            EventBus bus = component(app, "eventBusProvider");
            AppGraph.waitFor(() -> ((com.jakewharton.rxrelay2.Relay<Object>) bus.getRelay()).hasObservers());
            SyncFetcher syncFetcher = component(app, "syncFetcherImplProvider");
            syncFetcher.fetchAllEntities(SyncPriority.HIGH, false);
            AppGraph.waitFor(() -> "Product basics, second edition".equals(
                    AppGraph.offMain(() -> entityDao.getEntityStatic("m-course")).getName()));
        } finally {
            module.addProperty("name", "Product basics");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
