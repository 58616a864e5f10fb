/*
 * Drives a learner's course-map flow end to end against the shared stub server. The test edits the
 * server store's live JSON so the course has a map, a placed topic, versioned data and one
 * completed object. It then logs in and syncs through the app's own repositories and opens the
 * course in a Robolectric LearnerHomeActivity. Nested fragments are reached through shown(), the
 * map's markers through markers(), and every asynchronous step is awaited with waitFor(), which
 * moves the main looper on. The store is shared with other tests, so the finally block undoes each
 * edit whether the assertions pass or fail.
 */
package com.caltavik.android.modules.entity.details.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.database.entities.content.course.Section;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.quiz.map.MapView;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.course.map.CourseMapFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qozix.tileview.markers.MarkerLayout;
import com.splunk.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A learner opens a course from the learner home, switches its learning-object list to the course
 * map, sees the course's topic with its objects on the map and picks it: the player opens on the
 * topic's first object that is not completed.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseMapTest {

    /**
     * Cast to MTApplication because component() reaches the app's dependency graph through
     * appComponent().
     */
    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theMapShowsTheCourseAndItsTopicOpensTheFirstObjectNotCompleted() throws Exception {
        // The store's objects are live, so edits made here are what the stub server returns on the
        // next sync; that is why every edit comes before logInAndSync().
        JsonObject course = TestServer.get().store().object("learningObjects").getAsJsonObject("m-course");
        JsonObject level = course.getAsJsonArray("LEVEL").get(0).getAsJsonObject();
        JsonObject topic = course.getAsJsonArray("TOPIC").get(0).getAsJsonObject();
        // The course's level is drawn on a map of its own, with its topic placed on it.
        JsonArray maps = new JsonArray();
        // The map's id must equal the mapId set on the level below, so that the level is linked to
        // this map.
        maps.add(JsonParser.parseString("{\"id\":\"map-m-course\",\"mapType\":1,"
                + "\"background\":{\"obj\":{\"processed_path\":\"//learn.test/mapi/v24/files/f-2/content\",\"width\":960,\"height\":430}}}"));
        course.add("MAPS", maps);
        level.addProperty("mapId", "map-m-course");
        level.addProperty("map_type", "1");
        level.addProperty("searchTextAnalyzed", "level 1");
        // Gives the topic a position of (100, 100) on the map's background.
        topic.addProperty("posX", 100);
        topic.addProperty("posY", 100);
        // The course's versioned data (its most points and its settings), as every module has.
        JsonObject entities = TestServer.get().store().object("entities");
        // data and settings are held as references so the finally block can remove these exact
        // objects from their arrays again.
        JsonObject data = JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"playableId\":\"c-m-course\",\"maxScore\":30}").getAsJsonObject();
        JsonObject settings = JsonParser.parseString("{\"gameId\":\"m-course\",\"version\":1,\"mtentityType\":2,\"contentScoring\":true,"
                + "\"competetiveness\":0,\"socialLevel\":0,\"randomize\":false,\"timeLimit\":0,\"refMediaObjects\":[],\"medals\":{\"badgeList\":[]},"
                + "\"autoRedo\":false,\"pptUploadByAdmin\":false}").getAsJsonObject();
        entities.getAsJsonArray("GAME_DATA").add(data);
        entities.getAsJsonArray("GAME_SETTINGS").add(settings);
        // Ana has completed the topic's first object.
        JsonObject firstDone = course.getAsJsonArray("USER_LO_TEXT").get(0).getAsJsonObject();
        // The row's state before the edit is kept so the finally block can put it back.
        String stateBefore = firstDone.get("state").getAsString();
        firstDone.addProperty("state", "COMPLETED");
        // Declared outside the try so the finally block tears the activity down only when setup
        // got far enough to create it.
        ActivityController<LearnerHomeActivity> controller = null;
        try {
            logInAndSync();
            controller = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
            LearnerHomeActivity home = controller.get();
            EntityDetailsFragment details = open(home, "m-course");

            // The course screen shows its learning objects; its map icon shows the course map instead.
            waitFor(() -> shown(details) instanceof CourseFragment && home.findViewById(R.id.mapActionButtonIv) != null);
            // The map button is looked up only after the wait above has seen the CourseFragment
            // shown and the button present.
            home.findViewById(R.id.mapActionButtonIv).performClick();
            // The map fragment sits one level below the course fragment. The wait also needs
            // exactly one marker with a width above zero, so layout has run before tap() reads the
            // marker's bounds.
            waitFor(() -> shown(shown(details)) instanceof CourseMapFragment
                    && markers((CourseMapFragment) shown(shown(details))) != null
                    && markers((CourseMapFragment) shown(shown(details))).getChildCount() == 1
                    && markers((CourseMapFragment) shown(shown(details))).getChildAt(0).getWidth() > 0);
            CourseMapFragment map = (CourseMapFragment) shown(shown(details));
            assertEquals("Level 1", ((TextView) map.requireView().findViewById(R.id.levelName)).getText().toString());
            View marker = markers(map).getChildAt(0);
            assertEquals("Topic 1", ((TextView) marker.findViewById(R.id.mapOptionTextView)).getText().toString());
            List<String> objects = new ArrayList<>();
            // The marker's tag holds the topic's Section; its items carry the synced states, so
            // this checks that the USER_LO_TEXT edit reached the app.
            for (LearningObjectVo object : ((Section) marker.getTag()).getItems()) {
                objects.add(object.getId() + " " + object.getState());
            }
            // Order matters: lo-m-course-1 is the completed one and lo-m-course-2 is the first one
            // NOT_STARTED, which is the object the tap must open.
            assertEquals(List.of("lo-m-course-1 COMPLETED", "lo-m-course-2 NOT_STARTED", "lo-m-course-3 NOT_STARTED"), objects);

            // A tap on the topic opens the player on its first object that is not completed.
            tap(markers(map), marker);
            // A one-element array lets the lambda keep the intent it found;
            // getNextStartedActivity() hands out each started intent once, so it is kept on the
            // first non-null read.
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
            assertEquals(ContentDetailActivity.class.getName(), started[0].getComponent().getClassName());
            assertEquals("m-course", started[0].getStringExtra("com.caltavik:ARG:Course:ENTITY_ID"));
            assertEquals("lo-m-course-2", started[0].getStringExtra("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID"));
        } finally {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
            // Undoes each edit to the shared store so later tests see the course as it was.
            course.remove("MAPS");
            level.remove("mapId");
            level.remove("map_type");
            level.remove("searchTextAnalyzed");
            topic.remove("posX");
            topic.remove("posY");
            firstDone.addProperty("state", stateBefore);
            // JsonArray.remove(JsonElement) takes out the first element equal to the one added
            // above.
            entities.getAsJsonArray("GAME_DATA").remove(data);
            entities.getAsJsonArray("GAME_SETTINGS").remove(settings);
        }
    }

    /** Logs in and syncs the learner's modules and the course's learning objects, as the app's sync does. */
    private void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        // The existing comment notes the graph comes up online with a device id; company settings
        // must be fetched before the login that follows.
        new AppGraph(app); // online, with a device id
        // Repositories come from the app's component by provider field name, so the test goes
        // through the app's own wiring.
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        // Sync order: invite-only modules, then the full module sync, then the course's entity
        // within series s-onboard, which brings its learning objects.
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-course", false, "s-onboard", true).toList().blockingGet());
    }

    /** Opens the module from the learner home as the module lists do, and returns the details screen. */
    private static EntityDetailsFragment open(LearnerHomeActivity home, String entityId) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", entityId);
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-onboard");
        args.putString("fromScreen", "DASHBOARD");
        // Navigates as a dashboard list would, passing the entity id, the series id and the
        // fromScreen value.
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        // The details screen becomes the nav host's primary navigation fragment once navigation
        // has been carried out on the looper.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment);
        return (EntityDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment shown(Fragment parent) {
        // Returns null for a null parent, one not yet added or one with no children, so waitFor
        // conditions can probe before the screens exist; when there are several children, the
        // first is taken.
        List<Fragment> children = parent == null || !parent.isAdded() ? List.of() : parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }

    /** The markers of the map the screen shows (its newest map view), or null before it has one. */
    private static MarkerLayout markers(CourseMapFragment map) {
        FrameLayout container = map.requireView().findViewById(R.id.mapContainer);
        // Searches from the last child, so if the container holds more than one MapView the newest
        // is used.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof MapView) {
                return ((MapView) container.getChildAt(i)).getBinding().tileView.getMarkerLayout();
            }
        }
        return null;
    }

    private static void tap(MarkerLayout layout, View marker) {
        // Aims at the marker's centre in the marker layout's coordinates; for example, a marker
        // with left 80 and width 40 gives x = 100.
        float x = marker.getLeft() + marker.getWidth() / 2f;
        float y = marker.getTop() + marker.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, with the up's event time 50 ms after the down's,
        // dispatched straight to the marker layout.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper, moving its clock on (layout passes and delayed posts), until the condition holds, at most 30 s. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // The 30 s limit is wall-clock time, while idleFor moves the looper's own clock on 100 ms
        // each poll.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // A short real sleep between polls gives background threads time to run.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // Reads the generated component's private provider field by name; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
