/*
 * Delegate for editable TEXT form items that uses the form_item_text layout with etTextAnswer as
 * its target field, built on BaseTextFormItemAdapter. On recycling it hides the keyboard for the
 * answer field. It does not call super there, so the parent's comment-field handling is skipped.
 * It needs no extra answer binding.
 */
package com.caltavik.android.reviewer.form.items

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class TextFormItemAdapter(formEventSubject: PublishSubject<FormItemAdapter.FormEvent>) :

    BaseTextFormItemAdapter(formEventSubject) {


    /**
     * The unchecked cast throws on an item that is not a BaseFormItem. A read-only TEXT item does
     * not match here.
     */
    override fun matches(item: RecyclerRowItem<String>?, position: Int): Boolean {
        return (item as BaseFormItem).let { it.type == FormItemType.TEXT && it.editable }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Looks up targetViewId rather than the comment field, so focus and keyboard are released
        // only when the answer field has focus.
        viewHolder.itemView.findViewById<EditText>(targetViewId)?.takeIf { it.hasFocus() }?.run {
            clearFocus()
            (viewHolder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(viewHolder.itemView.windowToken, 0)
        }
    }

    override val targetViewId = R.id.etTextAnswer

    override fun getLayoutId() =  R.layout.form_item_text

    override fun bindTextAnswer(textAnswerView: EditText, binding: Any, item: RecyclerRowItem<String>, position: Int) {
        // Text answers need no extra binding here.
    }

}
