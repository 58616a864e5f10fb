/*
 * Declares a Dagger Android injector type for AssessmentManagerService, plus a nested factory type
 * extending AndroidInjector.Factory for creating it.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.modules.entity.details.assessment.service.AssessmentManagerService;

import dagger.android.AndroidInjector;

public interface AssessmentManagerServiceInjector extends AndroidInjector<AssessmentManagerService> {
    interface Builder extends AndroidInjector.Factory<AssessmentManagerService> {
    }
}
