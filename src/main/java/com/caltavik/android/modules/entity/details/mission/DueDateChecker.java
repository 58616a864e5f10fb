/*
 * Reports whether a due date, given in seconds since the epoch, lies before the current time. A
 * disabled check or a non-positive date always yields false.
 */
package com.caltavik.android.modules.entity.details.mission;

import com.caltavik.android.util.CalendarUtils;

import java.util.Calendar;

public final class DueDateChecker {
    public static final DueDateChecker INSTANCE = new DueDateChecker();

    private DueDateChecker() {
    }

    public final boolean isPastDue(boolean shouldCheck, long dueDateSeconds) {
        if (!shouldCheck) {
            return false;
        }
        if (dueDateSeconds <= 0) {
            return false;
        }
        CalendarUtils instance = CalendarUtils.INSTANCE;
        // Scales seconds to milliseconds, e.g. 1700000000 becomes 1700000000000.
        Calendar dueDate = instance.calendarFromMillis(dueDateSeconds * 1000);
        // The comparison is strict, so a due date equal to the current instant is not past due.
        return CalendarUtils.currentCalendar$default(instance, null, 1, null).after(dueDate);
    }
}
