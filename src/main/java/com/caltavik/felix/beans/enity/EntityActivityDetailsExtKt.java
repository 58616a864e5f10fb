/*
 * Computes an activity's due date from its due-date type and value, returning null when the value
 * or type is missing or the type is NONE. A specific date returns the stored value unchanged,
 * while a relative due date reads the value as minutes and adds it, times 60, to the submission
 * time.
 */
package com.caltavik.felix.beans.enity;

import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.database.reviewer.EntityActivityDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class EntityActivityDetailsExtKt {
    public static final Long dueDate(EntityActivityDetails entityActivityDetails) {
        Long dueDate = null;
        Intrinsics.checkNotNullParameter(entityActivityDetails, "$this$dueDate");
        long secondsPerMinute = 60;
        if (entityActivityDetails.getDueDateValue() != null) {
            entityActivityDetails.getDueDateValue().longValue();
            DueDateType dueDateType = entityActivityDetails.getDueDateType();
            if (dueDateType != null) {
                switch (dueDateType) {
                    case NUM_MINUTES_AFTER_INVITATION:
                        // due date value counts minutes after submission
                        if (entityActivityDetails.getSubmittedOn() != null) {
                            entityActivityDetails.getSubmittedOn().longValue();
                            // Example: submitted at 1000 with a value of 5 gives 1000 + 5 × 60 =
                            // 1300, so the submission time is treated as seconds; a missing
                            // submission time leaves the result null.
                            dueDate = Long.valueOf(entityActivityDetails.getSubmittedOn().longValue() + (entityActivityDetails.getDueDateValue().longValue() * secondsPerMinute));
                            break;
                        } else {
                            break;
                        }
                    case SPECIFIC_DATE:
                        dueDate = Long.valueOf(entityActivityDetails.getDueDateValue().longValue());
                        break;
                    case NONE:
                        break;
                    default:
                        // Any other due-date type raises NoWhenBranchMatchedException instead of
                        // returning null.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return dueDate;
    }
}
