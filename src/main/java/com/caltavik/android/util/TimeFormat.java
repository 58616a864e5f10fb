/*
 * Converts second counts into localized duration strings taken from string resources, and formats
 * dates with patterns in the default locale. It also tests or counts timestamps against today, the
 * current week or the last 24 hours. The methods share no state: each builds its own formatter or
 * Calendar per call, and the current moment comes from CalendarUtils or Calendar.getInstance
 * depending on the method.
 */
package com.caltavik.android.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.splunk.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFormat {
    public static final String formatDuration(Context context, int totalSeconds) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Splits the total into whole hours, leftover minutes and leftover seconds; e.g. 3725
        // gives 1, 2 and 5, and 3600 gives 1, 0 and 0.
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        String result;
        String message;
        if (hours > 0) {
            // Seconds appear only when they are nonzero, while minutes always appear; e.g. 3600
            // formats as 1 hour and 0 minutes, and 45 uses the minutes-and-seconds string with 0
            // minutes.
            if (seconds > 0) {
                result = context.getString(R.string.duration_in_hour_and_min_and_seconds, Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
            } else {
                result = context.getString(R.string.duration_in_hour_and_min, Integer.valueOf(hours), Integer.valueOf(minutes));
            }
            message = "if (seconds > 0) {\n     …hours, minutes)\n        }";
        } else {
            if (seconds > 0) {
                result = context.getString(R.string.duration_in_min_and_seconds, Integer.valueOf(minutes), Integer.valueOf(seconds));
            } else {
                result = context.getString(R.string.duration_in_min, Integer.valueOf(minutes));
            }
            message = "if (seconds > 0) {\n     …n_min, minutes)\n        }";
        }
        // Throws if getString returned null, so the returned value is never null.
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static final String formatMediaDuration(Context context, int totalSeconds) {
        Intrinsics.checkNotNullParameter(context, "context");
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        String hourString = String.valueOf(hours);
        String minString = String.valueOf(minutes);
        String secondString = String.valueOf(seconds);
        // Each part is zero-padded to two digits as text before formatting; e.g. 65 seconds gives
        // 00, 01 and 05, and hours of 100 or more keep three digits.
        if (hours < 10) {
            hourString = "0" + hourString;
        }
        if (minutes < 10) {
            minString = "0" + minString;
        }
        if (seconds < 10) {
            secondString = "0" + secondString;
        }
        String result;
        String message;
        // The branch choice reads the unpadded numbers and matches formatDuration, so 65 seconds
        // uses the minutes-and-seconds string with 01 and 05.
        if (hours > 0) {
            if (seconds > 0) {
                result = context.getString(R.string.learning_object_media_in_hour_and_min_and_seconds, hourString, minString, secondString);
            } else {
                result = context.getString(R.string.learning_object_media_in_hour_and_min, hourString, minString);
            }
            message = "if (seconds > 0) {\n     …ing, minString)\n        }";
        } else {
            if (seconds > 0) {
                result = context.getString(R.string.learning_object_media_in_min_and_seconds, minString, secondString);
            } else {
                result = context.getString(R.string.learning_object_media_in_min, minString);
            }
            message = "if (seconds > 0) {\n     …min, minString)\n        }";
        }
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    private static final long endOfWeekMillis() {
        Calendar calendar = CalendarUtils.currentCalendar$default(CalendarUtils.INSTANCE, null, 1, null);
        // Sets Calendar.DAY_OF_WEEK to SATURDAY, then HOUR_OF_DAY to 23 and MINUTE and SECOND to
        // 59. Which Saturday is picked follows the calendar's first-day-of-week setting, and
        // milliseconds keep whatever value the calendar already had.
        calendar.set(7, 7);
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        return calendar.getTimeInMillis();
    }

    public static final long getMillisSinceMidnight(Calendar c) {
        Intrinsics.checkNotNullParameter(c, "c");
        // A fresh default-zone Calendar takes c's year, month and day with its time zeroed, so the
        // difference is c's time of day; e.g. 14:30 gives 52,200,000. This holds when c uses the
        // default time zone.
        Calendar calendarCRef = Calendar.getInstance();
        calendarCRef.set(5, c.get(5));
        calendarCRef.set(2, c.get(2));
        calendarCRef.set(1, c.get(1));
        calendarCRef.set(11, 0);
        calendarCRef.set(12, 0);
        calendarCRef.set(13, 0);
        calendarCRef.set(14, 0);
        long timeInMillis = c.getTimeInMillis();
        Intrinsics.checkNotNullExpressionValue(calendarCRef, "cRef");
        return timeInMillis - calendarCRef.getTimeInMillis();
    }

    public static final boolean isWithinLastDay(long millis) {
        // Integer division gives the whole hours elapsed, so 23 h 59 m counts as 23 and passes,
        // while 24 h 0 m fails; a future millis gives a negative value and also passes.
        return (CalendarUtils.INSTANCE.currentTimeMillis() - millis) / ((long) 3600000) < 24;
    }

    public static final boolean isSameDay(long millis) {
        CalendarUtils calendarUtils = CalendarUtils.INSTANCE;
        Calendar instance = CalendarUtils.currentCalendar$default(calendarUtils, null, 1, null);
        Calendar instance2 = calendarUtils.calendarFromMillis(millis);
        // Compares DAY_OF_MONTH, MONTH and YEAR from the two calendars, so the time of day is
        // ignored.
        return instance.get(5) == instance2.get(5) && instance.get(2) == instance2.get(2) && instance.get(1) == instance2.get(1);
    }

    public static final String formatDate(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // Creates a new formatter on each call, since SimpleDateFormat is not thread-safe; an
        // invalid pattern makes its constructor throw IllegalArgumentException.
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());
        return df.format(date);
    }

    public static final String formatDateWithYear(long millis) {
        SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        return df.format(new Date(millis));
    }

    public static final String formatMonthDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        SimpleDateFormat df = new SimpleDateFormat("MMM dd", Locale.getDefault());
        return df.format(date);
    }

    public static final Date secondsToDate(long seconds) {
        // Converts seconds to epoch milliseconds; e.g. 1,700 gives 1,700,000.
        return new Date(seconds * 1000);
    }

    public static final Date toDateOrNull(Long seconds) {
        // A null input returns null instead of throwing.
        return seconds != null ? secondsToDate(seconds.longValue()) : null;
    }

    public static final Calendar toCalendar(Date date) {
        Intrinsics.checkNotNullParameter(date, "$this$toCalendar");
        // Keeps the zone and locale of the CalendarUtils calendar and replaces only its instant
        // with the date's.
        Calendar instance = CalendarUtils.currentCalendar$default(CalendarUtils.INSTANCE, null, 1, null);
        instance.setTimeInMillis(date.getTime());
        return instance;
    }

    public static final int todaysCount(List<? extends Date> list) {
        Intrinsics.checkNotNullParameter(list, "$this$todaysCount");
        Iterator<? extends Date> itr = list.iterator();
        int count = 0;
        while (itr.hasNext()) {
            Date next = itr.next();
            boolean isToday = true;
            // DateUtils.isToday judges each date against the device's current date in the default
            // time zone.
            if (!DateUtils.isToday(next.getTime())) {
                isToday = false;
            }
            if (isToday && (count = count + 1) < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }

    // Counts the dates from now up to the end of the current week.
    public static final int thisWeeksCount(List<? extends Date> list) {
        Intrinsics.checkNotNullParameter(list, "$this$thisWeeksCount");
        Iterator<? extends Date> itr = list.iterator();
        int count = 0;
        while (itr.hasNext()) {
            Date dateItr = itr.next();
            boolean inThisWeek;
            // The end of the week is recomputed for each element, and the lower bound is the
            // current moment from Calendar.getInstance, so a date from earlier today is not
            // counted.
            if (dateItr.getTime() <= endOfWeekMillis()) {
                long time = dateItr.getTime();
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
                inThisWeek = time >= calendar.getTimeInMillis();
            } else {
                inThisWeek = false;
            }
            if (inThisWeek && (count = count + 1) < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }
}
