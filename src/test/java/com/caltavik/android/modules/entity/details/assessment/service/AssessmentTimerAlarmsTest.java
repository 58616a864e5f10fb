/*
 * Checks which alarms AssessmentAlarmScheduler sets for a timed assessment, and what each alarm's
 * pending intent carries, through Robolectric's shadow of the app's AlarmManager. Each test
 * schedules through the scheduler's INSTANCE with an entity id, a time-up instant and a series id.
 * It then reads the shadow's recorded alarms back, by trigger time or by count. Alarms are only
 * recorded, never fired, so every test can pick instants minutes ahead of the current time.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The timed assessment's alarms: the time-up alarm is always set, with one-minute and two-minute
 * warnings only while that much time is left; cancelling clears all three.
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTimerAlarmsTest {

    /**
     * The application context Robolectric provides; the scheduler is handed this context, so the
     * AlarmManager it uses is the one whose shadow the tests read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps the app's AlarmManager in its Robolectric shadow, which keeps every scheduled alarm as
     * a ScheduledAlarm with its trigger time and pending intent.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf(context.getSystemService(AlarmManager.class));
    }

    /**
     * Keeps only the trigger times, so tests can match alarms by time with contains() whatever
     * order the shadow lists them in.
     */
    private List<Long> triggerTimes() {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            times.add(alarm.getTriggerAtMs());
        }
        return times;
    }

    @Test
    public void fiveMinutesLeftSetsTimeUpAndBothWarnings() {
        // Five minutes ahead leaves room for both warnings: with timeUpAt = now + 300000, they
        // fall at now + 240000 and now + 180000, both still ahead.
        long timeUpAt = System.currentTimeMillis() + 5 * 60_000L;
        AssessmentAlarmScheduler.INSTANCE.scheduleTimeUp(context, "42", timeUpAt, "7");

        List<Long> times = triggerTimes();
        assertEquals(3, times.size());
        assertTrue(times.contains(timeUpAt));
        assertTrue(times.contains(timeUpAt - 60_000L));
        assertTrue(times.contains(timeUpAt - 120_000L));

        // Each alarm's intent is told apart by its trigger time; only the time-up intent is
        // checked for the series id and the time-out value, while every intent must carry the
        // entity id.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals("42", intent.getStringExtra("com.caltavik:ARG:Course:ENTITY_ID"));
            if (alarm.getTriggerAtMs() == timeUpAt) {
                assertEquals("com.caltavik:ARGS:ASSESSMENT_TIME_OUT", intent.getStringExtra("com.caltavik:ARGS:ACTION"));
                assertEquals("7", intent.getStringExtra("com.caltavik:ARG:Series:SERIES_ID"));
                assertEquals(timeUpAt, intent.getLongExtra("com.caltavik:ARGS:ASSESSMENT_TIME_OUT_VALUE", -1));
            } else if (alarm.getTriggerAtMs() == timeUpAt - 60_000L) {
                assertEquals("com.caltavik:ARGS:PRE_ASSESSMENT_TIME_OUT", intent.getStringExtra("com.caltavik:ARGS:ACTION"));
            } else {
                assertEquals("com.caltavik:ARGS:PRE_ASSESSMENT_TIME_OUT_2MIN", intent.getStringExtra("com.caltavik:ARGS:ACTION"));
            }
        }
    }

    @Test
    public void underAMinuteLeftSetsOnlyTimeUp() {
        // With 30 s left, the one-minute warning would be at now - 30000 and the two-minute one at
        // now - 90000, both already past, so only the time-up alarm is expected.
        long timeUpAt = System.currentTimeMillis() + 30_000L;
        AssessmentAlarmScheduler.INSTANCE.scheduleTimeUp(context, "42", timeUpAt, "7");

        List<Long> times = triggerTimes();
        assertEquals(1, times.size());
        assertEquals(timeUpAt, (long) times.get(0));
    }

    @Test
    public void cancelClearsAllThreeAlarms() {
        long timeUpAt = System.currentTimeMillis() + 5 * 60_000L;
        AssessmentAlarmScheduler.INSTANCE.scheduleTimeUp(context, "42", timeUpAt, "7");
        // A second entity with the same instant gets its own three alarms, so the count after
        // cancelling shows that cancelAlarms picks alarms by the entity id "42", not by time.
        AssessmentAlarmScheduler.INSTANCE.scheduleTimeUp(context, "43", timeUpAt, "7");

        AssessmentAlarmScheduler.INSTANCE.cancelAlarms(context, "42");

        // Only entity 43's three alarms remain.
        assertEquals(3, alarms().getScheduledAlarms().size());
    }
}
