/*
 * Renders a learner form section row whose info line shows the average score. It claims only
 * section items flagged showAverageScoreAndParametersCount and inflates the shared
 * learner_form_section layout. On bind it fills tvSectionInfo through setAverageScoreText, then
 * applies the base renderer's section visibility.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.coaching.learnerform.LearnerSectionBindingsKt.setAverageScoreText
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class AverageScoreSectionDelegate: LearnerFormItemRenderer() {
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // Every item passed must be a LearnerBaseFormItem or the first cast throws; the
        // LearnerSectionVo cast runs only after the type check passes, because && stops early. A
        // section with both score flags set is matched here and by MaxScoreSectionDelegate alike.
        return (item as LearnerBaseFormItem).getType() == FormItemType.SECTION
                && (item as LearnerSectionVo).showAverageScoreAndParametersCount
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg data: Any
    ) {
        super.bind(item, position, holder, *data)
        val tvSectionInfo = holder.itemView.findViewById<TextView>(R.id.tvSectionInfo)
        val learnerSectionVo = item as LearnerSectionVo
        setAverageScoreText(tvSectionInfo, learnerSectionVo)
        applySectionVisibility(learnerSectionVo, holder)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds row views to the parent itself.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.learner_form_section, parent, false)
        return BindingViewHolder(viewDataBinding)

    }

}
