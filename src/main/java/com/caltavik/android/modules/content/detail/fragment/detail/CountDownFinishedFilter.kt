package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.base.view.CountDownView.Event
import io.reactivex.functions.Predicate

object CountDownFinishedFilter : Predicate<Event> {
  /**
   * Only TIME_UP counts as finished. All other events are dropped.
   */
  override fun test(event: Event) = event == Event.TIME_UP
}
