/*
 * Maps an RxBinding text-change event to its text trimmed at both ends, so "  ok " becomes "ok".
 */
package com.caltavik.android.reviewer.form.items

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import io.reactivex.functions.Function

internal object CommentTextMapper : Function<TextViewTextChangeEvent, String> {
    override fun apply(t: TextViewTextChangeEvent): String {
        return t.text.toString().trim()
    }

}
