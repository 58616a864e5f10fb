/*
 * Casts each clicked row item from the browse options sheet to BrowseOptionsVo; a row of another
 * type throws ClassCastException.
 */
package com.caltavik.android.modules.home

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.browse.BrowseOptionsVo
import io.reactivex.functions.Function

internal object BrowseOptionsMapper : Function<RecyclerRowItem<Int>, BrowseOptionsVo> {
    override fun apply(it: RecyclerRowItem<Int>) = it as BrowseOptionsVo
}
