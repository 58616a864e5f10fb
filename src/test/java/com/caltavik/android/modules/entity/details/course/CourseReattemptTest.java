/*
 * Exercises a course reattempt from the course screen through to the app's database and the server
 * store. The test deep-copies the store's entities, learning objects and onboarding series before
 * editing them. The edits make the series list the course, mark the learner's entity row active
 * and mark every object row completed. It then logs in, syncs and opens the course in a
 * Robolectric home, presses the primary button, confirms in the popup, and checks the view model,
 * the database and the store. Cleanup is split: the @After method destroys the home activity, and
 * the finally block stops the app's WorkManager work before restoring the three copies.
 */
package com.caltavik.android.modules.entity.details.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkManager;

import com.caltavik.android.MTApplication;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.databinding.ActionButtonBinding2;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.state.UiState;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppGraph;
import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * A learner who has completed a course that allows reattempts opens it from the learner home, reattempts it through
 * the popup, and the course starts again: on the screen, in the app's database and on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseReattemptTest {

    /**
     * The course's three object ids, used to query the app's database and to check that the
     * learner has exactly this many rows on the server.
     */
    private static final List<String> OBJECTS = List.of("lo-m-course-1", "lo-m-course-2", "lo-m-course-3");

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    /**
     * Set by openTheCourse() so closeTheHome() can destroy the activity even when the test fails
     * after opening it.
     */
    private ActivityController<LearnerHomeActivity> home;

    @After
    public void closeTheHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void aCompletedCourseIsReattemptedThroughThePopupAndStartsAgain() throws Exception {
        Store store = TestServer.get().store();
        JsonObject entities = store.object("entities");
        JsonObject objects = store.object("learningObjects");
        JsonObject series = Store.find(store.array("series"), "id", "s-onboard");
        // Deep copies taken before any edit; the finally block restores from them, so none of the
        // edits below needs its own undo.
        JsonObject[] kept = {entities.deepCopy(), objects.deepCopy(), series.deepCopy()};
        // The series lists the course among its elements: the home's series sync keeps only the module links its series lists.
        series.add("mtelements", JsonParser.parseString("[{\"gameId\":\"m-course\",\"type\":2}]"));
        // The course (3 reattempts allowed) has its versioned data, and Ana has started it and completed every object.
        entities.getAsJsonArray("GAME_DATA").add(JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"playableId\":\"m-course\",\"maxScore\":0}"));
        // Added alongside the data row above; both are keyed by gameId m-course and version 1.
        entities.getAsJsonArray("GAME_SETTINGS").add(JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"mtentityType\":2,"
                + "\"contentScoring\":true,\"competetiveness\":0,\"socialLevel\":0,\"randomize\":false,\"timeLimit\":0,\"refMediaObjects\":[],"
                + "\"medals\":{\"badgeList\":[]},\"autoRedo\":false,\"pptUploadByAdmin\":false}"));
        // The learner's ENTITY_LEARNER row is marked ACTIVE in both entityState and state.current.
        JsonObject learner = learnerRow(entities);
        learner.addProperty("entityState", "ACTIVE");
        learner.getAsJsonObject("state").addProperty("current", "ACTIVE");
        JsonObject course = objects.getAsJsonObject("m-course");
        // Its level is drawn on a map of its own, with its topic placed on it (the course screen shows the course's map data).
        course.add("MAPS", JsonParser.parseString("[{\"id\":\"map-m-course\",\"mapType\":1,"
                + "\"background\":{\"obj\":{\"processed_path\":\"//learn.test/mapi/v24/files/f-2/content\",\"width\":960,\"height\":430}}}]"));
        JsonObject level = course.getAsJsonArray("LEVEL").get(0).getAsJsonObject();
        level.addProperty("mapId", "map-m-course");
        level.addProperty("map_type", "1");
        level.addProperty("searchTextAnalyzed", "level 1");
        course.getAsJsonArray("TOPIC").get(0).getAsJsonObject().addProperty("posX", 100);
        course.getAsJsonArray("TOPIC").get(0).getAsJsonObject().addProperty("posY", 100);
        // A true/false row for lo-m-course-3, so the learner's rows span more than one USER_LO_
        // array; anasRows() gathers them across all of those arrays.
        course.add("USER_LO_TRUEFALSE", JsonParser.parseString("[{\"playableObjectId\":\"lo-m-course-3\",\"gamificationEntityId\":\"m-course\","
                + "\"userId\":\"u-learner-1\",\"type\":\"QUIZ_TRUE_FALSE\",\"groupId\":\"\",\"likeDislikeState\":\"NEUTRAL\"}]"));
        // Each of the learner's rows gets the full set of completed fields: state,
        // completionState, score, visited and attempted.
        for (JsonObject row : anasRows(course)) {
            row.addProperty("state", "COMPLETED");
            row.addProperty("completionState", "CORRECT");
            row.addProperty("score", 10);
            row.addProperty("visited", true);
            row.addProperty("attempted", true);
        }
        try {
            logInAndSync();
            CourseFragment screen = openTheCourse();
            ActionButtonBinding2 buttons = screen.getBinding().courseProgressView;
            // Waits until the view model reports COMPLETED and the primary button is visible; in
            // that state the secondary button must be hidden.
            waitFor(() -> status(screen) == EntityStatus.COMPLETED && buttons.primaryButton.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, buttons.secondaryButton.getVisibility());

            buttons.primaryButton.performClick();
            // The popup is looked up by its "Popup" tag in the course fragment's child manager;
            // its view must exist before its button can be clicked.
            waitFor(() -> popup(screen) != null && popup(screen).getView() != null);
            // The right-hand choice is the one the rest of the test expects to start the second
            // attempt.
            popup(screen).getBinding().rightTextView.performClick();

            // The course starts again: the reattempt button gives way to the course's own button, and the objects are
            // no longer completed, in the app and on the server, under the second attempt.
            waitFor(() -> screen.getViewModel().getScreenStateLiveData().getValue() instanceof UiState.Idle
                    && status(screen) == EntityStatus.IN_PROGRESS && buttons.secondaryButton.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, buttons.primaryButton.getVisibility());
            // After the reattempt, the visible secondary button reads the app's resume string.
            assertEquals(app.getString(R.string.resume), buttons.secondaryButton.getText().toString());
            com.caltavik.android.database.MTDatabase database = component("mTDatabaseProvider");
            // The database is read off the main thread; each object must be NOT_STARTED, and the
            // object's id is the failure message.
            for (LearningObjectUserData stored : AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(OBJECTS))) {
                assertEquals(stored.getId(), LearningObjectState.NOT_STARTED, stored.getState());
            }
            // The learner row is looked up again in the live store; reattemptVersion 2 marks the
            // second attempt.
            assertEquals(2, learnerRow(entities).get("reattemptVersion").getAsInt());
            for (JsonObject row : anasRows(objects.getAsJsonObject("m-course"))) {
                assertEquals("NOT_STARTED", row.get("state").getAsString());
                assertEquals(2, row.get("reattemptVersion").getAsInt());
            }
        } finally {
            // The app's own syncs (WorkManager work) end first, so none reaches the store after it is put back.
            WorkManager work = WorkManager.getInstance(app);
            work.cancelAllWork();
            // Polls until no work is ENQUEUED or RUNNING; the query's future is awaited off the
            // main thread.
            AppGraph.waitFor(() -> AppGraph.offMain(() -> work.getWorkInfos(androidx.work.WorkQuery.Builder.fromStates(List.of(
                    androidx.work.WorkInfo.State.ENQUEUED, androidx.work.WorkInfo.State.RUNNING)).build()).get()).isEmpty());
            // The store is restored while holding its monitor.
            synchronized (store) {
                // Each live object is emptied and refilled in place, so the store keeps the same
                // object references.
                restore(entities, kept[0]);
                restore(objects, kept[1]);
                restore(series, kept[2]);
            }
        }
    }

    /**
     * Returns null until the view model has posted a course view state, so waitFor conditions can
     * probe before loading ends.
     */
    private static EntityStatus status(CourseFragment screen) {
        CourseViewState state = screen.getViewModel().getCourseViewStateLiveData().getValue();
        return state == null ? null : state.getGamificationEntityVO().getStatus();
    }

    private static BaseFormBottomFragment popup(CourseFragment screen) {
        return (BaseFormBottomFragment) screen.getChildFragmentManager().findFragmentByTag("Popup");
    }

    /**
     * Matches the learner's row by both entityId m-course and userId u-learner-1; it throws
     * instead of returning null, so a missing row fails at once.
     */
    private static JsonObject learnerRow(JsonObject entities) {
        for (JsonElement e : entities.getAsJsonArray("ENTITY_LEARNER")) {
            JsonObject row = e.getAsJsonObject();
            if ("m-course".equals(row.get("entityId").getAsString()) && "u-learner-1".equals(row.get("userId").getAsString())) {
                return row;
            }
        }
        throw new AssertionError("no learner row");
    }

    /** Ana's rows of the course's objects on the server. */
    private static List<JsonObject> anasRows(JsonObject course) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> key : course.entrySet()) {
            // Only keys starting with USER_LO_ hold per-object user rows; the learner's rows are
            // picked from each of those arrays.
            if (key.getKey().startsWith("USER_LO_")) {
                for (JsonElement e : key.getValue().getAsJsonArray()) {
                    if ("u-learner-1".equals(e.getAsJsonObject().get("userId").getAsString())) {
                        rows.add(e.getAsJsonObject());
                    }
                }
            }
        }
        // Fails when the setup or the reattempt leaves a number of learner rows other than the
        // three objects.
        assertEquals(OBJECTS.size(), rows.size());
        return rows;
    }

    private static void restore(JsonObject row, JsonObject kept) {
        // Keys are copied into a new list first, so the object's key set is not changed while it
        // is being iterated.
        for (String key : new ArrayList<>(row.keySet())) {
            row.remove(key);
        }
        for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
    }

    /** Logs in and syncs the learner's modules and the course's learning objects, as the app's sync does. */
    private void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-course", false, "s-onboard", true).toList().blockingGet());
    }

    /** Opens the course from the learner home as the module lists do, and returns its screen. */
    private CourseFragment openTheCourse() {
        // Assigned to the field before navigating, so the @After method can close the activity
        // even if a later wait times out.
        home = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-course");
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-onboard");
        args.putString("fromScreen", "DASHBOARD");
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        // Waits for three things in turn: the details fragment, the CourseFragment shown under it,
        // and that fragment's view.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment
                && shown(host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof CourseFragment
                && shown(host.getChildFragmentManager().getPrimaryNavigationFragment()).getView() != null);
        return (CourseFragment) shown(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    private static Fragment shown(Fragment parent) {
        // Expects a non-null parent; returns its first child fragment, or null before any child is
        // added.
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }

    /** Waits (30 s at most), moving the main looper's clock 100 ms a poll: the screens post their states and dialogs. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // Timing is left to AppGraph.waitFor; the main looper moves on 100 ms before each check of
        // the condition.
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // Reads the named provider field from the generated component by reflection and asks it
        // for an object.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
