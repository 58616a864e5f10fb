/*
 * Dagger Android injector contract for AssessmentAlarmReceiver instances; its nested Builder is
 * the AndroidInjector.Factory producing those injectors.
 */
package com.caltavik.android.di;

import com.caltavik.android.modules.entity.details.assessment.receiver.AssessmentAlarmReceiver;
import dagger.android.AndroidInjector;

public interface AssessmentAlarmReceiverSubcomponent extends AndroidInjector<AssessmentAlarmReceiver> {
  public interface Builder extends AndroidInjector.Factory<AssessmentAlarmReceiver> {
  }
}
