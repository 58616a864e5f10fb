package com.caltavik.android.core.extensions

import com.caltavik.android.core.beans.Result

/**
 * The app's Result for a felix data request: Success with its value, or Error with the failure's
 * cause (or a RuntimeException naming the error code when it has none).
 */
fun <T> com.caltavik.felix.core.data.Result<T>.asResult(): Result<T> {
    val error = errorOrNull() ?: return Result.success(value)
    return Result.error(error.cause ?: RuntimeException(error.toString()))
}
