/*
 * Wraps a CleanUpRepository built with a local listener; each delete callback emits true on a
 * BehaviorSubject that observers get through getDeleteSignal, then acknowledges completion on a
 * coroutine.
 */
package com.caltavik.sync.manager

import com.caltavik.felix.beans.exceptions.FelixError
import com.caltavik.felix.datasource.repository.CleanUpRepository
import com.caltavik.felix.datasource.repository.CleanUpRepositoryInterface
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CleanUpRepositoryImpl {

    private var repository: CleanUpRepository? = null
    /**
     * Replays the latest value, so late subscribers still see a past delete.
     */
    private val deleteSignal: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val listener = object : CleanUpRepositoryInterface {
        override fun delete(path: String, onCompletion: suspend (Boolean) -> Unit) {
            deleteSignal.onNext(true)
            // Report completion asynchronously, detached from any caller scope
            GlobalScope.launch {
                onCompletion(true)
            }
        }

        override fun onFailure(e: FelixError) {
            // Failures are only logged; nothing is emitted on the delete signal.
            Timber.tag("Felix").d(e.toString())
        }
    }

    init {
        initRepository()
    }

    private fun initRepository() {
        if (repository == null) {
            repository = CleanUpRepository(listener)
        }
    }

    /**
     * Returns null only if repository is unset, which init prevents.
     */
    suspend fun cleanUp() = repository?.cleanUp()

    fun getDeleteSignal(): BehaviorSubject<Boolean> = deleteSignal
}
