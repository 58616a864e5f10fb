/*
 * Delegate for section rows: it inflates the section layout and hands the item to the shared
 * bindSection after the base bind. Its match test accepts any SECTION item, so it also covers the
 * rows that PlainSectionDelegate accepts.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.reviewer.form.items.FormItemAdapter.FormEvent
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class SectionDelegate(formEventSubject: PublishSubject<FormEvent>) : FormItemAdapter(formEventSubject) {

    /**
     * Only the type is checked, with no condition on the score or count flags; an item that is not
     * a BaseFormItem fails the cast.
     */
    override fun matches(item: RecyclerRowItem<String>?, position: Int): Boolean {
        return (item as BaseFormItem).type === FormItemType.SECTION
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val sectionViewBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.form_section, parent, false)
        return BindingViewHolder(sectionViewBinding)
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val sectionItem = item as SectionVo
        bindSection(sectionItem, holder)
    }
}
