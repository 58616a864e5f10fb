/*
 * Calling this object runs handleThrowable, to which invoke is delegated.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.handleThrowable

object PlayerErrorHandler : Function1<Throwable, Unit> by ::handleThrowable
