/*
 * Handles editable TEXT_ALPHA form rows: the delegate matches them, inflates the shared
 * text-answer layout and installs AlphaInputFilter on the answer field so it accepts only letters
 * and spaces, then binds the footer through FooterBinder.
 */
package com.caltavik.android.coaching.learnerform

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable

class TextAlphaFormItemDelegate(disposable: CompositeDisposable) : TextInputItem(disposable) {
    override fun getTargetViewId(): Int {
        return R.id.etTextAnswer
    }

    override fun getLayoutId(): Int =
        R.layout.learner_form_item_text

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // The cast is unchecked, so every row offered to matches must be a LearnerBaseFormItem.
        val formItem = item as LearnerBaseFormItem
        return formItem.type == FormItemType.TEXT_ALPHA && formItem.editable
    }

    override fun bindTextView(textAnswerView: EditText, binding: Any) {
        // Assigning a new array replaces any filter already on the field, including ones set in
        // the layout.
        textAnswerView.filters = arrayOf<InputFilter>(AlphaInputFilter)
    }

    object AlphaInputFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // Returning null keeps the source as typed, while returning text replaces it; blank
            // input, such as the empty source of a deletion, is always accepted. Example: pasting
            // "ab1 c" fails the regex, so the loop keeps letters and space characters and the
            // field receives "ab c".
            if (source.toString().isNotBlank()) {
                return if (!Regex("^[\\p{L} ]+\$").matches(source.toString())) {
                    val filteredStringBuilder = StringBuilder(end - start)
                    for (i in start until end) {
                        val c = source[i]
                        if (Character.isLetter(c) || Character.isSpaceChar(c)) {
                            filteredStringBuilder.append(c)
                        }
                    }
                    filteredStringBuilder
                } else {
                    null // The input matches the pattern, so no need to filter
                }
            }
            return null
        }
    }

    override fun bindItem(
        holder: BindingViewHolder,
        item: RecyclerRowItem<String>
    ) {
        FooterBinder.bindFooter(holder, item)
    }
}
