package com.caltavik.android.widgets.form

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.vos.coaching.SectionVo

/**
 * Collects the [FormItemVO] elements of all sections in the list.
 */
fun List<RecyclerRowItem<String>>.formItemsFromSection(): List<FormItemVO> {
    // Non-section rows are skipped and item order follows section order; a section item that is
    // not a FormItemVO throws ClassCastException.
    return filterIsInstance<SectionVo>()
        .flatMap { it.items }
        .map { it as FormItemVO }
}

/**
 * The section helpers under the name the form presenter calls.
 */
object FormItemUtils {
    /** The [FormItemVO] elements of all sections in [items]. */
    fun collectFormItems(items: List<RecyclerRowItem<String>>): List<FormItemVO> = items.formItemsFromSection()
}
