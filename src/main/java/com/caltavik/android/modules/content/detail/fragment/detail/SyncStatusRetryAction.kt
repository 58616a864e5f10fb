package com.caltavik.android.modules.content.detail.fragment.detail

import io.reactivex.functions.Action

class SyncStatusRetryAction(private val consumer: SyncStatusConsumer) : Action {
  override fun run() {
    // Retries with the entity id the failing consumer was built with.
    consumer.contentFragment.checkSync(consumer.entityId)
  }
}
