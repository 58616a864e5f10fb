/*
 * Renders a section row whose info line shows the maximum score, and claims only section items
 * flagged showMaxScoreAndParametersCount. All three section delegates share the
 * learner_form_section layout; they differ only in which flag they test and which text setter
 * fills tvSectionInfo.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.coaching.learnerform.LearnerSectionBindingsKt.setMaxScoreText
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class MaxScoreSectionDelegate: LearnerFormItemRenderer() {
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // Example: a SECTION item with showMaxScoreAndParametersCount true and
        // showAverageScoreAndParametersCount false matches here, and matches neither the average
        // nor the no-score delegate.
        return (item as LearnerBaseFormItem).getType() == FormItemType.SECTION
                && (item as LearnerSectionVo).showMaxScoreAndParametersCount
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
        setMaxScoreText(tvSectionInfo, learnerSectionVo)
        applySectionVisibility(learnerSectionVo, holder)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false, since RecyclerView attaches the view to its
        // parent itself.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.learner_form_section, parent, false)
        return BindingViewHolder(viewDataBinding)
    }

}
