/*
 * Decides whether a start and end date form an all-day span. The two-date check runs through a
 * non-null helper, and a null outcome from that helper is read as false.
 */
package com.caltavik.android.vos.coaching.session;

import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.util.CommonUtilsKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoachingSessionVoKt {
    // True when both dates fall on the same day and span 00:00:00 to 23:59:59.
    public static final boolean isAllDay(Date startTimeDate, Date endTimeDate) {
        Boolean it = CommonUtilsKt.withNonNull2(startTimeDate, endTimeDate, new FullDayCheck(startTimeDate, endTimeDate));
        return it != null ? it.booleanValue() : false;
    }

    static final class FullDayCheck extends Lambda<Boolean> implements Function2<Date, Date, Boolean> {
        final Date endTimeDate;
        final Date startTimeDate;

        FullDayCheck(Date startTimeDate, Date endTimeDate) {
            super(2);
            this.startTimeDate = startTimeDate;
            this.endTimeDate = endTimeDate;
        }

        /**
         * Reads the dates captured at construction, not its arguments, into fresh calendars;
         * setTime overwrites whatever time they were created with. Fields 11, 12 and 13 are
         * HOUR_OF_DAY, MINUTE and SECOND, compared as differences, and 6 and 1 are DAY_OF_YEAR and
         * YEAR. Example: 00:00:00 to 23:59:59 gives 23, 59 and 59 and is true, while 00:00:30 to
         * 23:59:59 gives a seconds difference of 29 and is false.
         */
        @Override
        public final Boolean invoke(Date safeStartTimeDate, Date safeEndTimeDate) {
            Intrinsics.checkNotNullParameter(safeStartTimeDate, "safeStartTimeDate");
            Intrinsics.checkNotNullParameter(safeEndTimeDate, "safeEndTimeDate");
            CalendarUtils calendarUtils = CalendarUtils.INSTANCE;
            Calendar startTime = CalendarUtils.calendarFromMillis$default(calendarUtils, null, 1, null);
            startTime.setTime(this.startTimeDate);
            Calendar endTime = CalendarUtils.calendarFromMillis$default(calendarUtils, null, 1, null);
            endTime.setTime(this.endTimeDate);
            return endTime.get(11) - startTime.get(11) == 23 && endTime.get(12) - startTime.get(12) == 59 && endTime.get(13) - startTime.get(13) == 59 && endTime.get(6) == startTime.get(6) && endTime.get(1) == startTime.get(1);
        }
    }
}
