/*
 * Delegate for section rows that show neither the max score nor the average score with parameter
 * counts. It inflates the same section layout as SectionDelegate, writes the section count text
 * into tvSectionInfo and then applies the shared section binding.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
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

class PlainSectionDelegate(formEventSubject: PublishSubject<FormEvent>) : FormItemAdapter(formEventSubject) {

    /**
     * The casts have no type check, so every item passed here must be a BaseFormItem, and any with
     * type SECTION must be a SectionVo.
     */
    override fun matches(item: RecyclerRowItem<String>?, position: Int): Boolean {
        return (item as BaseFormItem).type === FormItemType.SECTION
                && !(item as SectionVo).showMaxScoreAndParametersCount
                && !item.showAverageScoreAndParametersCount
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val disabledViewBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.form_section, parent, false)
        return BindingViewHolder(disabledViewBinding)
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        // requireViewById throws instead of returning null if the inflated layout has no
        // tvSectionInfo view.
        val sectionInfo: TextView = holder.itemView.requireViewById(R.id.tvSectionInfo)
        SectionViewBindingsKt.setSectionCountText(sectionInfo, item as SectionVo)
        bindSection(item, holder)
    }
}
