/*
 * Passes a sync state only when its isTerminal flag is true and drops all others.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.sync.manager.SyncManager.SyncState
import io.reactivex.functions.Predicate

object SyncCompletedFilter : Predicate<SyncState> {
  override fun test(syncStatus: SyncState) = syncStatus.isTerminal
}
