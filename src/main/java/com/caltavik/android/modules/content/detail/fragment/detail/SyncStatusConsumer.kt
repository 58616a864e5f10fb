/*
 * Turns sync states into view model updates. Success resets the view state, and an error becomes a
 * shown error that carries a retry action. Any other state falls through with no effect.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.exceptions.toError
import com.caltavik.sync.manager.SyncManager.SyncState
import io.reactivex.functions.Consumer

class SyncStatusConsumer(val contentFragment: ContentFragment, val entityId: String) : Consumer<SyncState> {
  override fun accept(syncStatus: SyncState) {
    when (syncStatus) {
      is SyncState.Success -> contentFragment.viewModel.resetViewState()
      is SyncState.Error -> {
        // The converted error gets a retry action that holds this consumer, and only after that is
        // it shown.
        val error = syncStatus.exception.toError()
        // Retry re-runs the sync of the fragment's entity.
        error.action = SyncStatusRetryAction(this)
        contentFragment.viewModel.showError(error)
      }
    }
  }
}
