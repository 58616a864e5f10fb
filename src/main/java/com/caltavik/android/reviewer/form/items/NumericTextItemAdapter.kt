/*
 * Handles editable numeric text items by configuring the text answer field that its base adapter
 * manages. The input type and a four-character limit are set when the answer is bound. On
 * recycling, a focused field gives up its focus and the soft keyboard is hidden.
 */
package com.caltavik.android.reviewer.form.items

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.splunk.android.R

class NumericTextItemAdapter(formEventSubject: io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent>) : BaseTextFormItemAdapter(formEventSubject) {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return with(item as BaseFormItem) {
            type == FormItemType.TEXT_NUMERIC && editable
        }
    }

    /**
     * Only a field that still has focus is cleared, and the keyboard is hidden through the row's
     * window token; rows without the field or without focus are left alone.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val targetView = viewHolder.itemView.findViewById<EditText>(targetViewId)
        if(targetView!=null && targetView.hasFocus()) {
            targetView.clearFocus()
            val inputManager: InputMethodManager =
                viewHolder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(viewHolder.itemView.windowToken, 0)
        }
    }


    override val targetViewId: Int get() {
        return R.id.etTextAnswer
    }

    override fun getLayoutId(): Int {
        return R.layout.form_item_text
    }

    override fun bindTextAnswer(
        textAnswerView: EditText,
        binding: Any,
        item: RecyclerRowItem<String>,
        position: Int
    ) {
                with(textAnswerView) {
            inputType = InputType.TYPE_CLASS_PHONE
            // LengthFilter caps the text at four characters, so typing a fifth digit after 1234 is
            // rejected.
            filters = arrayOf(InputFilter.LengthFilter(4))
        }
    }
}
