package com.caltavik.android.core.pagetracking;

import com.caltavik.android.core.analytics.Analytics;
import com.caltavik.android.core.analytics.AnalyticsEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * A utility class that tracks the time spent on screen by tracking the start and stop session.
 */
public final class PageTracker {

    /**
     * Single shared tracker; every start and stop call uses the same map of sessions.
     */
    public static final PageTracker INSTANCE = new PageTracker();

    /**
     * Maps a session key to its start time in epoch milliseconds. An entry exists only between a
     * start and its matching stop.
     */
    private static final HashMap<String, Long> sessions = new HashMap<>();

    private PageTracker() {
    }

    /**
     * The key is either the page name alone or "pageName-uniqueID", so one page with different
     * uniqueIDs keeps separate sessions.
     */
    private String buildKey(String pageName, String uniqueID) {
        return StringsKt.isBlank(uniqueID) ? pageName : pageName + '-' + uniqueID;
    }


    /**
     * Splits milliseconds into hours, minutes and seconds, e.g. 3,723,000 ms gives "01:02:03".
     * Hours are not wrapped at 24, so 90,000,000 ms gives "25:00:00".
     */
    private String formatDuration(long duration) {
        StringCompanionObject obj = StringCompanionObject.INSTANCE;
        String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(
                        TimeUnit.MILLISECONDS.toHours(duration)),
                Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(duration))),
                Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration)))}, 3));
        Intrinsics.checkNotNullExpressionValue(format,
                "java.lang.String.format(format, *args)");
        return format;
    }

    /**
     * Bit 4 of the mask puts an empty uniqueID and bit 8 sets multiSession to false. pageName and
     * values are always passed through.
     */
    public static /* synthetic */ void startTracking$default(PageTracker pageTracker, String str,
                                                     Map map, String str2, boolean z, int i,
                                                     Object obj) {
        if ((i & 4) != 0) {
            str2 = "";
        }
        if ((i & 8) != 0) {
            z = false;
        }
        pageTracker.startTracking(
                str,
                map,
                str2,
                z
        );
    }

    /**
     * Same mask rules as startTracking$default, except that bit 8 selects the event name
     * "page_time_spent".
     */
    public static /* synthetic */ void stopTracking$default(PageTracker pageTracker, String str,
                                                    Map map, String str2, String str3, int i,
                                                    Object obj) {
        if ((i & 4) != 0) {
            str2 = "";
        }
        if ((i & 8) != 0) {
            str3 = "page_time_spent";
        }
        pageTracker.stopTracking(
                str,
                map,
                str2,
                str3
        );
    }

    /**
     * Starts a tracking session for specific page.
     * Does not track the page named do_not_track_me.
     *
     * @param pageName  Page Name to be tracked
     * @param values    Values to be tracked, Eg: Content Id, Course Id etc
     * @param uniqueID  Unique ID for multiple sessions
     * @param multiSession Starts a new session even if one already exists for the key
     */
    public final void startTracking(String pageName, Map<String, String> values, String uniqueID,
                                    boolean multiSession) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(uniqueID, "uniqueID");

        String key = buildKey(pageName, uniqueID);

        // Checked on pageName, not on the key, so this name is skipped whatever uniqueID comes
        // with it.
        if (Intrinsics.areEqual(pageName, "do_not_track_me")) return;

        // With multiSession the earlier start time is overwritten, so a later stop measures from
        // the most recent start.
        if (sessions.get(key) == null || multiSession) {

            long startTime = System.currentTimeMillis();

            Timber.i("(Started - " + startTime + ") \nUnique Key - " + key + " " + ValueFormatter.formatValues(values));

            sessions.put(key, startTime);
        } else {

            Timber.e(
                    "Previous Session exists for Unique Key - " + key + " at " + sessions.get(key) +
                            " startTracking called twice " + ValueFormatter.formatValues(values));
        }
    }

    /**
     * Ends a tracking session for specific page.
     * Does not track pages if previous session was not defined.
     *
     * @param pageName  Page Name to be tracked
     * @param values    Values to be tracked, Eg: Content Id, Course Id etc
     * @param uniqueID  Unique ID for multiple sessions
     * @param eventName Event name, if you want a custom event name.
     */
    public final void stopTracking(String pageName, Map<String, String> values, String uniqueID,
                                   String eventName) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(uniqueID, "uniqueID");
        Intrinsics.checkNotNullParameter(eventName, "eventName");

        String key = buildKey(pageName, uniqueID);

        if (Intrinsics.areEqual(pageName, "do_not_track_me")) return;

        if (sessions.get(key) != null) {

            long endTime = System.currentTimeMillis();
            Long startTime = sessions.get(key);
            Intrinsics.checkNotNull(startTime);
            Intrinsics.checkNotNullExpressionValue(startTime, "pageTrackingMap[key]!!");

            long duration = endTime - startTime;

            Timber.i("(Stopped - " + endTime + ") " + "\nUnique Key - " + key + " " + "\nPlayed - " +
                    formatDuration(duration) + " Millisecond " + ValueFormatter.formatValues(values));

            // page_name, start_time, end_time and total_time_taken are put after values, so they
            // replace any entries of the same name. Both times are epoch milliseconds and the
            // total is their difference.
            Map<String, String> trackingProperties = MapsKt.toMutableMap(values);

            trackingProperties.put("page_name", pageName);
            trackingProperties.put("start_time", String.valueOf(startTime));
            trackingProperties.put("end_time", String.valueOf(endTime));
            trackingProperties.put("total_time_taken", String.valueOf(duration));

            Analytics.INSTANCE.track(new AnalyticsEvent(eventName, trackingProperties));

            // Removed only after the event is sent. If tracking throws, the session stays and a
            // later stop can still close it.
            sessions.remove(key);
        } else {
            Timber.e("No session exists for : Unique Key - " + key + " to stopTracking " +
                    ValueFormatter.formatValues(values));
        }
    }
}
