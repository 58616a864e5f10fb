package com.caltavik.android.modules.content;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.entity.details.LearnerLists;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.Store;
import server.TestServer;

/**
 * For the quiz tests: Ana starts the app, logs in through the login screens, opens the module from
 * her home and the learning object from the module's list; the player as she reaches it, its
 * options as the page lays them out, her stored and her sent answer.
 */
public final class QuizScreens {

    private QuizScreens() {
    }

    /**
     * From the app's start to the player on the learning object of the module: the module is due
     * soon, so the home's dashboard lists it; she taps it there, then the object in its list.
     */
    public static ContentFragment open(String entityId, String learningObjectId) {
        LearnerLists.dueSoon(Store.find(TestServer.get().store().object("entities").getAsJsonArray("GAME_STATIC"), "id", entityId));
        ContentDetailActivity player = LearnerLists.play(LearnerLists.logIn().open(entityId), learningObjectId);
        NavHostFragment playerHost = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
        AppScreens.waitUntil(() -> playerHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                && playerHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (ContentFragment) playerHost.getChildFragmentManager().getPrimaryNavigationFragment();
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

    /** Her answer as the server keeps it, sent completed by the app's own dirty sync. */
    public static JsonObject sent(String entityId, String learningObjectId) {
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
