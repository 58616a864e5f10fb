/*
 * Acts as handleThrowable itself, because invoke is delegated to that function reference.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.handleThrowable

object LoadErrorHandler : Function1<Throwable, Unit> by ::handleThrowable
