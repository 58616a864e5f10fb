/*
 * Renders a section row for sections that show neither a maximum nor an average score. Its info
 * line is filled by setFilledParameterInfo instead of a score setter, and visibility is applied
 * afterwards, as in the other section delegates.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.coaching.learnerform.LearnerSectionBindingsKt.setFilledParameterInfo
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class NoScoreSectionDelegate: LearnerFormItemRenderer() {
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // Matches only when both score flags are false, so it never overlaps the average or max
        // delegates; a non-section item is rejected before the LearnerSectionVo casts run.
        return (item as LearnerBaseFormItem).getType() == FormItemType.SECTION
                && !(item as LearnerSectionVo).showMaxScoreAndParametersCount && !(item as LearnerSectionVo).showAverageScoreAndParametersCount
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg data: Any
    ) {
        super.bind(item, position, holder, *data)
        // The view is looked up by id rather than through a typed binding field, because the
        // holder is built from a plain ViewDataBinding.
        val tvSectionInfo = holder.itemView.findViewById<TextView>(R.id.tvSectionInfo)
        val learnerSectionVo = item as LearnerSectionVo
        setFilledParameterInfo(tvSectionInfo, learnerSectionVo)
        applySectionVisibility(learnerSectionVo, holder)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.learner_form_section, parent, false)
        return BindingViewHolder(viewDataBinding)
    }

}
