/*
 * A Runnable that observeStatus posts to the main looper. When run, it registers a StatusObserver
 * on the WorkInfo LiveData, with the application as lifecycle owner, and exposes subject and type
 * to that observer.
 */
package com.caltavik.sync.manager

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import com.caltavik.android.MTApplication
import app.sync.result.RequestState as DirtySyncStatus
import com.caltavik.sync.service.beans.RequestType
import io.reactivex.subjects.PublishSubject

class StatusPoster(
    private val manager: DirtySyncManager,
    private val data: LiveData<List<WorkInfo>>,
    val subject: PublishSubject<DirtySyncStatus>,
    val type: RequestType
) : Runnable {
    override fun run() {
        data.observe(
            manager.context as MTApplication,
            StatusObserver(this)
        )
    }
}
