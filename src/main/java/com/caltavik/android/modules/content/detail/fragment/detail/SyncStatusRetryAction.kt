package com.caltavik.android.modules.content.detail.fragment.detail

import io.reactivex.functions.Action

class SyncStatusRetryAction(private val consumer: SyncStatusConsumer) : Action {
  override fun run() {
    // Retries the sync of the fragment's entity, the one the failing consumer was built with.
    consumer.contentFragment.refreshEntity()
  }
}
