/*
 * Turns an entity type into the string sent in API requests; for every named case the string
 * equals the constant's own name, so EntityType.from(String) reads it back to the same constant.
 */
package com.caltavik.felix.beans.enums;

public final class EntityTypeKt {
    /**
     * UNKNOWN is the only constant left to the default, giving an empty string that from(String)
     * maps back to UNKNOWN; a null argument throws NullPointerException at the switch.
     */
    public static final String apiRequestString(EntityType entityType) {
        switch (entityType) {
            case COURSE:
                return "COURSE";
            case CHECKLIST:
                return "CHECKLIST";
            case ASSESSMENT:
                return "ASSESSMENT";
            case UPDATE:
                return "UPDATE";
            case ILT:
                return "ILT";
            case REINFORCEMENT:
                return "REINFORCEMENT";
            case ONE_TO_ONE_COACHING:
                return "ONE_TO_ONE_COACHING";
            case VOICE_OVER_PPT_COACHING:
                return "VOICE_OVER_PPT_COACHING";
            case VIDEO_PITCH_COACHING:
                return "VIDEO_PITCH_COACHING";
            case SCREEN_CAPTURE_COACHING:
                return "SCREEN_CAPTURE_COACHING";
            case TASK_EVALUATION_COACHING:
                return "TASK_EVALUATION_COACHING";
            case PERFORMANCE_EVALUATION_COACHING:
                return "PERFORMANCE_EVALUATION_COACHING";
            default:
                return "";
        }
    }
}
