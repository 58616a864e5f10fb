/*
 * Delegates invoke to handleThrowable, so calling this object is the same as calling that
 * function.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.handleThrowable

object AssessmentErrorHandler : Function1<Throwable, Unit> by ::handleThrowable
