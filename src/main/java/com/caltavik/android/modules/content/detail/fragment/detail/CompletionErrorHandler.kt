/*
 * Invoking this object runs handleThrowable on the given Throwable through function-reference
 * delegation.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.handleThrowable

object CompletionErrorHandler : Function1<Throwable, Unit> by ::handleThrowable
