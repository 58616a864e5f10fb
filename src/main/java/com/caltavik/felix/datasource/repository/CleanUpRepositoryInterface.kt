package com.caltavik.felix.datasource.repository

import com.caltavik.felix.beans.exceptions.FelixError

/**
 * What the app does for the felix clean-up: delete one downloaded file and report back, and hear
 * of failures.
 */
interface CleanUpRepositoryInterface {
    fun delete(path: String, onCompletion: suspend (Boolean) -> Unit)

    fun onFailure(e: FelixError)
}
