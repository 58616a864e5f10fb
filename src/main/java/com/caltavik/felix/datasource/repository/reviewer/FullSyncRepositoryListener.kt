package com.caltavik.felix.datasource.repository.reviewer

/**
 * Told when a reviewer full sync has saved every page.
 */
interface FullSyncRepositoryListener {
    fun onCompletion()
}
