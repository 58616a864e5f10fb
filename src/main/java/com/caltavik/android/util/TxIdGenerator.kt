package com.caltavik.android.util

import java.util.UUID

/**
 * Makes the transaction id that a fetch request and the sync status it is observed by share, so
 * the status of one request can be told from another's.
 */
object TxIdGenerator {
    fun generate(): UUID = UUID.randomUUID()
}
