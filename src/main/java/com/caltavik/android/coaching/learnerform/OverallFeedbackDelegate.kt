/*
 * Shows the overall feedback row of the learner form from its own layout. Binding is left to the
 * LearnerFormItemRenderer base, since bind is not overridden here.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class OverallFeedbackDelegate: LearnerFormItemRenderer(){
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val vo = (item as LearnerBaseFormItem)
        // Matches on type alone, so editable and non-editable overall feedback items share this
        // layout.
        return vo.type == FormItemType.OVERALL_FEEDBACK
    }

    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // DataBindingUtil creates the generated binding with attachToParent false, because the
        // RecyclerView attaches the item view itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.learner_overall_feedback_item,
            parent, false)
        return BindingViewHolder(binding)
    }
}
