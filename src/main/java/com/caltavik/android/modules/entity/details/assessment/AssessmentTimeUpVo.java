/*
 * Holds the time-up details for one assessment: the entity, a time limit, a count of unattempted
 * items and a count of items marked to visit later. The object is immutable. Equality, hashing and
 * the string form all use the same four fields, so two instances with equal values behave as the
 * same key in a map or set.
 */
package com.caltavik.android.modules.entity.details.assessment;

import com.caltavik.android.vos.entity.EntityVo;

import java.util.Objects;

public final class AssessmentTimeUpVo {
    private final EntityVo entityVo;
    private final int timeLimit;
    private final int unAttemptedCount;
    private final int visitLaterLOCount;

    public AssessmentTimeUpVo(EntityVo entityVo, int timeLimit, int unAttemptedCount, int visitLaterLOCount) {
        this.entityVo = entityVo;
        this.timeLimit = timeLimit;
        this.unAttemptedCount = unAttemptedCount;
        this.visitLaterLOCount = visitLaterLOCount;
    }

    public final EntityVo getEntityVo() {
        return entityVo;
    }

    public final int getTimeLimit() {
        return timeLimit;
    }

    public final int getUnAttemptedCount() {
        return unAttemptedCount;
    }

    public final int getVisitLaterLOCount() {
        return visitLaterLOCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AssessmentTimeUpVo) {
                AssessmentTimeUpVo other = (AssessmentTimeUpVo) o;
                // The entity is compared with Objects.equals, so two null entities count as equal.
                // The three ints are compared by value.
                if (Objects.equals(entityVo, other.entityVo) && timeLimit == other.timeLimit
                        && unAttemptedCount == other.unAttemptedCount
                        && visitLaterLOCount == other.visitLaterLOCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EntityVo entityVo = this.entityVo;
        // This is the usual 31-multiplier fold. A null entity counts as 0. For example, a null
        // entity with timeLimit 2, unattempted 1 and visit-later 0 gives ((0*31+2)*31+1)*31+0 =
        // 1953.
        return (((entityVo != null ? entityVo.hashCode() : 0) * 31 + timeLimit) * 31 + unAttemptedCount) * 31
                + visitLaterLOCount;
    }

    @Override
    public String toString() {
        return "AssessmentTimeUpVo(entityVo=" + entityVo + ", timeLimit=" + timeLimit + ", unAttemptedCount="
                + unAttemptedCount + ", visitLaterLOCount=" + visitLaterLOCount + ")";
    }
}
