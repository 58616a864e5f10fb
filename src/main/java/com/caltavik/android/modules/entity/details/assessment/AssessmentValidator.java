/*
 * Stateless checks for assessment settings, exposed through a single shared instance. It also has
 * a static helper that emits at most one refresh event to a content relay, and only for assessment
 * entities.
 */
package com.caltavik.android.modules.entity.details.assessment;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.PassingCutOffUnitType;
import com.caltavik.android.database.enums.WrongAttemptPenaltyType;
import com.caltavik.android.modules.content.base.ContentEvent;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;

public final class AssessmentValidator {
    public static final AssessmentValidator INSTANCE = new AssessmentValidator();

    private AssessmentValidator() {}

    /**
     * Accepts only the NUMBER and PERCENT units. A null argument, or any other constant, yields
     * false.
     */
    public final boolean isValidPassingCutOff(PassingCutOffUnitType passingCutOffUnitType) {
        if (passingCutOffUnitType != null) {
            switch (passingCutOffUnitType) {
                case NUMBER:
                case PERCENT:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public final boolean isValidPenaltyType(WrongAttemptPenaltyType penaltyType) {
        if (penaltyType != null) {
            switch (penaltyType) {
                case NUMBER:
                case PERCENT:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Returns whether a refresh event counts as emitted. When isEventSet is already true, it
     * returns true without emitting again. Otherwise only ASSESSMENT emits Refresh. entityType
     * must be non-null when isEventSet is false, because a switch on a null enum throws
     * NullPointerException.
     */
    public static boolean emitAssessmentEvent(boolean isEventSet, EntityType entityType,
            ContentEventRelay eventEmitter) {
        if (isEventSet) {
            // already emitted
            return true;
        }
        switch (entityType) {
            case ASSESSMENT:
                eventEmitter.emit(ContentEvent.Refresh.INSTANCE);
                return true;
            default:
                // Ignored all other entity types
                return false;
        }
    }
}
