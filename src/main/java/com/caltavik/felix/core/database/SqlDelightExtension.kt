/*
 * Wraps Transacter transactions in withContext so the blocking database work runs on a
 * caller-chosen context; one helper returns the body's result and the other returns Unit.
 */
package com.caltavik.felix.core.database

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn

internal suspend fun <R : Any> Transacter.transactionWithContext(
    backgroundDispatcher: CoroutineContext,
    noEnclosing: Boolean = false,
    body: TransactionWithReturn<R>.() -> R
): R {
    return withContext(backgroundDispatcher) {
        // noEnclosing is passed through unchanged, and the body's return value becomes
        // withContext's result.
        transactionWithResult(noEnclosing, body)
    }
}

internal suspend fun Transacter.transactionWithoutReturnContext(
    backgroundDispatcher: CoroutineContext,
    noEnclosing: Boolean = false,
    body: TransactionWithoutReturn.() -> Unit
) = withContext(backgroundDispatcher) {
    transaction(noEnclosing, body)
}
