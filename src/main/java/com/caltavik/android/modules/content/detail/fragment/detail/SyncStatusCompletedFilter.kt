/*
 * Lets a SyncState through only when isTerminal is true, the same test SyncCompletedFilter
 * applies.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.sync.manager.SyncManager.SyncState
import io.reactivex.functions.Predicate

object SyncStatusCompletedFilter : Predicate<SyncState> {
  override fun test(syncStatus: SyncState) = syncStatus.isTerminal
}
