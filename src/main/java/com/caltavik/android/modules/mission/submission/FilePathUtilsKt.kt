/*
 * Returns the part of a path after its last slash, or the whole string when there is none.
 */
package com.caltavik.android.modules.mission.submission

internal fun String.getFileName() = this.afterLastSlash()

private fun String.afterLastSlash() = this.substring(this.lastIndexOf("/") + 1)
