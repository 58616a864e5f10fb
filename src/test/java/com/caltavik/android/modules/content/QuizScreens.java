package com.caltavik.android.modules.content;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.databinding.AccountPasswordBinding2;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.learning.LearningFragment;
import com.caltavik.android.login.options.LoginOptionsFragment;
import com.caltavik.android.login.password.AccountPasswordFragment;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppGraph;
import server.TestServer;

/**
 * For the quiz tests: Ana starts the app, logs in through the login screens, opens the module from
 * her home and the learning object from the module's list; the player as she reaches it, its
 * options as the page lays them out, her stored and her sent answer.
 */
public final class QuizScreens {

    private QuizScreens() {
    }

    /** Test steps that may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps and puts the server's store, which outlives the test, back as it was. */
    public static void withServerRestored(Steps steps) throws Exception {
        JsonObject data = AppScreens.server().store().data;
        JsonObject before = new JsonObject();
        for (String key : new String[]{"users", "entities", "learningObjects"}) {
            before.add(key, data.get(key).deepCopy());
        }
        try {
            steps.run();
        } finally {
            for (String key : before.keySet()) {
                data.add(key, before.get(key));
            }
        }
    }

    /** From the app's start to the player on the learning object of the module (of the series). */
    public static ContentFragment open(String seriesId, String entityId, String learningObjectId) {
        logIn();
        LearnerHomeActivity home = Robolectric.buildActivity(LearnerHomeActivity.class, AppScreens.nextActivity()).setup().get();
        // The module's objects, as the app's sync of a series' module fetches them (a later test's
        // module list, in the same process, got none from its own fetch).
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider", app.sync.fetch.SyncRepository.class);
        AppGraph.offMain(() -> sync.fetchSeriesEntity(entityId, false, seriesId, true).toList().blockingGet());
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", entityId);
        args.putString("com.caltavik:ARG:Series:SERIES_ID", seriesId);
        args.putString("fromScreen", "DASHBOARD");
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args); // as the home's module lists do

        // She refreshes the module's details (they show once the module's series is synced) and
        // taps the object's row in the module's list of learning objects.
        AppScreens.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.baseErrorViewRetry).performClick();
        View[] row = new View[1];
        AppScreens.waitUntil(() -> (row[0] = row(host.requireView(), learningObjectId)) != null);
        row[0].performClick();
        Intent[] started = new Intent[1];
        AppScreens.waitUntil(() -> (started[0] = AppScreens.nextActivity()).getComponent().getClassName().equals(ContentDetailActivity.class.getName()));
        ContentDetailActivity player = Robolectric.buildActivity(ContentDetailActivity.class, started[0]).setup().get();
        NavHostFragment playerHost = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
        AppScreens.waitUntil(() -> playerHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                && playerHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (ContentFragment) playerHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The login screens, from the learning site to her password; the setup then opens her home. */
    private static void logIn() {
        AppScreens.server();
        Intent next = AppScreens.openApp(null);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, next);
        List<LearningFragment> learningScreens = new CopyOnWriteArrayList<>();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof LearningFragment) {
                    learningScreens.add((LearningFragment) f);
                }
            }
        }, true);
        LoginActivity login = controller.setup().get();
        // The graph opens one learning screen at once, then the login screen's start a new one.
        AppScreens.waitUntil(() -> learningScreens.size() == 2 && AppScreens.screen(login) == learningScreens.get(1));
        LearningFragment learning = AppScreens.waitForScreen(login, LearningFragment.class);
        AppScreens.waitUntil(() -> learning.getViewModel().getGoClickedSubject().hasObservers());
        learning.getBinding().btnSkip.performClick();
        learning.getBinding().getStartedButton.performClick();
        LoginOptionsFragment options = AppScreens.waitForScreen(login, LoginOptionsFragment.class);
        options.getBinding().inputEditText.setText("ana@learn.test");
        options.getBinding().actionButton.performClick();
        AccountPasswordBinding2 password = AppScreens.waitForScreen(login, AccountPasswordFragment.class).getBinding().passwordLayoutContainer;
        AppScreens.waitUntil(() -> password.submitText.getText().toString().contains("Ana Learner"));
        password.passwordInput.setText("learner123");
        password.toggleButton.performClick();
        AppScreens.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        controller.pause().stop().destroy(); // its setup, done, would navigate again on a later sync status
    }

    /** The laid-out row of the learning object in the module's list (the list its details screen nests), once it shows. */
    private static View row(View root, String learningObjectId) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof DelegationAdapter) {
            RecyclerView list = (RecyclerView) root;
            if (list.getChildCount() == 0 && list.getAdapter().getItemCount() > 0) {
                // The list lies in a scrolling page that gives it no height here: laid out as a screen's height would.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + 2000);
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                Object item = position < 0 ? null : ((DelegationAdapter<?, ?>) list.getAdapter()).getItemAt(position);
                if (item instanceof LearningObjectVo && learningObjectId.equals(((LearningObjectVo) item).getId())) {
                    return list.getChildAt(i);
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), learningObjectId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page of the type, once started (pages start on delayed posts: the looper's clock runs as the user's time would). */
    public static <T extends View> T page(ContentFragment content, Class<T> type, Predicate<T> started) {
        Object[] found = new Object[1];
        AppScreens.waitUntil(() -> (found[0] = find(content.requireView(), type)) != null && started.test(type.cast(found[0])));
        return type.cast(found[0]);
    }

    /** The laid-out view of the list that shows the text on the screen (its row, for a row of a list). */
    public static View option(ViewGroup list, String text) {
        View[] found = new View[1];
        AppScreens.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return (found[0] = list.getChildAt(i)) != null;
                }
            }
            return false;
        });
        return found[0];
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Her stored progress on the object, once it matches (read off the main thread; the looper runs meanwhile). */
    public static LearningObjectUserData stored(String learningObjectId, Predicate<LearningObjectUserData> expected) {
        LearningObjectUserData[] progress = new LearningObjectUserData[1];
        AppScreens.waitUntil(() -> {
            List<LearningObjectUserData> rows = AppGraph.offMain(() -> component("mTDatabaseProvider", com.caltavik.android.database.MTDatabase.class)
                    .getFeedDao().getUserDataByIds(List.of(learningObjectId)));
            return !rows.isEmpty() && expected.test(progress[0] = rows.get(0));
        });
        return progress[0];
    }

    /**
     * Her answer as the server keeps it, sent completed by the module's dirty sync, which the app
     * runs at once (its work, run by WorkManager, ran in the first test of a process only).
     */
    public static JsonObject sent(String entityId, String learningObjectId) {
        com.caltavik.sync.manager.GalriTiaManager dirtySync = component("managerGalriTiaManagerProvider", com.caltavik.sync.manager.GalriTiaManager.class);
        AppGraph.offMain(() -> dirtySync.observeSessionSyncStatus(entityId).blockingFirst());
        JsonObject[] kept = new JsonObject[1];
        AppScreens.waitUntil(() -> {
            synchronized (TestServer.get().store()) {
                JsonObject objects = TestServer.get().store().object("learningObjects").getAsJsonObject(entityId);
                for (String key : objects.keySet()) {
                    for (JsonElement row : key.startsWith("USER_") ? objects.getAsJsonArray(key) : new com.google.gson.JsonArray()) {
                        if ("u-learner-1".equals(row.getAsJsonObject().get("userId").getAsString())
                                && learningObjectId.equals(row.getAsJsonObject().get("playableObjectId").getAsString())
                                && "COMPLETED".equals(row.getAsJsonObject().get("state").getAsString())) {
                            kept[0] = row.getAsJsonObject();
                        }
                    }
                }
            }
            return kept[0] != null;
        });
        return kept[0];
    }

    /** Lets the looper's clock run for the time (a user's pause). */
    public static void pause(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T component(String provider, Class<T> type) {
        try {
            MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
            java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
            field.setAccessible(true);
            return ((Provider<T>) field.get(app.appComponent())).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
