package com.caltavik.android.vos.coaching

import com.caltavik.android.database.enums.FormItemState
import com.caltavik.android.database.enums.FormItemType

/**
 * Declares the form row's properties, so that the Kotlin subclasses of the Java BaseFormItem can
 * write `override var type`, `override var state`, `override var position` and
 * `override fun isFilled()`; Java code reads them through the getters.
 */
interface FormItemProperties {
    val type: FormItemType
    var state: FormItemState
    val position: Position

    /** Whether the row counts as answered: an item by its answer, a section by its compulsory items. */
    fun isFilled(): Boolean
}
