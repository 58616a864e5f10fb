/*
 * Invoking this object calls handleThrowable through function-reference delegation.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.handleThrowable

object SyncErrorHandler : Function1<Throwable, Unit> by ::handleThrowable
