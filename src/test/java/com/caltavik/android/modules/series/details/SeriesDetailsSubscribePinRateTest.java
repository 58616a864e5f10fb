package com.caltavik.android.modules.series.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.vos.series.SeriesListVO;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A synced learner on a series' page (its view model as the app's component builds it): joining an
 * open series, pinning and rating an assigned one reach the server; pin and rating go through the
 * dirty sync's WorkManager work.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsSubscribePinRateTest {

    /** This application's work ends with the test; later tests get the process's WorkManager back. */
    @After
    public void endThisApplicationsWork() {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void subscribingPinningAndRatingReachTheServer() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        // WorkManager keeps the instance of the first application of the test JVM (androidx.startup runs
        // its initializer once a process): this application's work runs in this application's own.
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        // An open series of this test's own (a copy of the seed's), which it subscribes to; the store
        // gets it and the pinned series back as they were.
        JsonObject onboard = series(server, "s-onboard").deepCopy();
        server.store().array("series").add(copyOf(series(server, "s-open"), "s-open-details"));
        try {
            pinAndRate(server, app);
        } finally {
            JsonArray all = server.store().array("series");
            all.remove(series(server, "s-open-details"));
            for (int i = 0; i < all.size(); i++) {
                if ("s-onboard".equals(all.get(i).getAsJsonObject().get("id").getAsString())) {
                    all.set(i, onboard);
                }
            }
        }
    }

    private void pinAndRate(StubServer server, MTApplication app) throws Exception {
        LoginRepository login = component(app, "loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // The account the splash screen loads into the session.
        UserSession session = (UserSession) provider(app, "userSessionProvider").get();
        session.refreshAccount().subscribe();
        AppGraph.waitFor(() -> session.getAccount() != null);
        app.sync.fetch.SyncRepository sync = component(app, "fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByVisibility(VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByVisibility(VisibilityType.OPEN).toList().blockingGet());
        SeriesDetailsFragmentViewModel viewModel = SeriesDetailsFragmentViewModel_Factory.create(
                provider(app, "seriesRepositoryProvider"), provider(app, "entityRepositoryProvider"),
                provider(app, "resourceProviderProvider"), provider(app, "syncManagerImplProvider"),
                provider(app, "userSessionProvider"), provider(app, "managerGalriTiaManagerProvider"),
                provider(app, "networkChangeReceiverProvider")).get();

        SeriesListVO open = AppGraph.offMain(() -> viewModel.fetchSeries("s-open-details").blockingFirst().get(0));
        viewModel.setSelectedSeries(open);
        viewModel.resetSubscriptionViewState();
        viewModel.subscribeToSeries(open.getId(), open.getName());
        waitFor(() -> viewModel.getViewState().getValue().getState() == SeriesSubscriptionViewState.SubscriptionStatus.SUCCESS);
        assertEquals("ADDED", series(server, "s-open-details").get("state").getAsString());

        SeriesListVO onboarding = AppGraph.offMain(() -> viewModel.fetchSeries("s-onboard").blockingFirst().get(0));
        viewModel.setSelectedSeries(onboarding);
        assertTrue(viewModel.isRatingAllowed(onboarding));
        viewModel.togglePinned();
        // The pin's sync stores the answer over the row's dirty flags: a rating stored before that is lost.
        waitFor(() -> series(server, "s-onboard").get("pinned").getAsBoolean()
                && AppGraph.offMain(() -> viewModel.fetchSeries("s-onboard").blockingFirst().get(0).isDirty()) == 0);
        viewModel.submitRating(4f);
        waitFor(() -> series(server, "s-onboard").getAsJsonObject("ratingsByUser").has("u-learner-1"));
        assertEquals(4, series(server, "s-onboard").getAsJsonObject("ratingsByUser").get("u-learner-1").getAsInt());
    }

    private static JsonObject copyOf(JsonObject series, String id) {
        JsonObject copy = series.deepCopy();
        copy.addProperty("id", id);
        copy.addProperty("name", series.get("name").getAsString() + " (" + id + ")");
        return copy;
    }

    private static JsonObject series(StubServer server, String id) {
        for (JsonElement e : server.store().array("series")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no series " + id);
    }

    /** The application component's provider of that name, as the app's screens get their objects. */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> provider(MTApplication app, String name) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Provider<T>) field.get(app.appComponent());
    }

    private static <T> T component(MTApplication app, String name) throws Exception {
        return SeriesDetailsSubscribePinRateTest.<T>provider(app, name).get();
    }

    /** Runs the main looper (where WorkManager starts the dirty sync) until the condition holds, at most 60 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
