/*
 * Shows a non-editable yes/no item's answer as a radio group of disabled buttons built from the
 * rating guides, with the saved answer checked. When the item is flagged to show only its score
 * and question, the group is hidden and no buttons are rebuilt. Any buttons from an earlier bind
 * therefore stay inside the hidden group.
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
import com.caltavik.android.widgets.MTRadioButton
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class ReadOnlyMcqItemAdapter(formEventSubject: io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent>) : FormItemAdapter(formEventSubject) {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return with(item as BaseFormItem) {
            type == FormItemType.YES_NO && !editable
        }
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val radioGroup = holder.itemView.requireViewById<RadioGroup>(R.id.rgOptions)
        val formItemVO = item as FormItemVO
        if(formItemVO.showScoreAndQuestionOnly) {
            setVisibleOrGone(radioGroup,false)
        } else {
            setVisibleOrGone(radioGroup,true)
            populateDisabledOptions(formItemVO,radioGroup)
        }

        // The group is disabled in both branches, whether it is shown or hidden.
        radioGroup.isEnabled = false
    }

    private fun populateDisabledOptions(formItemVO: FormItemVO, radioGroup: RadioGroup) {
        with(radioGroup) {
            removeAllViews()
            formItemVO.ratingGuides.map {
                MTRadioButton(context, it.id, it.name)
            }.forEach {
                // The saved answer is matched against each guide id; a null answer leaves every
                // button unchecked.
                it.isChecked = formItemVO.selectedAnswer?.run { this == it.id } ?: false
                // Each button is disabled on its own, because disabling a ViewGroup does not
                // disable its children.
                it.isEnabled = false
                addView(it)
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.form_item_mcq_disabled,
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

}
