package com.caltavik.felix.beans.error

import kotlinx.serialization.SerializationException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a failure of a network call into a NetworkException, keeping the throwable as the cause. A
 * NetworkException passes as it is; a timeout gives REQUEST_TIME_OUT, an unknown host or refused
 * connection UNABLE_TO_REACH_SERVER, a body that does not decode DATA_PARSING_ERROR, and anything
 * else UNKNOWN.
 */
fun Throwable.toNetworkException(): NetworkException = when (this) {
    is NetworkException -> this
    is SocketTimeoutException -> NetworkException(ErrorCodes.REQUEST_TIME_OUT, message, null, this)
    is UnknownHostException, is ConnectException ->
        NetworkException(ErrorCodes.UNABLE_TO_REACH_SERVER, message, null, this)
    is SerializationException -> NetworkException(ErrorCodes.DATA_PARSING_ERROR, message, null, this)
    else -> NetworkException(ErrorCodes.UNKNOWN, message, null, this)
}
