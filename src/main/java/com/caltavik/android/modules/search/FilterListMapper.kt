/*
 * An Rx function that turns a list of filters into an ArrayList, for use as a map step in a
 * stream.
 */
package com.caltavik.android.modules.search

import com.caltavik.android.util.toArrayList
import com.caltavik.android.widgets.filter.Filter
import io.reactivex.functions.Function

internal object FilterListMapper : Function<List<Filter>, ArrayList<Filter>> {
    override fun apply(input: List<Filter>): ArrayList<Filter> = input.toArrayList()
}
