/*
 * Handles the alarms that the assessment scheduler sets. It reads the action extra and forwards it
 * to AssessmentServiceClient. The two pre-time-out actions go to sendAction with the entity ID.
 * The time-out action goes to sendTimeOut with the entity ID, the time-out value and the series
 * ID. onReceive runs the dispatcher through CommonUtilsKt.withNonNull2 and logs a failure when the
 * result is null. The dispatcher returns null when a pre-time-out alarm has no entity ID, or when
 * the inner withNonNull2 call for a time-out returns null.
 */
package com.caltavik.android.modules.entity.details.assessment.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.util.CommonUtilsKt;
import com.caltavik.android.util.ErrorHandler;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

/**
 * This receiver receives alarms designed for assessments
 */
public final class AssessmentAlarmReceiver extends BroadcastReceiver {

    /**
     * The field is filled by AndroidInjection.inject inside the dispatcher. It must not be read on
     * a broadcast before that injection has run.
     */
    @Inject
    public AssessmentServiceClient assessmentManager;

    public final AssessmentServiceClient getAssessmentManager() {
        return assessmentManager;
    }

    // Returns null when the alarm could not be processed
    private final Function2<Context, Intent, Unit> actionDispatcher = (safeContext, safeIntent) -> {
        // Injection runs again on every broadcast, before the client is used further down.
        AndroidInjection.inject(this, safeContext);
        String action = safeIntent.getStringExtra("com.caltavik:ARGS:ACTION");
        ErrorHandler.log("Assessment", "Action : " + action);
        // A missing action returns Unit rather than null, so onReceive does not log its failure
        // message in this case.
        if (action == null) {
            Timber.e("Un handled action in AssessmentAlarmReceiver");
            return Unit.INSTANCE;
        }
        switch (action) {
            case "com.caltavik:ARGS:PRE_ASSESSMENT_TIME_OUT":
            case "com.caltavik:ARGS:PRE_ASSESSMENT_TIME_OUT_2MIN": {
                String entityId = safeIntent.getStringExtra("com.caltavik:ARG:Course:ENTITY_ID");
                // Returning null here makes onReceive log that the request could not be processed.
                if (entityId == null) {
                    return null;
                }
                ErrorHandler.log("Assessment", "Action : " + action + " timeout : Entity ID : " + entityId);
                getAssessmentManager().sendAction(entityId, action);
                break;
            }
            case "com.caltavik:ARGS:ASSESSMENT_TIME_OUT": {
                // If the extra is absent, the time-out value defaults to -1.
                long timeOut = safeIntent.getLongExtra("com.caltavik:ARGS:ASSESSMENT_TIME_OUT_VALUE", -1L);
                String entityId = safeIntent.getStringExtra("com.caltavik:ARG:Course:ENTITY_ID");
                String seriesId = safeIntent.getStringExtra("com.caltavik:ARG:Series:SERIES_ID");
                ErrorHandler.log("Assessment", "alarm receiver command timeout : " + timeOut);
                // The lambda receives the ID and time value as withNonNull2 passes them. It also
                // captures seriesId, which may be null.
                Function2<String, Long, Unit> timeUpDispatcher = (id, timeUpAt) -> {
                    ErrorHandler.log("Assessment",
                            "AssessmentAlarmReceiver called for entity Id : " + entityId + " at "
                                    + CalendarUtils.INSTANCE.currentTimeMillis() + " timeout is " + timeOut);
                    getAssessmentManager().sendTimeOut(id, timeUpAt, seriesId);
                    return Unit.INSTANCE;
                };
                // The result is returned as is, so a null from withNonNull2 reaches onReceive as a
                // failure.
                return CommonUtilsKt.withNonNull2(entityId, timeOut, timeUpDispatcher);
            }
            default:
                // An unknown action is logged, but it still returns Unit, so onReceive reports no
                // failure.
                Timber.e("Un handled action in AssessmentAlarmReceiver");
                break;
        }
        return Unit.INSTANCE;
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        ErrorHandler.log("Assessment", "alarm receiver called");
        if (CommonUtilsKt.withNonNull2(context, intent, actionDispatcher) == null) {
            Timber.e("AssessmentAlarmReceiver failed to process request");
        }
    }
}
