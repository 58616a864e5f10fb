package com.caltavik.android.modules.content.detail;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.splunk.android.R;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** For the content player's tests: a learner logged in and synced from the replacement server, and the player as the app starts it. */
final class ContentPlayer {

    private ContentPlayer() {
    }

    static ContentFragment contentFragment(ContentDetailActivity player) {
        NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (ContentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Logs in and syncs the learner's modules and the course's learning objects, as the app's sync does. */
    static void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app()); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-course", false, "s-onboard", true).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-reinf", false, "s-onboard", true).toList().blockingGet());
    }

    /** Loads the signed-in learner into the app's session, as the splash screen does at the app's start. */
    static void loadSession() throws Exception {
        com.caltavik.android.UserSession session = component("userSessionProvider");
        io.reactivex.disposables.Disposable loading = session.refreshAccount().subscribe(loaded -> { }, failed -> { });
        AppGraph.waitFor(() -> session.isReady());
        loading.dispose();
    }

    /** Opens the player on a learning object of the course, as the course's list of objects starts it. */
    static ContentFragment open(String learningObjectId) {
        return open("m-course", learningObjectId);
    }

    static ContentFragment open(String entityId, String learningObjectId) {
        ContentDetailActivity player = Robolectric.buildActivity(ContentDetailActivity.class, playerIntent(entityId, learningObjectId)).setup().get();
        return contentFragment(player);
    }

    static MTApplication app() {
        return (MTApplication) RuntimeEnvironment.getApplication();
    }

    /** The intent with which the module's list of learning objects starts the player (EntityDetailsNavigator's extras). */
    static Intent playerIntent(String entityId, String learningObjectId) {
        Intent intent = new Intent(app(), ContentDetailActivity.class);
        intent.putExtra("com.caltavik:ARG:Detail:PAGE_TYPE", ContentFragment.PageType.ENTITY_BASED_PAGE);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_ID", entityId);
        intent.putExtra("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", "-1");
        intent.putExtra("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", learningObjectId);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", 1);
        intent.putExtra("com.caltavik:ARG:SCREEN_NAME", "ENTITY_DETAILS");
        return intent;
    }

    @SuppressWarnings("unchecked")
    static <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app().appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app().appComponent())).get();
    }

    /** Releases every media player in the player's pages, so that no playback thread outlives the test. */
    static void releasePlayers(android.view.View root) {
        if (root instanceof com.caltavik.android.mediaplayer.MediaPlayerImpl) {
            ((com.caltavik.android.mediaplayer.MediaPlayerImpl) root).release();
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                releasePlayers(group.getChildAt(i));
            }
        }
    }

    /**
     * Waits until the image view shows a decoded bitmap, looking after each main-looper task: a page
     * that starts again (its data changed) loads the image anew, and clears it meanwhile.
     */
    static void waitForBitmap(android.widget.ImageView image) {
        long end = System.currentTimeMillis() + 30_000;
        while (!(image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no bitmap shown");
            }
            org.robolectric.shadows.ShadowLooper looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
            if (looper.isIdle()) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                looper.idleFor(java.time.Duration.ofMillis(5));
            } else {
                looper.runOneTask();
            }
        }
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
}
