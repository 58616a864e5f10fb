/*
 * Assigns the given service client to the receiver's public assessmentManager field, outside the
 * AndroidInjection path used in the receiver.
 */
package com.caltavik.android.modules.entity.details.assessment.receiver;

import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient;

public final class AssessmentAlarmReceiverInjector {
    public static void injectAssessmentManager(AssessmentAlarmReceiver target,
            AssessmentServiceClient assessmentManager) {
        target.assessmentManager = assessmentManager;
    }
}
