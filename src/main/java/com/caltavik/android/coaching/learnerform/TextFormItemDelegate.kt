/*
 * Editable TEXT form rows use the same layout and answer view as the letters-only delegate but
 * install no input filter, so any text is accepted; the footer is bound through FooterBinder.
 */
package com.caltavik.android.coaching.learnerform

import android.widget.EditText
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable

class TextFormItemDelegate(disposable: CompositeDisposable) : TextInputItem(disposable) {
    override fun getTargetViewId(): Int = R.id.etTextAnswer

    override fun getLayoutId(): Int =
        R.layout.learner_form_item_text

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // The unchecked cast requires every row passed in to be a LearnerBaseFormItem; TEXT_ALPHA
        // rows are left to the alpha delegate.
        val formItem = item as LearnerBaseFormItem
        return formItem.type == FormItemType.TEXT && formItem.editable
    }

    override fun bindTextView(textAnswerView: EditText, binding: Any) {
        // Plain text answers take any input
    }

    override fun bindItem(
        holder: BindingViewHolder,
        item: RecyclerRowItem<String>
    ) {
        FooterBinder.bindFooter(holder, item)
    }
}
