/*
 * Maps every countdown event to the view model's time-up assessment source, whichever event
 * arrived. The returned ObservableSource fits flatMap-style operators.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.base.view.CountDownView.Event
import com.caltavik.android.modules.entity.details.assessment.AssessmentTimeUpVo
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class CountDownAssessmentMapper(private val model: ContentDetailViewModel) :
    Function<Event, ObservableSource<out AssessmentTimeUpVo>>{
  override fun apply(event: Event): ObservableSource<out AssessmentTimeUpVo> = model.getAssessmentTimeUpVo()
}
