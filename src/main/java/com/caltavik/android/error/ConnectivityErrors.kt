package com.caltavik.android.error

/**
 * Extension form of [ConnectivityUtilsKt.isDueToConnectivityLost] for Kotlin callers.
 */
fun Throwable.isDueToConnectivityLost(): Boolean = ConnectivityUtilsKt.isDueToConnectivityLost(this)
