/*
 * Renders an editable multi-select question as checkboxes, one per rating guide, below a footer
 * bound to the item. bind rebuilds the boxes from the stored selection, then disables them when
 * checkedStates marks the item. A single shared listener reads the item from each box's tag,
 * toggles that id in the item's selection set, recomputes the score and emits an UPDATE event.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.View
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
import com.caltavik.android.widgets.MTCheckBox
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class MultiSelectFormItemDelegate : NaRadioBaseItem() {

    /**
     * isChecked is set before the listener is attached, so restoring stored state emits no events.
     */
    private fun populateRatingCheckBoxes(vo: LearnerFormItemVO, rgOptions: RadioGroup) {
        rgOptions.removeAllViews()
        vo.ratingGuides
            .map { MTCheckBox(rgOptions.context, it.id, it.name) }
            .forEach {
                it.isChecked = vo.selectedAnswerSet?.contains(it.id) == true
                // The tag is how the shared listener finds the item the box belongs to.
                it.setTag(R.id.item_id, vo)
                it.setOnCheckedChangeListener(checkedChangeListener)
                rgOptions.addView(it)
            }

    }

    override fun getTargetViewId(): Int =
        R.id.rgOptions
    /**
     * Disabling also unchecks every MTCheckBox. Each uncheck fires the listener, so those ids
     * leave the selection and an UPDATE is emitted. Enabling does not restore checks. A null view
     * is ignored.
     */
    override fun setTargetEnabled(view: View?, disable: Boolean) {
        view?.also {
            when (it) {
                is RadioGroup -> {
                    for (i in 0 until it.childCount) {
                        val v = it.getChildAt(i)
                        v.isEnabled = !disable
                        if (disable && v is MTCheckBox) {
                            v.isChecked = false
                        }
                    }

                }
                else -> it.isEnabled = !disable
            }
        }


    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        item as LearnerBaseFormItem
        return item.type == FormItemType.MULTI_SELECT && item.editable
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        val rgOptions = holder.itemView.requireViewById<RadioGroup>(R.id.rgOptions)
        val mBinding = (holder as BindingViewHolder).binding as LearnerFormItemMcqBinding
        val formItem = item as LearnerFormItemVO
        mBinding.footerView.setFormState(LearnerFormItemObservable(formItem,mBinding.footerView))
        mBinding.executePendingBindings()
        mBinding.footerView.executePendingBindings()
        populateRatingCheckBoxes(formItem, rgOptions)
        // An item with no entry in checkedStates stays enabled.
        val disable = checkedStates[item.itemId] ?: false
        setTargetEnabled(rgOptions, disable)
    }

    /**
     * first throws if no rating guide has the button's id. A missing set is replaced by a new
     * LinkedHashSet, and it is written back so the first pick is kept.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, checked ->
            val id = buttonView.id
            val item = buttonView.getTag(R.id.item_id) as LearnerFormItemVO
            var message = "Item : $checked : "
            val foundItem = item.ratingGuides.first { it.id == id }
            message += foundItem.name
            ErrorHandler.log("mcqms", message)
            val tempSet = item.selectedAnswerSet ?: LinkedHashSet()
            when (checked) {
                true -> tempSet.add(id)
                else -> tempSet.remove(id)
            }
            item.selectedAnswerSet = tempSet
            // With scoring off the score is forced to 0.
            item.score =
                if (item.isScoringEnabled) sumSelectedScores(tempSet, item.options) else 0
            events.onNext(LearnerFormItemRenderer.LearnerFormEvent.UPDATE())
        }

    /**
     * Options 1, 2, 3 scoring 2, 5, 1 with {1, 3} selected give 3. An empty selection gives 0.
     */
    private fun sumSelectedScores(selectedIds: Set<Int>, options: List<Option>): Int? {
        return options
            .filter { it.id.toInt() in selectedIds }
            .sumOf { it.score }
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val mBinding = DataBindingUtil.inflate<LearnerFormItemMcqBinding>(
            LayoutInflater.from(parent.context),
            R.layout.learner_form_item_mcq,
            parent,
            false
        )
        return BindingViewHolder(mBinding)
    }

    override fun getRadioButtonId(): Int =
        R.id.naButton
}
