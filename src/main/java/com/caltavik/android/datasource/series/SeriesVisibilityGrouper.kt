/*
 * Groups series type rows by visibility for getSeriesListByIds. Keys follow first-appearance order
 * in the LinkedHashMap, rows keep their input order, and empty input gives an empty map.
 */
package com.caltavik.android.datasource.series

import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.vos.search.SeriesTypeVo

import io.reactivex.functions.Function

object SeriesVisibilityGrouper : Function<List<SeriesTypeVo>, Map<VisibilityType, List<SeriesTypeVo>>> {
    override fun apply(t: List<SeriesTypeVo>): MutableMap<VisibilityType, MutableList<SeriesTypeVo>> {
        val map = mutableMapOf<VisibilityType, MutableList<SeriesTypeVo>>()
        t.forEach {
            val list = map.getOrPut(it.visibility, { mutableListOf() })
            list.add(it)
        }
        return map
    }
}
