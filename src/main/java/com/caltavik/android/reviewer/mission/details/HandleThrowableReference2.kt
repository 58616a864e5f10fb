/*
 * Passes any Throwable it receives straight to handleThrowable, returning Unit.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.util.handleThrowable

object HandleThrowableReference2 : (Throwable)->Unit { override fun invoke(p1: Throwable) = handleThrowable(p1) }
