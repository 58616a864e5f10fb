package com.caltavik.felix.core.network

import com.caltavik.felix.beans.error.NetworkException

/**
 * Wraps a failed call's exception as the value a [NetworkResponse] holds; NetworkResponse tells
 * it apart from a payload by its [NetworkResponse.Failure] type.
 */
fun createFailure(exception: NetworkException): Any = NetworkResponse.Failure(exception)
