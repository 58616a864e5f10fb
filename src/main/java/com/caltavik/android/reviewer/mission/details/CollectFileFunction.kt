/*
 * Records each file as an id and downloaded-path pair in the supplied list, returning add's
 * result.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.ExternalFileVo

class CollectFileFunction(private val list: MutableList<Pair<String, String?>>) : (ExternalFileVo) -> Boolean {
    override fun invoke(it: ExternalFileVo) = with(it) { list.add(Pair(id, downloadedPath)) }
}
