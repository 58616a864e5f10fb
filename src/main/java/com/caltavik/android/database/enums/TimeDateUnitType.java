/*
 * Names time units and turns a unit plus an amount into a Calendar offset from the current time.
 * Parsing goes by exact constant name, with NONE as the fallback. getCalender picks the Calendar
 * field for the unit and adds the amount; DAY_OF_MONTH instead targets a day in the next month,
 * and NONE yields null.
 */
package com.caltavik.android.database.enums;

import com.caltavik.android.util.CalendarUtils;

import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TimeDateUnitType {
    SECOND,
    MINUTE,
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    DAY_OF_MONTH,
    NONE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Case-sensitive exact name match: "DAY" gives DAY, while "day", null or any unknown
         * string returns NONE.
         */
        public final TimeDateUnitType from(String findValue) {
            TimeDateUnitType[] values = TimeDateUnitType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                TimeDateUnitType timeDateUnitType = null;
                if (index >= length) {
                    break;
                }
                TimeDateUnitType candidate = values[index];
                if (Intrinsics.areEqual(candidate.name(), findValue)) {
                    timeDateUnitType = candidate;
                }
                if (timeDateUnitType != null) {
                    return timeDateUnitType;
                }
                index++;
            }
            return TimeDateUnitType.NONE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Calendar fields: 13 SECOND, 12 MINUTE, 11 HOUR_OF_DAY, 6 DAY_OF_YEAR, 3 WEEK_OF_YEAR, 2 MONTH, 1 YEAR, 5 DAY_OF_MONTH
    public final Calendar getCalender(int amount) {
        Calendar calendar = CalendarUtils.currentCalendar$default(CalendarUtils.INSTANCE, null, 1, null);
        int field;
        switch (this) {
            case SECOND:
                field = 13;
                break;
            case MINUTE:
                field = 12;
                break;
            case HOUR:
                field = 11;
                break;
            // DAY adds to DAY_OF_YEAR and WEEK to WEEK_OF_YEAR; Calendar.add carries overflow into
            // larger fields, so 10 days from December 28 lands on January 7 of the next year.
            case DAY:
                field = 6;
                break;
            case WEEK:
                field = 3;
                break;
            case MONTH:
                calendar.add(2, amount);
                return calendar;
            case YEAR:
                calendar.add(1, amount);
                return calendar;
            case DAY_OF_MONTH:
                // the given day of the next month
                calendar.add(2, 1);
                // Worked case: with today March 20 and amount 5, these steps give April 20, then
                // April 1, then April 5. An amount of 0 steps back to March 31, and an amount
                // beyond the month's length spills into the month after.
                calendar.set(5, calendar.getActualMinimum(5));
                calendar.add(5, amount - 1);
                return calendar;
            case NONE:
                // NONE produces null, so callers must check the result before using it.
                return null;
            default:
                return calendar;
        }
        calendar.add(field, amount);
        return calendar;
    }
}
