package com.caltavik.android.util

import android.view.View
import java.util.Locale

/** View.VISIBLE when [visible], else View.GONE. */
fun visibleOrGone(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

/** View.VISIBLE when [visible], else View.INVISIBLE (the view keeps its space). */
fun visibleOrInvisible(visible: Boolean): Int = if (visible) View.VISIBLE else View.INVISIBLE

/** Elapsed whole seconds as mm:ss, e.g. 75 gives "01:15". */
fun formatTime(seconds: Long): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

/** The recording screens' form of [showPermissionInfo]. */
fun showPermissionInfo(permissionResults: List<PermissionStateChange>, permissionDeniedView: View) =
    permissionResults.showPermissionInfo(permissionDeniedView)

/** A warning in the log under [tag]. */
fun logWarning(tag: String, message: String) = timber.log.Timber.tag(tag).w(message)
