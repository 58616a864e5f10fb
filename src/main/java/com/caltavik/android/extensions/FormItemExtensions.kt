package com.caltavik.android.extensions

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo

/**
 * The form items of a form's rows: the items of each section, and the rows that are items
 * themselves. Other rows are dropped.
 */
fun List<RecyclerRowItem<String>>.flattenFormItems(): List<LearnerFormItemVO> = flatMap { row ->
    if (row is LearnerSectionVo) row.items.filterIsInstance<LearnerFormItemVO>()
    else listOfNotNull(row as? LearnerFormItemVO)
}

/**
 * Fills the item's display state from its evaluation, as [com.caltavik.android.util.initFormItem].
 */
fun LearnerFormItemVO.initFormItem() = com.caltavik.android.util.initFormItem(this)
