/*
 * Maps WorkManager's list of WorkInfo for one tag onto a single RequestState per change and pushes
 * it into the StatusPoster's subject. Every emitted request has an empty id and the poster's type.
 * Only the FAILED branch reads output data, taken from the first failed entry.
 */
package com.caltavik.sync.manager

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.caltavik.android.core.beans.error.ErrorResponse
import com.caltavik.android.core.exception.SyncException
import app.sync.result.RequestState as DirtySyncStatus
import app.sync.dirty.DirtySyncRequest

// Reports a failure if any work failed, success once all work has finished, otherwise running.
class StatusObserver(private val poster: StatusPoster) : Observer<List<WorkInfo>> {
    override fun onChanged(t: List<WorkInfo>) {
        // An empty list, as before any tagged work exists, counts as Running.
        if (t.isEmpty()) {
            poster.subject.onNext(DirtySyncStatus.Running(DirtySyncRequest("", poster.type)))
        } else if (t.any {
                it.state == WorkInfo.State.FAILED
            }) {
            t.first {
                it.state == WorkInfo.State.FAILED
            }.run {
                val errorResponse = ErrorResponse.fromMap(outputData.keyValueMap)
                poster.subject.onNext(
                    DirtySyncStatus.Failed(
                        DirtySyncRequest(
                            "",
                            poster.type
                        ), SyncException(errorResponse)
                    )
                )
            }
        } else if (t.all { workInfo: WorkInfo ->
                workInfo.state.isFinished
            }) {
            // Reached only when no entry has FAILED. For example, [SUCCEEDED, CANCELLED] gives
            // Succeeded, while [SUCCEEDED, RUNNING] falls through to Running.
            poster.subject.onNext(DirtySyncStatus.Succeeded(DirtySyncRequest("", poster.type)))
        } else {
            poster.subject.onNext(DirtySyncStatus.Running(DirtySyncRequest("", poster.type)))
        }
    }
}
