/*
 * Delegates invoke to handleThrowable, so that function handles each Throwable.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.handleThrowable

object ProgressErrorHandler : Function1<Throwable, Unit> by ::handleThrowable
