/*
 * Shows a multi-select question that cannot be edited. bind runs the base renderer's bind, then
 * either hides the options or rebuilds them as disabled checkboxes that mirror the item's stored
 * selection. No listeners are attached, so this row never changes the item.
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
import com.caltavik.android.widgets.MTCheckBox
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class DisabledMultiSelectFormItemDelegate : LearnerFormItemRenderer() {
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        item as LearnerBaseFormItem
        // Editable MULTI_SELECT items go to MultiSelectFormItemDelegate instead.
        return item.type == FormItemType.MULTI_SELECT && !item.editable
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        val view = holder.itemView
        val rgOptions = view.requireViewById<RadioGroup>(R.id.rgOptions)
        val item = item as LearnerFormItemVO
        // When the item shows only score and question, the group is hidden and not rebuilt; any
        // other value shows and rebuilds it.
        when (item.showScoreAndQuestionOnly) {
            true -> rgOptions.setVisibleOrGone(false)
            else -> {
                rgOptions.setVisibleOrGone(true)
                populateDisabledOptions(item,rgOptions)
            }
        }

        // Disabling the group does not disable its children, which is why each box is disabled on
        // its own.
        rgOptions.isEnabled = false


    }

    private fun populateDisabledOptions(item: LearnerFormItemVO, rgOptions: RadioGroup) {
        // Clearing first keeps a recycled holder from showing the previous item's boxes beside the
        // new ones.
        rgOptions.removeAllViews()
        item.ratingGuides
            .map { MTCheckBox(rgOptions.context, it.id, it.name) }
            .forEach {
                // A null selection set leaves every box unchecked.
                it.isChecked = item.selectedAnswerSet?.contains(it.id) == true
                it.isEnabled = false
                rgOptions.addView(it)
            }
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.learner_form_item_mcq_disabled,
            parent,
            false
        )
        return BindingViewHolder(mBinding)
    }
}
