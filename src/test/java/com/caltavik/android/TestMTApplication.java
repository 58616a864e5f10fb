package com.caltavik.android;

import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.analytics.AnalyticsTracker;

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
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
