/*
 * Each invoke hands the Throwable straight to handleThrowable through delegation.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.util.handleThrowable

object MenuErrorHandler : Function1<Throwable, Unit> by ::handleThrowable
