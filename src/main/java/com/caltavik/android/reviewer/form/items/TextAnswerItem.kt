/*
 * Shows editable letters-only text questions and limits what can be typed. bindTextAnswer installs
 * LetterOnlyFilter on the answer field, replacing any filters already set on it. onViewRecycled
 * drops focus and hides the keyboard when a focused field scrolls out. The filter lets input made
 * of letters and spaces through unchanged and cuts other input at its first disallowed character.
 */
package com.caltavik.android.reviewer.form.items

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.splunk.android.R

class TextAnswerItem(formEventSubject: io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent>)
    : BaseTextFormItemAdapter(formEventSubject) {

    override val targetViewId: Int
        get() = R.id.etTextAnswer

    override fun getLayoutId(): Int
        = R.layout.form_item_text

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val formItem = item as BaseFormItem
        // Only editable TEXT_ALPHA rows use this adapter.
        return formItem.type == FormItemType.TEXT_ALPHA && formItem.editable
    }

    override fun bindTextAnswer(textAnswerView: EditText,
                                binding: Any,
                                item: RecyclerRowItem<String>,
                                position: Int) {
        // Only letters and spaces may be typed into the answer
        textAnswerView.filters = arrayOf(LetterOnlyFilter(textAnswerView))
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val target = viewHolder.itemView.findViewById<EditText>(targetViewId)
        // Without this, a recycled field could keep focus and leave the keyboard open for a row
        // that is no longer on screen.
        if (target != null && target.hasFocus()) {
            target.clearFocus()
            val imm = viewHolder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(viewHolder.itemView.windowToken, 0)
        }
    }

    private class LetterOnlyFilter(private val editText: EditText) : InputFilter {

        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {

            // An empty source is a deletion, and returning null tells the framework to keep it as
            // is.
            if (source.toString() == "") {
                return null
            }
            // Check if the input matches the pattern
            if (!source.toString().matches(
                    "^[\\p{L} ]+$".toRegex()
                )
            ) {
                // Filter out unsupported characters
                val filteredSource = StringBuilder(end - start)
                // Characters are kept up to the first one that is neither a letter nor a space
                // character, and the rest is dropped. For example, pasting "ab1cd" inserts only
                // "ab".
                for (i in start until end) {
                    val currentChar = source[i]
                    if (Character.isLetter(currentChar) || Character.isSpaceChar(currentChar)) {
                        filteredSource.append(currentChar)
                    } else {
                        break
                    }
                }

                // If the source is a Spanned, copy the spannable spans to the filtered result
                if (source is Spanned) {
                    val sp = SpannableString(filteredSource)
                    // Spans from a styled source are copied onto the shortened text rather than
                    // being lost.
                    TextUtils.copySpansFrom(source, start, filteredSource.length, null, sp, 0)
                    return sp
                }
                else{
                    return filteredSource
                }
            }
            // Input that fully matches the pattern is accepted unchanged.
            return null
        }
    }
}
