/*
 * Shows yes/no form items that cannot be edited as a read-only radio group. matches picks these
 * items and createViewHolder inflates the disabled MCQ layout. After the base renderer's bind,
 * bind either hides the group or rebuilds it from the item's rating guides, with the saved answer
 * checked and every button disabled.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.widgets.MTRadioButton
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class McqDisabledDelegate : LearnerFormItemRenderer() {

    /**
     * Clears old buttons first because a recycled holder still carries the previous row's options,
     * then adds one MTRadioButton per rating guide in list order.
     */
    private fun populateRadioGroup(vo: LearnerFormItemVO, group: RadioGroup) {
        with(group) {
            removeAllViews()
            val buttons = vo
                .ratingGuides
                .map { MTRadioButton(context, it.id, it.name) }
            buttons.forEach {
                // A button is checked only when an answer was saved and it equals this guide's id,
                // so a null selectedAnswer leaves every button unchecked.
                it.isChecked = vo.selectedAnswer != null && vo.selectedAnswer!! == it.id
                it.isEnabled = false
                addView(it)
            }
        }
    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val vo = (item as LearnerBaseFormItem)
        return vo.type == FormItemType.YES_NO && !vo.editable
    }


    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)

        val binding = holder.itemView
        // Throws if the inflated layout has no view with this id.
        val rgOptions = binding.requireViewById<RadioGroup>(R.id.rgOptions)

        val vo = item as LearnerFormItemVO
        val showScoreAndQuestionOnly = vo.showScoreAndQuestionOnly
        // When only score and question are shown, the group is hidden and its buttons are not
        // rebuilt.
        if (showScoreAndQuestionOnly) {
            rgOptions.setVisibleOrGone(false)
        } else {
            rgOptions.setVisibleOrGone(true)
            populateRadioGroup(vo,rgOptions)
        }

        rgOptions.isEnabled = false

    }

    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.learner_form_item_mcq_disabled,
            parent, false)
        return BindingViewHolder(binding)
    }


}
