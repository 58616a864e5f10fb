/*
 * Schedules and cancels up to three alarms per entity, all aimed at AssessmentAlarmReceiver: time
 * up, one minute before and two minutes before. Each alarm's request code is the hashCode of a
 * fixed prefix followed by the entity ID. That lets cancelAlarms rebuild the same three codes from
 * the entity ID alone. The time-up intent carries the action, entity ID, series ID and time value
 * that the receiver reads back. The earlier intents carry only the action and entity ID.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import android.content.Context;
import android.content.Intent;

import com.caltavik.android.modules.entity.details.assessment.receiver.AssessmentAlarmReceiver;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.util.ErrorHandler;

/**
 * This class is responsible for calling alarm manager service to schedule alarms for Time Up,
 * Pre Time Up and Pre Time Up 2-min operations
 */
public final class AssessmentAlarmScheduler {
    public static final AssessmentAlarmScheduler INSTANCE = new AssessmentAlarmScheduler();

    private AssessmentAlarmScheduler() {}

    public final void cancelAlarms(Context context, String entityID) {
        Intent intent = new Intent(context, AssessmentAlarmReceiver.class);
        ErrorHandler.cancelAlarm(intent, context, timeUpAlarmKey(entityID).hashCode());
        ErrorHandler.cancelAlarm(intent, context, preTimeUpAlarmKey(entityID).hashCode());
        ErrorHandler.cancelAlarm(intent, context, preTimeUp2MinAlarmKey(entityID).hashCode());
    }

    /**
     * timeUpAt is in epoch milliseconds. The time-up alarm is always scheduled. The two earlier
     * alarms are added only while enough time remains. For example, with timeUpAt = now + 90000,
     * the one-minute alarm is set for now + 30000. The two-minute check compares now < now -
     * 30000, which is false, so that alarm is skipped.
     */
    public final void scheduleTimeUp(Context context, String entityID, long timeUpAt, String seriesId) {
        // Schedule Time Up
        ErrorHandler.scheduleAlarm(
                buildTimeUpIntent(context, entityID, timeUpAt, seriesId),
                context, timeUpAt, timeUpAlarmKey(entityID).hashCode());
        // The comparison is strict. With exactly 60000 ms left, no one-minute alarm is set,
        // because it would fire immediately.
        if (hasMoreThanOneMinuteLeft(timeUpAt)) {
            // Schedule Pre Time Up
            ErrorHandler.scheduleAlarm(
                    buildPreTimeUpIntent(context, entityID, "com.caltavik:ARGS:PRE_ASSESSMENT_TIME_OUT"),
                    context, timeUpAt - 60000, preTimeUpAlarmKey(entityID).hashCode());
        }

        if (hasMoreThanTwoMinutesLeft(timeUpAt)) {
            // Schedule Pre Time Up 2-min
            ErrorHandler.scheduleAlarm(
                    buildPreTimeUpIntent(context, entityID, "com.caltavik:ARGS:PRE_ASSESSMENT_TIME_OUT_2MIN"),
                    context, timeUpAt - 120000, preTimeUp2MinAlarmKey(entityID).hashCode());
        }
    }

    private boolean hasMoreThanTwoMinutesLeft(long timeUpAt) {
        // Both helpers read the clock separately. A call made right at a boundary can therefore
        // see different "now" values.
        return CalendarUtils.INSTANCE.currentTimeMillis() < timeUpAt - 120000;
    }

    private boolean hasMoreThanOneMinuteLeft(long timeUpAt) {
        return CalendarUtils.INSTANCE.currentTimeMillis() < timeUpAt - 60000;
    }

    /**
     * Each alarm type has its own prefix, so one entity's three alarms get three separate request
     * codes.
     */
    private String preTimeUpAlarmKey(String entityID) {
        return "preTimeUpAlarm" + entityID;
    }

    private String preTimeUp2MinAlarmKey(String entityID) {
        return "preTimeUp2MinAlarm" + entityID;
    }

    private String timeUpAlarmKey(String entityID) {
        return "timeUpAlarm" + entityID;
    }

    private Intent buildPreTimeUpIntent(Context context, String entityID, String action) {
        //schedule pre assessment time end check
        Intent intent = new Intent(context, AssessmentAlarmReceiver.class);
        intent.putExtra("com.caltavik:ARGS:ACTION", action);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_ID", entityID);
        return intent;
    }

    /**
     * The receiver reads the time value back with a default of -1, so it must be put here under
     * the same key.
     */
    private Intent buildTimeUpIntent(Context context, String entityId, long timeOutAt, String seriesId) {
        Intent intent = new Intent(context, AssessmentAlarmReceiver.class);
        intent.putExtra("com.caltavik:ARGS:ACTION", "com.caltavik:ARGS:ASSESSMENT_TIME_OUT");
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_ID", entityId);
        intent.putExtra("com.caltavik:ARG:Series:SERIES_ID", seriesId);
        intent.putExtra("com.caltavik:ARGS:ASSESSMENT_TIME_OUT_VALUE", timeOutAt);
        return intent;
    }
}
