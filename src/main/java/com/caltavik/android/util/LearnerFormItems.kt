package com.caltavik.android.util

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO

/**
 * The learner form items among rows that also hold sections and other rows; a null list gives none.
 */
fun List<*>?.filterFormItems(): List<LearnerFormItemVO> = this?.filterIsInstance<LearnerFormItemVO>() ?: emptyList()

/**
 * NA counts as answered, as for the reviewer form's items.
 */
fun List<LearnerFormItemVO>.isAllCompulsoryFilled(): Boolean = allCompulsoryFilled()
