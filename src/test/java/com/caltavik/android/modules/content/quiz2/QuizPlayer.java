package com.caltavik.android.modules.content.quiz2;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.sync.manager.GalriTiaManager;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.List;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** For the quiz tests of module m-quiz-c: the learner logged in and synced, and the player as the module's list of objects starts it. */
final class QuizPlayer {

    private QuizPlayer() {
    }

    /** Logs Ana in and syncs her modules and the quiz module's learning objects, as the app's sync does. */
    static void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app()); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz-c", false, "", true).toList().blockingGet());
    }

    /** Opens the player on a learning object of m-quiz-c with EntityDetailsNavigator's extras. */
    static ContentFragment open(String learningObjectId) {
        Intent intent = new Intent(app(), ContentDetailActivity.class);
        intent.putExtra("com.caltavik:ARG:Detail:PAGE_TYPE", ContentFragment.PageType.ENTITY_BASED_PAGE);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_ID", "m-quiz-c");
        intent.putExtra("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", "-1");
        intent.putExtra("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", learningObjectId);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", 1);
        intent.putExtra("com.caltavik:ARG:SCREEN_NAME", "ENTITY_DETAILS");
        ContentDetailActivity player = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (ContentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Test steps that may throw. */
    interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps, then the module's dirty sync as the app runs it at once (so that no answer is
     * posted later), and puts the server's store, which outlives the test, back as it was.
     */
    static void withServerRestored(Steps steps) throws Exception {
        JsonObject data = TestServer.get().store().data;
        JsonObject before = new JsonObject();
        for (String key : new String[]{"users", "entities", "learningObjects"}) {
            before.add(key, data.get(key).deepCopy());
        }
        try {
            steps.run();
            GalriTiaManager dirtySync = component("managerGalriTiaManagerProvider");
            AppGraph.offMain(() -> dirtySync.observeSessionSyncStatus("m-quiz-c").blockingFirst());
        } finally {
            for (String key : before.keySet()) {
                data.add(key, before.get(key));
            }
        }
    }

    /** Lets 100 ms of the paused main looper's clock pass (pages start on delayed posts), as the user's time would. */
    static boolean idledFor100ms() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return true;
    }

    /** Waits for the learner's stored progress on the object to be marked for the dirty sync, and returns it. */
    static LearningObjectUserData storedDirty(String learningObjectId) {
        LearningObjectUserData[] progress = new LearningObjectUserData[1];
        AppGraph.waitFor(() -> {
            try {
                MTDatabase database = component("mTDatabaseProvider");
                List<LearningObjectUserData> rows = AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of(learningObjectId)));
                return idledFor100ms() && !rows.isEmpty() && (progress[0] = rows.get(0)).isDirty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return progress[0];
    }

    /** The first view of the type in the player's pages (the pager keeps the neighbouring pages too). */
    static <T> T page(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = page(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static MTApplication app() {
        return (MTApplication) RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    static <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app().appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app().appComponent())).get();
    }
}
