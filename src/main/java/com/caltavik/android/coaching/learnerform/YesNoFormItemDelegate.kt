/*
 * Renders an editable yes/no question as a radio group, one button per rating guide, below a
 * footer bound to the item. bind rebuilds the buttons so only the stored answer is checked, then
 * disables the group when checkedStates marks the item. The shared listener records a newly
 * checked button as the item's answer, sets its score and emits an UPDATE event. While the group
 * is rebuilt, the populating flag stops the listener from reacting.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.databinding.LearnerFormItemMcqBinding
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Option
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.widgets.MTRadioButton
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class YesNoFormItemDelegate : NaRadioBaseItem() {

    // Set while the buttons are rebuilt so the listener ignores programmatic checks
    private var populating = false
    private fun populateRadioButtons(vo: LearnerFormItemVO, rgOptions: RadioGroup) {
        rgOptions.removeAllViews()
        populating = true
        vo.ratingGuides
            .map { MTRadioButton(rgOptions.context, it.id, it.name) }
            .forEach {
                // selectedAnswer holds a single id, so at most one button starts checked.
                it.isChecked = vo.selectedAnswer == it.id
                it.setTag(R.id.item_id, vo)
                it.setOnCheckedChangeListener(checkedChangeListener)
                rgOptions.addView(it)
            }

        // Cleared only after every button is added, because adding a checked button to a
        // RadioGroup can change other buttons' checked state.
        populating = false
    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        item as LearnerBaseFormItem
        return item.type == FormItemType.YES_NO && item.editable
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        val mBinding = (holder as BindingViewHolder).binding as LearnerFormItemMcqBinding
        val  rgOptions = mBinding.rgOptions
        val formItem = item as LearnerFormItemVO
        mBinding.footerView.setFormState(LearnerFormItemObservable(formItem,mBinding.footerView))
        mBinding.executePendingBindings()
        mBinding.footerView.executePendingBindings()

        populateRadioButtons(formItem, rgOptions)

        // An item with no entry in checkedStates stays enabled.
        val disable = checkedStates[item.itemId] ?: false
        setTargetEnabled(rgOptions, disable)

    }

    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, checked ->
            if (!isPopulating() && checked) {
                val id = buttonView.id
                val item = buttonView.getTag(R.id.item_id) as LearnerFormItemVO
                val ratingGuide = item.ratingGuides
                var message = "Item : $checked : "
                // Throws if no rating guide has the button's id.
                val foundItem = ratingGuide.first { it.id == id }
                message += foundItem.name
                ErrorHandler.log("mcq", message)
                item.selectedAnswer = id
                // With scoring off the score is 0. If no option id matches the answer, the score
                // becomes null.
                item.score = if (item.isScoringEnabled) findSelectedOptionScore(id,item.options) else 0
                events.onNext(LearnerFormItemRenderer.LearnerFormEvent.UPDATE())
            }
        }

    private fun findSelectedOptionScore(answer: Int, options: List<Option>): Int? =
        options.find { it.id.toInt() == answer }?.score

    fun isPopulating() = populating

    override fun getTargetViewId(): Int =
        R.id.rgOptions


    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val mBinding = DataBindingUtil.inflate<LearnerFormItemMcqBinding>(
            LayoutInflater.from(parent.context),
            R.layout.learner_form_item_mcq,
            parent,
            false
        )
        return BindingViewHolder(mBinding)
    }

    /**
     * Reports the NA button's id to the base class.
     */
    override fun getRadioButtonId(): Int =
        R.id.naButton
}
