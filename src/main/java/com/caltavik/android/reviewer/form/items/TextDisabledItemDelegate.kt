/*
 * Delegate for read-only text rows, that is, any item whose type counts as text and is not
 * editable. It inflates the disabled text layout and, after the base bind, replaces the label with
 * the not-provided string when the item is marked NA.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.FormItemTextDisabledBinding
import com.caltavik.android.reviewer.form.items.FormItemAdapter.FormEvent
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class TextDisabledItemDelegate(formEventSubject: PublishSubject<FormEvent>) : FormItemAdapter(formEventSubject) {

    override fun matches(item: RecyclerRowItem<String>?, position: Int): Boolean {
        // Editable text items do not match here; the cast assumes every item passed in is a
        // BaseFormItem.
        return (item as BaseFormItem).type.isText && !item.editable
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val binding = (holder as BindingViewHolder).binding
        val formItemBinding = binding as FormItemTextDisabledBinding
        val vo = item as FormItemVO
        val isNa = vo.na
        // When the item is not NA, this method does not touch the label text.
        if (isNa)
            formItemBinding.labelText.setText(R.string.input_not_provided)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.form_item_text_disabled, parent, false)
        return BindingViewHolder(binder)
    }
}
