/*
 * Appends each file's id and nullable downloaded path to a list the caller owns, returning add's
 * result.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.ExternalFileVo

class CollectAttachmentFunction(private val list: MutableList<Pair<String, String?>>) : (ExternalFileVo) -> Boolean {
    override fun invoke(it: ExternalFileVo) = with(it) { list.add(Pair(id, downloadedPath)) }
}
