/*
 * Works out the concrete due date of a review from its due-date settings, a type, an enabled flag
 * and a numeric value, plus a base date. A local Function3 resolver returns null when the setting
 * is disabled or NONE. Otherwise it either adds the value as minutes to the base date or converts
 * the value straight into a date. The resolver is passed to a shared helper together with the
 * three settings.
 */
package com.caltavik.android.vos.mission.review;

import com.caltavik.android.util.CommonUtilsKt;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.converters.DateConverter;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissionReviewVoKt {

    public static final Date getDueDate(DueDateType type, Boolean dueDateEnabled, Long dueDateValue,
                                        final Date dueDate) {
        // Captures the dueDate parameter as the base date for the minutes-after-invitation case.
        final class DueDateResolver extends Lambda implements Function3 {
            DueDateResolver() {
                super(3);
            }

            public final Date resolveDueDate(DueDateType safeDueDateType, boolean enabled,
                                             long value) {
                // A disabled setting or type NONE gives no due date, so the switch below only sees
                // the two date-producing types.
                if (enabled && safeDueDateType != DueDateType.NONE) {
                    switch (safeDueDateType) {
                        case NONE:
                            break;
                        case NUM_MINUTES_AFTER_INVITATION:
                            // Without a base date there is nothing to offset from, so no due date
                            // results.
                            if (dueDate == null) {
                                return null;
                            }
                            Intrinsics.checkNotNull(dueDate);
                            return MissionReviewVoKt.getMinutesAfterDueDate(dueDate, value);
                        case SPECIFIC_DATE:
                            // Here the value is itself the date, handed to DateConverter; the base
                            // date is ignored.
                            return new DateConverter().toDate(value);
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return null;
            }

            @Override
            public Object invoke(Object type, Object enabled, Object value) {
                // Unboxes the helper's arguments: the Boolean is auto-unboxed and the value is
                // widened through Number to a long.
                return resolveDueDate((DueDateType)type, (Boolean)enabled, ((Number)value).longValue());
            }
        }

        Date resolved = (Date) CommonUtilsKt.withNonNull3(type, dueDateEnabled, dueDateValue, new DueDateResolver());
        return resolved != null ? resolved : null;
    }

    public static final Date getMinutesAfterDueDate(Date createdDate, long minutes) {
        // Converts minutes to milliseconds in long arithmetic; 90 minutes adds 5,400,000 ms to the
        // base time.
        return new Date(createdDate.getTime() + minutes * 60 * 1000);
    }
}
