/*
 * Calling this object forwards the Throwable to handleThrowable through delegation.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.handleThrowable

object DownloadErrorHandler : Function1<Throwable, Unit> by ::handleThrowable
