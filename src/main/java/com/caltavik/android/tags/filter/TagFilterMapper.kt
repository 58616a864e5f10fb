package com.caltavik.android.tags.filter

import com.caltavik.android.vos.tag.Tag
import com.caltavik.android.widgets.filter.ExpandableFilterValue
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import io.reactivex.Observable

/**
 * Turns a stream of tags into the filter sheets' tag filter, added after the given filters.
 */
object TagFilterMapper {

    /**
     * Each emitted tag list gives the given filters plus one TAGS filter named title, whose values
     * are the tags (name shown, id as value). An empty tag list adds no filter.
     */
    fun mapTagsToFilters(
        tags: Observable<List<Tag>>,
        title: String,
        filters: List<Filter>
    ): Observable<List<Filter>> {
        return tags.map { tagList ->
            val values = ArrayList<FilterValue>()
            tagList.forEachIndexed { index, tag ->
                values.add(
                    FilterValue(
                        index, tag.name, tag.id, "", true, false, false, "", false,
                        emptyList(), emptyList()
                    )
                )
            }
            val result = ArrayList(filters)
            if (values.isNotEmpty()) {
                result.add(
                    Filter(
                        filters.size, title, FilterViewType.TAGS, values, HashSet(),
                        ArrayList<ExpandableFilterValue>(), false, false
                    )
                )
            }
            result
        }
    }
}
