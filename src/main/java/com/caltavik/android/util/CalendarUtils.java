/*
 * Builds java.util.Calendar values from the current moment in the default time zone and locale.
 * createCalendar overwrites only fields not passed as -1, calendarFromMillis moves to a given
 * instant or stays at now for null, and the $default variants turn a bit mask into -1 or null
 * arguments before delegating.
 */
package com.caltavik.android.util;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarUtils {
    public final static CalendarUtils INSTANCE = new CalendarUtils();

    public final Calendar createCalendar(
        int year,
        int month,
        int dayOfMonth,
        int timeOfDay,
        int minute,
        int second,
        int millisecond
    ) {
        // Starts from now, so each field left at -1 keeps its current value. The constants set are
        // year, month (zero-based), day of month, hour of day, minute, second and millisecond.
        // Example: (-1, -1, -1, 9, 0, 0, 0) gives today at 09:00:00.000.
        Calendar calendar = Calendar.getInstance();
        if (year != -1) {
            calendar.set(1, year);
        }
        if (month != -1) {
            calendar.set(2, month);
        }
        if (dayOfMonth != -1) {
            calendar.set(5, dayOfMonth);
        }
        if (timeOfDay != -1) {
            calendar.set(11, timeOfDay);
        }
        if (minute != -1) {
            calendar.set(12, minute);
        }
        if (second != -1) {
            calendar.set(13, second);
        }
        if (millisecond != -1) {
            calendar.set(14, millisecond);
        }

        Intrinsics.checkNotNullExpressionValue(calendar, "calender");
        return calendar;
    }

    public static Calendar calendarFromMillis(Long timeMillis) {
        Calendar calendar = Calendar.getInstance();

        if (timeMillis != null) {
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            calendar.setTimeInMillis(timeMillis);
        }
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        return calendar;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The current time as a Calendar.
     */
    public static Calendar currentCalendar() {
        return calendarFromMillis(null);
    }

    public final long currentTimeSeconds() {
        // Integer division truncates: 1_700_999 ms gives 1_700 s.
        return this.currentTimeMillis() / 1000;
    }

    private CalendarUtils() {
    }

    // Each set bit in the mask replaces the matching argument with -1 (left unchanged)
    public static Calendar createCalendar$default(CalendarUtils calendarUtils, int year, int month, int dayOfMonth,
                                                  int timeOfDay, int minute, int second, int millisecond, int mask,
                                                  Object marker) {
        // Bits 1 through 64 follow argument order from year to millisecond; mask 112 (16 + 32 +
        // 64) clears minute, second and millisecond, so those keep the current time.
        if ((mask & 1) != 0) {
            year = -1;
        }

        if ((mask & 2) != 0) {
            month = -1;
        }

        if ((mask & 4) != 0) {
            dayOfMonth = -1;
        }

        if ((mask & 8) != 0) {
            timeOfDay = -1;
        }

        if ((mask & 16) != 0) {
            minute = -1;
        }

        if ((mask & 32) != 0) {
            second = -1;
        }

        if ((mask & 64) != 0) {
            millisecond = -1;
        }

        return calendarUtils.createCalendar(year, month, dayOfMonth, timeOfDay, minute, second, millisecond);
    }

    public static Calendar calendarFromMillis$default(CalendarUtils calendarUtils, Long timeMillis, int mask,
                                                      Object marker) {
        // Bit 1 discards the given instant, so the result is the current time.
        if ((mask & 1) != 0) {
            timeMillis = null;
        }

        return calendarUtils.calendarFromMillis(timeMillis);
    }

    public static Calendar currentCalendar$default(CalendarUtils calendarUtils, Long timeMillis, int mask,
                                                   Object marker) {
        // Forwards both time and mask, so a non-null time with bit 1 clear yields that instant.
        return calendarFromMillis$default(calendarUtils, timeMillis, mask, marker);
    }
}
