/*
 * Renders an editable yes/no form item as a radio group that is rebuilt on each bind from the
 * item's rating guides, then applies the NA state for that item. When the user checks a button,
 * the listener reads the FormItemVO stored in that button's tag. It writes the selected answer and
 * score into that item and posts a save event for the position captured at bind time. The
 * populating flag is raised around the rebuild, so setting isChecked on a restored answer is not
 * taken as a user choice. getEvalParam turns the recorded answer, remediations and comment into
 * the evaluation payload.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.databinding.FormItemMcqBinding
import com.caltavik.android.reviewer.mission.details.convertToRemediationFelixList
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.vos.coaching.Option
import com.caltavik.android.widgets.MTRadioButton
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.splunk.android.R

class EditableMcqItemAdapter(
    formEventSubject: io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent>
) : NaRadioFormItem(formEventSubject) {
    // Suppresses checked-change callbacks while the options are being rebuilt
    private var populating = false

    /**
     * Claims only YES_NO items that are editable; ReadOnlyMcqItemAdapter claims the non-editable
     * ones.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return with(item as BaseFormItem) {
            type == FormItemType.YES_NO && editable
        }
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val bindingViewHolder = holder as BindingViewHolder
        val optionsContainer = (bindingViewHolder.binding as FormItemMcqBinding).rgOptions.apply {
            // The listener captures the holder's adapter position as it is at bind time, not the
            // position parameter.
            populateOptions(item as FormItemVO, this, bindingViewHolder.adapterPosition)
        }

        // NA state is looked up by item id and falls back to false when there is no entry.
        val isNA = checkedStates[item.itemId] ?: false
        applyNaState(optionsContainer, isNA)
    }

    private fun populateOptions(formItemVO: FormItemVO, radioGroup: RadioGroup, position: Int) {
        with(radioGroup) {
            // Old buttons are removed first so that a recycled holder does not keep the previous
            // item's options.
            removeAllViews()
            populating = true
            formItemVO.ratingGuides.map {
                MTRadioButton(context, it.id, it.name)
            }.forEach {
                // A button starts checked only when selectedAnswer equals its id; a null answer
                // leaves every button unchecked.
                it.isChecked = formItemVO.selectedAnswer?.run { this == it.id } ?: false
                it.setTag(R.id.item_id, formItemVO)
                it.setOnCheckedChangeListener(createCheckedListener(position))
                addView(it)
            }
            populating = false
        }
    }

    fun isPopulating() = populating

    private fun findScore(id: Int, options: List<Option>): Int? {
        return options.firstOrNull { it.id.toInt() == id }?.score
    }

    private fun createCheckedListener(position: Int): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            if (!isPopulating() && isChecked) {
                with(compoundButton) {
                    val id = this.id
                    val itemVO = getTag(R.id.item_id) as FormItemVO
                    ErrorHandler.log("mcq", "Item : $isChecked : ${itemVO.ratingGuides.first { it.id == id }.name}")
                    itemVO.selectedAnswer = id
                    // The score comes from the option whose id matches. With scoring on and an
                    // option of id 3 scoring 5, choosing 3 gives 5. No matching option gives null,
                    // and scoring off gives 0.
                    itemVO.score = if (itemVO.isScoringEnabled) {
                        findScore(id, itemVO.options)
                    } else {
                        0
                    }
                    postSaveEvent(itemVO, position)
                }
            }
        }
    }

    override val targetViewId: Int get() {
        return R.id.rgOptions
    }

    override val naRadioId: Int get() {
        return R.id.naButton
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.form_item_mcq,
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

    override fun getEvalParam(itemVO: FormItemVO): EvalParamEvaluationVo {
        // Remediations are attached only when the flag is set and the list is present; otherwise
        // null is passed.
        val remediation = if (itemVO.remediationAdded && itemVO.remediations != null) {
            itemVO.remediations?.convertToRemediationFelixList()
        } else {
            null
        }
        // When nothing is selected, a null selectedAnswer is sent as no answer.
        return itemVO.getEvalParamEvaluationVo(itemVO.selectedAnswer?.toString(), remediation, itemVO.comment)
    }

}
