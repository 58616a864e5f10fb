package com.caltavik.android.modules.content.quiz1;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.List;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** For the quiz tests: Ana logged in and synced with the module m-quiz-b, and the player on one of its objects as the module's list starts it. */
final class QuizPlayer {

    private QuizPlayer() {
    }

    /**
     * Assigns the seed's module m-quiz-b to Ana on the server (unassigned in the seed, so that the
     * tests counting her modules don't see it). Returns the store's rows as they were, which the
     * test puts back with restore (the answer's dirty sync changes them too).
     */
    static JsonObject assign() {
        JsonObject data = TestServer.get().store().data;
        JsonObject before = new JsonObject();
        for (String key : new String[]{"users", "entities", "learningObjects"}) {
            before.add(key, data.get(key).deepCopy());
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", "el-m-quiz-b-u-learner-1");
        row.addProperty("entityId", "m-quiz-b");
        row.addProperty("userId", "u-learner-1");
        row.addProperty("entityVersion", 1);
        row.addProperty("entityType", "COURSE");
        row.addProperty("entityState", "ADDED");
        row.addProperty("addedOn", 1735689600);
        row.addProperty("dueOn", 0);
        row.addProperty("locked", false);
        JsonObject state = new JsonObject();
        state.addProperty("current", "ADDED");
        row.add("state", state);
        data.getAsJsonObject("entities").getAsJsonArray("ENTITY_LEARNER").add(row);
        return before;
    }

    static void restore(JsonObject before) {
        for (String key : before.keySet()) {
            TestServer.get().store().data.add(key, before.get(key));
        }
    }

    static ContentFragment logInSyncAndOpen(String learningObjectId) throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app()); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz-b", false, "", true).toList().blockingGet());

        // EntityDetailsNavigator's extras
        Intent intent = new Intent(app(), ContentDetailActivity.class);
        intent.putExtra("com.caltavik:ARG:Detail:PAGE_TYPE", ContentFragment.PageType.ENTITY_BASED_PAGE);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_ID", "m-quiz-b");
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

    /** The page of the type, once the player started it (pages start on a delayed post: the looper's clock is let run as the user's time would). */
    static <T extends android.view.View> T page(ContentFragment content, Class<T> type, java.util.function.Predicate<T> started) {
        Object[] found = new Object[1];
        AppGraph.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            T page = find(content.requireView(), type);
            found[0] = page;
            return page != null && started.test(page);
        });
        return type.cast(found[0]);
    }

    /** The learner's stored progress on the object, once it is stored in the state and marked for the dirty sync. */
    static LearningObjectUserData dirtyProgress(String learningObjectId, LearningObjectState state) throws Exception {
        com.caltavik.android.database.MTDatabase database = component("mTDatabaseProvider");
        LearningObjectUserData[] progress = new LearningObjectUserData[1];
        AppGraph.waitFor(() -> {
            List<LearningObjectUserData> rows = AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of(learningObjectId)));
            progress[0] = rows.isEmpty() ? null : rows.get(0);
            return progress[0] != null && progress[0].isDirty() && progress[0].getState() == state;
        });
        return progress[0];
    }

    /** The module's dirty sync, as the app runs it at once: the stored answers go to the server, and nothing is left pending for later tests. */
    static app.sync.result.RequestState syncDirty() throws Exception {
        com.caltavik.sync.manager.GalriTiaManager dirtySync = component("managerGalriTiaManagerProvider");
        return AppGraph.offMain(() -> dirtySync.observeSessionSyncStatus("m-quiz-b").blockingFirst());
    }

    static <T> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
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
