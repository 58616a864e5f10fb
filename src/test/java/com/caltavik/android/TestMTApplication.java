package com.caltavik.android;

import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.analytics.AnalyticsTracker;
import com.caltavik.downloader.internal.DownloadManager;
import com.caltavik.downloader.internal.Downloader;

import java.lang.reflect.Field;
import java.util.List;

import timber.log.Timber;

/**
 * The application Robolectric creates for each test in place of the manifest's MTApplication (it
 * picks a class of the same package named "Test" + the application's name). A test JVM creates one
 * application a test, while the app plants its analytics trackers and log trees into statics once a
 * process: left there, every earlier test's trackers (holding their dead applications) would get
 * each later event and user id, slower with every test. A fresh process has none of them, so they
 * are taken out before the app plants its own.
 */
public class TestMTApplication extends MTApplication {
    @Override
    public void onCreate() {
        // With the application's meta-data (Google sign-in's) in the manifest, Robolectric leaves the
        // process name empty, which on a device is the package's: WorkManager would run no work.
        if (getApplicationInfo().processName == null) {
            getApplicationInfo().processName = getPackageName();
        }
        Timber.uprootAll();
        try {
            Field trees = AnalyticsRegistry.class.getDeclaredField("trees");
            trees.setAccessible(true);
            synchronized (trees.get(null)) {
                ((List<?>) trees.get(null)).clear();
                Field treeArray = AnalyticsRegistry.class.getDeclaredField("treeArray");
                treeArray.setAccessible(true);
                treeArray.set(null, new AnalyticsTracker[0]);
            }
            // The downloader's manager is a process-wide singleton: an earlier test's request stays in it
            // when its completed notification fails (the consumer that drops it runs after that test),
            // and this app's DownloadService (restoreDownloads) would start it again and report it into
            // this app's database. A fresh process has none.
            Field manager = DownloadManager.class.getDeclaredField("INSTANCE");
            manager.setAccessible(true);
            if (manager.get(null) != null) {
                for (String name : new String[] {"statusSubscriptions", "progressSubscriptions"}) {
                    Field subscriptions = DownloadManager.class.getDeclaredField(name);
                    subscriptions.setAccessible(true);
                    for (Object subscription : ((java.util.Map<?, ?>) subscriptions.get(manager.get(null))).values()) {
                        ((io.reactivex.disposables.Disposable) subscription).dispose();
                    }
                }
                manager.set(null, null);
            }
            // Likewise the downloader keeps the earlier app's repository, preferences and status callback
            // until this app's DownloadController sets them up on its own thread.
            for (String name : new String[] {"downloadRepository", "preferences", "statusCallback"}) {
                Field field = Downloader.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(Downloader.getInstance(), null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // WorkManager is the process's too (androidx.startup initializes it for the first application): an
        // earlier test's work, left running there for its gone application, would stay, and the sync status of a learning
        // object (DirtySyncManager.observeEntitySyncStatus, by the object's tag) would read it as running,
        // so the player would never leave its empty state. A fresh process has no work.
        androidx.work.impl.WorkManagerImpl work = androidx.work.impl.WorkManagerImpl.getInstance();
        if (work != null) {
            try {
                work.cancelAllWork().getResult().get();
                work.pruneWork().getResult().get();
                // It keeps the first application as well, and its constraint trackers that one's network: the
                // workers (the daily sync) would inject that application's component, of an earlier test's user.
                for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                    Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
                androidx.work.impl.constraints.trackers.Trackers.setInstance(null);
                androidx.work.WorkManager.initialize(this, new androidx.work.Configuration.Builder().build());
            } catch (InterruptedException | java.util.concurrent.ExecutionException | ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // The app's event bus (the sync requests) is the process's too: every earlier test's sync manager,
        // still subscribed to it, would run this app's sync requests a second time against its own database.
        com.caltavik.android.core.support.EventBus.setCurrentInstance(null);
        // The replacement server's store is the JVM's: each test starts from its seed, as a new user of the server would.
        server.TestServer.reset();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) { open.add(activity); }
            @Override public void onActivityStarted(android.app.Activity activity) { }
            @Override public void onActivityResumed(android.app.Activity activity) { }
            @Override public void onActivityPaused(android.app.Activity activity) { }
            @Override public void onActivityStopped(android.app.Activity activity) { }
            @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(android.app.Activity activity) { open.remove(activity); }
        });
        super.onCreate();
    }

    /** The activities of this test not destroyed yet. */
    private final java.util.List<android.app.Activity> open = new java.util.ArrayList<>();

    /**
     * Robolectric ends each test with this (on the main thread, before its resets), but destroys no activity a
     * test built and left open: their fragments would stay resumed, their view models would keep observing this
     * app's database, and each LiveData.postValue would run their observers (a content player setting up its
     * pages, with animations) on the one main looper every later test idles. A process ending has no activities
     * left, so the test's are closed here, as its system would.
     */
    @Override
    public void onTerminate() {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        for (android.app.Activity activity : open.toArray(new android.app.Activity[0])) {
            if (!(activity instanceof androidx.lifecycle.LifecycleOwner) || activity.isDestroyed()) {
                continue;
            }
            androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().getCurrentState();
            try {
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    instrumentation.callActivityOnStop(activity);
                }
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                // One that can't close (a receiver it registered on an earlier app) stays as it was before.
            }
        }
        open.clear();
        super.onTerminate();
    }
}
