package com.caltavik.felix.core.data

import com.caltavik.felix.beans.exceptions.FelixError
import com.caltavik.felix.beans.exceptions.FelixErrorKt

/**
 * Outcome of a felix data request. A result may carry data and an error at once, e.g. the cached
 * rows together with the failure of the remote refresh; isLoading and fetchingFromRemote tell the
 * caller that a newer emission is still to come.
 */
class Result<out T> private constructor(
    private val data: Any?,
    val hasData: Boolean,
    val isLoading: Boolean,
    val fetchingFromRemote: Boolean,
    private val error: FelixError?,
) {

    val isFailure: Boolean
        get() = error != null

    val isSuccess: Boolean
        get() = error == null && !isLoading

    /**
     * The data; read it only when hasData is true.
     */
    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = data as T

    fun getOrNull(): T? = if (hasData) value else null

    fun errorOrNull(): FelixError? = error

    override fun toString(): String =
        "Result(hasData=$hasData, data=$data, isLoading=$isLoading, fetchingFromRemote=$fetchingFromRemote, error=$error)"

    companion object {
        fun <T> success(value: T, fetchingFromRemote: Boolean = false): Result<T> =
            Result(value, true, false, fetchingFromRemote, null)

        fun <T> loading(value: T? = null, fetchingFromRemote: Boolean = false): Result<T> =
            Result(value, value != null, true, fetchingFromRemote, null)

        fun <T> failure(error: FelixError, value: T? = null): Result<T> =
            Result(value, value != null, false, false, error)

        fun <T> failure(throwable: Throwable, value: T? = null): Result<T> =
            failure(FelixErrorKt.toFelixError(throwable), value)
    }
}
