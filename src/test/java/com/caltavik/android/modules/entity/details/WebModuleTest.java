/*
 * Drives the learner home in Robolectric to check that each web-opened module's details screen
 * shows its message and action text, and that clicking the action loads the server's module URL in
 * the in-app web view with a bearer Authorization header. The test first sets the stub server's
 * s-onboard series so its mtelements list every module linked to that series. It then logs in,
 * syncs, and opens the modules one after another on the same home. Finally it puts the series'
 * mtelements back as they were. The home is held in a field so the @After method can tear it down
 * even when an assertion fails.
 */
package com.caltavik.android.modules.entity.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.entity.details.entitywebview.EntityWebViewFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.webview.InAppWebviewFragment;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The module types the app opens on the web (checklist, reinforcement): the learner opens one from
 * the learner home, the details screen shows its web screen, and its action loads the company's
 * page of the module in the in-app web view, with her session.
 */
@RunWith(RobolectricTestRunner.class)
public class WebModuleTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    private final StubServer server = TestServer.get();
    private ActivityController<LearnerHomeActivity> home;

    /**
     * Runs after every test, but tears down only when the test got as far as building the home.
     */
    @After
    public void closeTheHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void aWebModuleLoadsItsModulePageInTheWebView() throws Exception {
        // The series names its modules (mtelements): the home's series sync drops the series' module
        // links that its series does not name.
        JsonObject series = null;
        // Edits to the series picked here are undone by the finally block below.
        for (JsonElement e : server.store().array("series")) {
            if ("s-onboard".equals(e.getAsJsonObject().get("id").getAsString())) {
                series = e.getAsJsonObject();
            }
        }
        JsonArray elements = new JsonArray();
        // Each USER_SERIES_ENTITY link of s-onboard becomes one element, e.g. a link with entityId
        // m-check gives {"gameId":"m-check"}.
        for (JsonElement e : server.store().object("entities").getAsJsonArray("USER_SERIES_ENTITY")) {
            if ("s-onboard".equals(e.getAsJsonObject().get("series").getAsString())) {
                JsonObject element = new JsonObject();
                element.add("gameId", e.getAsJsonObject().get("entityId"));
                elements.add(element);
            }
        }
        // Kept so the restore is exact: mtelements is removed when the series had none before, and
        // put back otherwise.
        JsonElement before = series.get("mtelements");
        // The edit holds the store's monitor, as the restore does, so code synchronizing on the
        // same store never sees it half done.
        synchronized (server.store()) {
            series.add("mtelements", elements);
        }
        try {
            openEachWebModule();
        } finally {
            synchronized (server.store()) {
                series.remove("mtelements");
                if (before != null) {
                    series.add("mtelements", before);
                }
            }
        }
    }

    private void openEachWebModule() throws Exception {
        logInAndSync();
        // setup() takes the activity through create, start and resume, so its nav host fragment
        // can be looked up next.
        home = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Context context = app;
        // Both expected action texts fill the same format string with a module type's full name.
        String checklist = context.getString(R.string.webview_entity_action_text, context.getString(R.string.fullform_module_type_checklist));
        String quest = context.getString(R.string.webview_entity_action_text, context.getString(R.string.fullform_module_type_quest));
        // module, the message the screen shows (a reinforcement shows where its quest stands), its action
        String[][] modules = {
                {"m-check", context.getString(R.string.entity_webview_message, "Store checklist"), checklist},
                {"m-reinf", context.getString(R.string.quest_pending), quest}};
        // Each pass ends with the details screen popped, so every navigate starts from the same
        // place.
        for (String[] module : modules) {
            Bundle args = new Bundle();
            args.putString("com.caltavik:ARG:Course:ENTITY_ID", module[0]);
            args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-onboard");
            args.putString("fromScreen", "DASHBOARD");
            // Navigates as the dashboard does, passing the entity id, series id and source screen
            // in the bundle.
            host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
            // Waits for the details screen and for its first child fragment, which is the web
            // screen checked next.
            AppGraph.waitFor(() -> shown(host) instanceof EntityDetailsFragment && !shown(host).getChildFragmentManager().getFragments().isEmpty());
            Fragment web = shown(host).getChildFragmentManager().getFragments().get(0);
            assertTrue(web instanceof EntityWebViewFragment);
            TextView action = ((EntityWebViewFragment) web).getBinding().bodyText;
            // The message is read as the first child view of the web screen's root.
            TextView message = (TextView) ((ViewGroup) web.requireView()).getChildAt(0);
            // The action's text is bound before the module's row arrives with the message's.
            AppGraph.waitFor(() -> action.getText().length() > 0 && module[1].equals(message.getText().toString()));
            assertEquals(module[2], action.getText().toString());

            // The click should put the in-app web view on top of the nav host.
            action.performClick();

            AppGraph.waitFor(() -> shown(host) instanceof InAppWebviewFragment && shown(host).getView() != null);
            ShadowWebView webView = shadowOf(((InAppWebviewFragment) shown(host)).getBinding().webView);
            // Each poll advances the main looper 100 ms so posted work runs until the web view has
            // loaded a URL.
            AppGraph.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return webView.getLastLoadedUrl() != null;
            });
            assertEquals("https://" + server.url() + "/mapi/v24/load_module?entityId=" + module[0] + "&seriesId=s-onboard", webView.getLastLoadedUrl());
            // Only the prefix is checked: the bearer token starts with the learner's id and a
            // colon.
            assertTrue(webView.getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer u-learner-1:"));
            // The pop is inclusive, so the details screen goes along with the web view above it.
            host.getNavController().popBackStack(R.id.entityDetailsFragment, true);
            // The next module navigates only once neither screen is primary.
            AppGraph.waitFor(() -> !(shown(host) instanceof InAppWebviewFragment || shown(host) instanceof EntityDetailsFragment));
        }
    }

    /** Logs Ana in and syncs her modules, as the app's sync does. */
    private void logInAndSync() throws Exception {
        // The graph is built before any component is looked up.
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        // Company settings are fetched with the stub server's url before logging in, and the login
        // runs off the main thread.
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        // The invite-only sync runs before the full sync, and each one blocks until its stream
        // completes.
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
    }

    /**
     * The primary navigation fragment is the screen now on top of the nav host.
     */
    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // Reads the named provider field from the component's class by reflection; a wrong name
        // throws NoSuchFieldException.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // The cast is unchecked, so the caller's type must match what the provider gives.
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
