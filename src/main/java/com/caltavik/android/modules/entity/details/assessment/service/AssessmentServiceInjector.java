/*
 * Static member-injection helpers that set the action handler, deep-link router and entity
 * repository fields of an AssessmentManagerService. They write the fields directly, so they must
 * run before the service reads those fields.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.deeplink.DeeplinkRouter;

public final class AssessmentServiceInjector {
    public static void injectHandler(AssessmentManagerService assessmentManagerservice, AssessmentService assessmentActionHandler) {
        assessmentManagerservice.assessmentActionHelper = assessmentActionHandler;
    }

    public static void injectDeeplinkUtils(AssessmentManagerService assessmentManagerservice, DeeplinkRouter deeplinkUtils) {
        assessmentManagerservice.deeplinkUtils = deeplinkUtils;
    }

    public static void injectDataSource(AssessmentManagerService assessmentManagerservice, EntityRepository entityRepository) {
        assessmentManagerservice.entityRepository = entityRepository;
    }

}
