/*
 * Shows multi-select questions that cannot be edited as a disabled list of checkboxes reflecting
 * the saved answers. bind first runs the base binding. It then either hides the option group when
 * only the score and question are to be shown, or rebuilds one disabled MTCheckBox per rating
 * guide. No listeners are attached, so nothing here emits form events.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.widgets.MTCheckBox
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class DisabledMultiSelectItem(formEventSubject: io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent>)
    : FormItemAdapter(formEventSubject) {


    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val formItem = item as BaseFormItem

        // This is the counterpart of MultiSelectItem's test: only non-editable MULTI_SELECT rows
        // land here.
        return formItem.type == FormItemType.MULTI_SELECT && !formItem.editable
    }

    override fun bind(item: RecyclerRowItem<String>,
                                pos: Int,
                                holder: RecyclerView.ViewHolder,
                                vararg payloads: Any) {

        super.bind(item, pos, holder, *payloads)
        val formItem = item as FormItemVO
        val rgOptions = holder.itemView.requireViewById<RadioGroup>(R.id.rgOptions)


        // No boxes are built in this mode. The group itself is disabled in both branches.
        if(formItem.showScoreAndQuestionOnly) {
            rgOptions.setVisibleOrGone(false)
        } else {
            rgOptions.setVisibleOrGone(true)
            addDisabledCheckBoxes(formItem, rgOptions)
        }
        rgOptions.isEnabled = false
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.form_item_mcq_disabled,
            parent, false
        )

        return BindingViewHolder(binding)
    }

    private fun addDisabledCheckBoxes(formItem: FormItemVO, radioGroup: RadioGroup) {
        // Recycled holders still contain the previous row's boxes, so they are cleared before
        // rebuilding.
        radioGroup.removeAllViews()

        formItem.ratingGuides.map { ratingGuide ->
            MTCheckBox(radioGroup.context, ratingGuide.id, ratingGuide.name)
        }.forEach { radioButton ->

            radioButton.isChecked = formItem.selectedAnswerSet?.contains(radioButton.id) ?: false
            // Each box is checked when its guide id is in selectedAnswerSet, and a null set leaves
            // every box unchecked. Disabling the box stops the user from toggling it.
            radioButton.isEnabled = false
            radioGroup.addView(radioButton)
        }
    }
}
