/*
 * Names the kinds of user activity as plain constants, with no string lookup.
 */
package com.caltavik.felix.beans.enums;

public enum UserActivityType {
    USER_VIDEO_PITCH_ACTIVITY,
    USER_VOICE_OVER_PPT_ACTIVITY,
    USER_SCREEN_CAPTURE_ACTIVITY,
    USER_TASK_EVALUATION_ACTIVITY,
    USER_ONE_TO_ONE_ACTIVITY
}
