/*
 * Tracks an assessment-result-viewed analytics event when the dialog's center button is clicked.
 * The event is built from the entity of the time-up value passed in at construction.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.modules.entity.details.assessment.AssessmentAnalytics
import com.caltavik.android.modules.entity.details.assessment.AssessmentTimeUpVo
import io.reactivex.functions.Consumer

class AssessmentCenterClickHandler(private val assessmentTimeUpVo: AssessmentTimeUpVo) : Consumer<DialogEvent> {
  override fun accept(t: DialogEvent) {
    // Every other dialog event is ignored, so nothing is tracked for it.
    if (t == DialogEvent.CENTER_BUTTON_CLICKED) {
      AssessmentAnalytics.assessmentResultViewedEvent(assessmentTimeUpVo.entityVo).run {
        AnalyticsRegistry.trackEvent(this)
      }
    }
  }
}
