/*
 * Delegate for editable slider rows, built on the NA radio item base. Binding sets the seek bar's
 * range and tick count from the item's low and high values, the tick labels from the rating guides
 * and the position from the selected answer, and tags the bar with the item id. When the holder is
 * attached to the window, a listener is installed that, on touch release, computes a score from
 * the position, stores it and the answer on the item and posts a save event. The evaluation built
 * for the item carries the selected answer as text.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.databinding.FormItemSeekbarBinding
import com.caltavik.android.exceptions.InvalidDataException
import com.caltavik.android.reviewer.form.items.FormItemAdapter.FormEvent
import com.caltavik.android.reviewer.mission.details.convertToRemediationFelixList
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.splunk.android.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import io.reactivex.subjects.PublishSubject

class SliderItemDelegate(formEventSubject: PublishSubject<FormEvent>) : NaRadioFormItem(formEventSubject) {
    override fun matches(item: RecyclerRowItem<String>?, position: Int): Boolean {
        // Only editable slider items match; the cast assumes every item passed here is a
        // BaseFormItem.
        return (item as BaseFormItem).type === FormItemType.SLIDER && item.editable
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val binder = (holder as BindingViewHolder).binding
        val binding = binder as FormItemSeekbarBinding
        val vo = item as FormItemVO
        // The seek listener reads this tag back and ignores releases on a bar whose tag is not a
        // String.
        binding.indicatorSeekBar.setTag(R.id.item_id, vo.id)
        // Both bounds are required; a null one stops binding with InvalidDataException.
        val low = vo.low ?: throw InvalidDataException("Low is null in seekbar")
        val high = vo.high ?: throw InvalidDataException("High is null in seekbar")
        val seekBar = binding.indicatorSeekBar
        seekBar.min = low.toFloat()
        seekBar.max = high.toFloat()
        // One tick for each whole value from low to high. Low 0 and high 5 gives 6 ticks (0 to 5);
        // low 1 and high 5 gives 5.
        seekBar.tickCount = high - low + 1
        val names = vo.ratingGuides.map { it.name }.toTypedArray()
        // Custom tick texts are only applied when at least one guide name is not blank
        if (names.isNotEmpty() && !names.all { it.isBlank() }) {
            seekBar.customTickTexts(names)
        }
        val selectedAnswer = vo.selectedAnswer
        // With no selected answer the progress is set to 0, whatever the value of low.
        if (selectedAnswer == null) {
            seekBar.setProgress(0F)
        } else {
            seekBar.setProgress(selectedAnswer.toFloat())
        }
    }

    /**
     * The listener keeps the item and the position it was created with, so it does not see later
     * changes to the row's position.
     */
    private fun createSeekListener(vo: FormItemVO, position: Int): OnSeekChangeListener {
        return object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                // Skips a null bar or one without the String item id tag set in bind.
                if (seekBar == null || seekBar.getTag(R.id.item_id) !is String) return
                val progress = seekBar.progress
                val selectedAnswer = vo.selectedAnswer
                // Releasing on the already selected value saves nothing, except when low is 1,
                // where every release saves again.
                if (selectedAnswer != null && progress == selectedAnswer && vo.low != 1) return
                // The score and answer are written onto the item itself before the save event is
                // posted.
                vo.score = scoreForProgress(progress, vo)
                vo.selectedAnswer = progress
                postSaveEvent(vo, position)
            }

            override fun onSeeking(seekParams: SeekParams?) {}

        }
    }

    override val targetViewId = R.id.indicatorSeekBar

    override val naRadioId = R.id.naButton

    override fun getEvalParam(itemVO: FormItemVO): EvalParamEvaluationVo {
        val remediations = if (itemVO.remediationAdded) itemVO.remediations?.convertToRemediationFelixList() else null
        // With no selected answer an empty string is sent; remediations are included only when
        // marked as added.
        return itemVO.getEvalParamEvaluationVo(itemVO.selectedAnswer?.toString() ?: "", remediations, itemVO.comment)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FormItemSeekbarBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * The listener is set on attach rather than in bind, and only when the binding already holds a
     * form item; otherwise the bar keeps whatever listener it had before.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = (holder as BindingViewHolder).binding as FormItemSeekbarBinding
        val vo = binding.formItem
        if (vo != null) {
            val seekBar = binding.indicatorSeekBar
            seekBar.setOnSeekChangeListener(createSeekListener(vo, holder.adapterPosition))
        }
    }

    private fun scoreForProgress(progress: Int, vo: FormItemVO): Int {
        // Both bounds must be set, though only high is used in the formula.
        if (vo.low == null || vo.high == null) throw InvalidDataException("Low or high is null")
        // Progress is scaled by high, not by the range, and truncated: progress 3, high 5,
        // maxScore 10 give 3 / 5 * 10 = 6; progress 1, high 3, maxScore 10 give 3.33, truncated to
        // 3.
        return (progress.toFloat() / vo.high!!.toFloat() * vo.maxScore.toFloat()).toInt()
    }
}
