/*
 * Provides one shared logging facade that forwards debug, error and info messages to a single
 * PlatformLogger and reads and writes that logger's enabled flag.
 */
package com.caltavik.felix.core.logging

object Logger {

    private val platformLogger = PlatformLogger()

    var enabled
        get() = platformLogger.enabled
        set(value) {
            platformLogger.enabled = value
        }

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        // A null throwable selects the two-argument overload, so null is never passed on.
        if (throwable != null) platformLogger.d(tag, message, throwable)
        else platformLogger.d(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        if (throwable != null) platformLogger.e(tag, message, throwable)
        else platformLogger.e(tag, message)
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
        if (throwable != null) platformLogger.i(tag, message, throwable)
        else platformLogger.i(tag, message)
    }
}
