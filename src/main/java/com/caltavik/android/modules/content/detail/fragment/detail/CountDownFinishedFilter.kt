package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.base.view.CountDownView.Event
import io.reactivex.functions.Predicate

object CountDownFinishedFilter : Predicate<Event> {
  /**
   * Both TimeUp and TimeUpOnSetup count as finished. All other events are dropped.
   */
  override fun test(event: Event) = event is Event.TimeUp || event is Event.TimeUpOnSetup
}
