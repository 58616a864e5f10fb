/*
 * Shows editable numeric text form items. matches selects them, and the TextInputItem base uses
 * the layout and target view ids given here. bindItem wires the shared footer, and bindTextView
 * restricts what the answer field accepts.
 */
package com.caltavik.android.coaching.learnerform

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class NumericTextDelegate(disposable: io.reactivex.disposables.CompositeDisposable) : TextInputItem(disposable) {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val vo = with(item as LearnerBaseFormItem) { type == FormItemType.TEXT_NUMERIC && editable }
        return vo
    }

    override fun getTargetViewId(): Int = R.id.etTextAnswer

    override fun getLayoutId(): Int = R.layout.learner_form_item_text

    override fun bindItem(holder: BindingViewHolder, item: RecyclerRowItem<String>) {
        FooterBinder.bindFooter(holder,item)
    }

    override fun bindTextView(textAnswerView: EditText, binding: Any) {
        // Phone-class input brings up a numeric keypad. The length filter replaces any earlier
        // filters and caps the answer at four characters; for example, typing 12345 keeps 1234.
        textAnswerView.inputType = InputType.TYPE_CLASS_PHONE
        textAnswerView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
    }
}
