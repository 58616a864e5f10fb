/*
 * Rx predicate that passes a text value only when it differs from the answer currently stored on
 * the given form item.
 */
package com.caltavik.android.reviewer.form.items

import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.FormItemVO
import io.reactivex.functions.Predicate

class AnswerChangedFilter(private val item: RecyclerRowItem<String>) : Predicate<String> {
    override fun test(text: String): Boolean {
        return (item as FormItemVO).answer != text
    }
}
