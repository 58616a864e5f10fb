/*
 * Shows editable multi-select questions as a group of checkboxes, one per rating guide, and saves
 * every toggle. bind rebuilds the boxes from the item's selectedAnswerSet and then applies the
 * not-applicable state kept in checkedStates. Each toggle copies the selection set, adds or
 * removes the guide id, recomputes the score from the matching options and posts a save event.
 * getEvalParam later sends the selection as comma-separated ids.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.reviewer.mission.details.convertToRemediationFelixList
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.vos.coaching.Option
import com.caltavik.android.widgets.MTCheckBox
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.splunk.android.R

class MultiSelectItem(formEventSubject: io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent>) : NaRadioFormItem(formEventSubject) {

    override val targetViewId: Int
        get() = R.id.rgOptions

    override val naRadioId: Int
        get() = R.id.naButton

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val formItem = item as BaseFormItem
        return formItem.type == FormItemType.MULTI_SELECT && formItem.editable
    }
    override fun bind(item: RecyclerRowItem<String>,
                                position: Int,
                                holder: RecyclerView.ViewHolder,
                                vararg payloads: Any) {

        super.bind(item, position, holder, *payloads)
        val rgOptions = holder.itemView.requireViewById<RadioGroup>(R.id.rgOptions)
        // The boxes must exist before applyNaState runs so that it can disable and clear them. An
        // item missing from checkedStates counts as not NA.
        addOptionCheckBoxes(item as FormItemVO, rgOptions, holder.adapterPosition)
        applyNaState(rgOptions, checkedStates[item.itemId] ?: false)
    }

    private fun addOptionCheckBoxes(vo: FormItemVO, radioGroup: RadioGroup, position: Int) {
        radioGroup.removeAllViews()
        vo.ratingGuides.map { ratingGuide ->
            MTCheckBox(radioGroup.context, ratingGuide.id, ratingGuide.name)
        }.forEach { radioButton ->
            radioButton.isChecked = vo.selectedAnswerSet?.contains(radioButton.id) ?: false
            // The VO travels on the view tag, so the shared listener reads whichever item the box
            // currently belongs to.
            radioButton.setTag(R.id.item_id, vo)
            // The position is fixed at bind time and is the one handed to postSaveEvent.
            radioButton.setOnCheckedChangeListener(createCheckedChangeListener(position))
            radioGroup.addView(radioButton)
        }
    }

    private fun createCheckedChangeListener(position: Int): CompoundButton.OnCheckedChangeListener {

        return object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {

                val id = v.id
                val formItem = v.getTag(R.id.item_id) as FormItemVO
                // Toggles are ignored while the item is NA, and this includes the unchecking done
                // by applyNaState.
                if (formItem.na)
                    return

                // first throws if no guide has this id. The boxes are built from ratingGuides with
                // the guide id as the view id, so a match is expected.
                val guide = formItem.ratingGuides.first { it.id == id }
                ErrorHandler.logMessage("mcqms", "Item : $isChecked : ${guide.name}")

                // An existing selection set is copied and changed. Otherwise a new set is started.
                val selections =
                    formItem.selectedAnswerSet?.toMutableSet() ?: mutableSetOf()
                if (isChecked) {
                    selections.add(id)
                } else {
                    selections.remove(id)
                }
                formItem.selectedAnswerSet = selections
                // With scoring off, the score is forced to 0 whatever is selected.
                formItem.score = if (formItem.isScoringEnabled)
                    calculateScore(selections, formItem.options) else 0

                postSaveEvent(formItem, position)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.form_item_mcq,
            parent, false
        )

        return BindingViewHolder(binding)
    }

    override fun getEvalParam(itemVO: FormItemVO): EvalParamEvaluationVo {
        // Selected ids are joined with commas, so {2, 5} gives "2,5", and a null set gives null.
        // Remediations are sent only when remediationAdded is set.
        return itemVO.getEvalParamEvaluationVo(
            itemVO.selectedAnswerSet?.joinToString(","),
            if (itemVO.remediationAdded) itemVO.remediations?.convertToRemediationFelixList() else null,
            itemVO.comment
        )
    }

    private fun calculateScore(selectedSet: Set<Int>, options: List<Option>): Int {
        // Option ids are converted with toInt to compare with the selected ids. For example,
        // selected {2, 5} with options 2 (score 3), 5 (score 1) and 7 (score 4) scores 4. An empty
        // selection scores 0.
        return options.filter { selectedSet.contains(it.id.toInt()) }.sumOf { it.score }
    }

    override fun applyNaState(rootView: View?, isNa: Boolean) {
        rootView?.let {
            if (it is RadioGroup) {
                for (i in 0 until it.childCount) {
                    val childView = it.getChildAt(i)
                    childView.isEnabled = !isNa
                    // Boxes are unchecked only when the item becomes NA. Leaving NA re-enables
                    // them but does not restore earlier checks.
                    if (isNa && childView is MTCheckBox) {
                        childView.isChecked = false
                    }
                }
            } else {
                // Any other view is simply enabled or disabled, and a null root does nothing.
                it.isEnabled = !isNa
            }
        }
    }
}
