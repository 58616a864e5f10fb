/*
 * Shows editable slider form items and reports the user's choice. After the NaRadioBaseItem bind,
 * bind attaches a LearnerFormItemObservable to the row and its footer. It tags the seek bar with
 * the item id and gives it one listener shared by all rows, then sets range, ticks, labels and
 * progress. A finished drag is pushed to changes, and toScore turns a progress value into a score.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.databinding.LearnerFormItemSeekbarBinding
import com.caltavik.android.exceptions.InvalidDataException
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import io.reactivex.subjects.PublishSubject

class SliderEditableDelegate : NaRadioBaseItem() {

    /**
     * Emits the item id and seek bar progress on each released drag. Nothing is buffered, so only
     * subscribers present at that moment receive a change.
     */
    val changes: PublishSubject<Pair<String, Int>> = PublishSubject.create()

    private val seekListener = object : OnSeekChangeListener {
        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

        // Emits the item id and the new progress once the user lets go of the seek bar
        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            if (seekBar == null) return
            (seekBar.getTag(R.id.item_id) as? String)?.let {
                changes.onNext(Pair(it, seekBar.progress))
            }
        }

        override fun onSeeking(seekParams: SeekParams?) {}
    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val vo = (item as LearnerBaseFormItem)
        return vo.type == FormItemType.SLIDER && vo.editable
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        holder as BindingViewHolder
        val itemBinding = holder.binding
        itemBinding as LearnerFormItemSeekbarBinding

        with(item as LearnerFormItemVO) {
            itemBinding.setSelectedValue(LearnerFormItemObservable(this, itemBinding.footerView))
            // The footer gets the same observable instance just stored on the row binding, read
            // back from it.
            itemBinding.footerView.setFormState((holder.binding as LearnerFormItemSeekbarBinding).selectedValue)
            itemBinding.footerView.executePendingBindings()
            itemBinding.executePendingBindings()

            with(itemBinding.indicatorSeekBar) {
                // The tag is rewritten on every bind because recycled holders move between items,
                // and the single shared listener relies on it to report the right id.
                setTag(R.id.item_id, item.id)
                setOnSeekChangeListener(seekListener)
            }

            // Unlike the disabled slider, missing bounds are an error here and make bind throw
            // InvalidDataException.
            val low = low ?: throw InvalidDataException("Low is null in seekbar")
            val high = high ?: throw InvalidDataException("High is null in seekbar")

            // One tick for each whole value from low to high, inclusive
            itemBinding.indicatorSeekBar.apply {
                min = low.toFloat()
                max = high.toFloat()
                tickCount = high - low + 1

            }

            // Tick labels are only applied when at least one rating guide name is not blank
            val labels = ratingGuides.map { it.name }.toTypedArray()
            if (labels.isNotEmpty() && labels.any { it.isNotBlank() })
                itemBinding.indicatorSeekBar.customTickTexts(labels)

            // This mutates the value object: a missing answer, or one with the NA button checked,
            // is reset to answer 0 and score 0 before progress is set.
            if (selectedAnswer == null) {
                selectedAnswer = 0
                score = 0
            } else if ((holder.binding as LearnerFormItemSeekbarBinding).naButton.isChecked) {
                selectedAnswer = 0
                score = 0
            }
            selectedAnswer?.let { itemBinding.indicatorSeekBar.setProgress(it.toFloat()) }
        }

    }

    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val itemInputBinding = LearnerFormItemSeekbarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(itemInputBinding)
    }

    override fun getRadioButtonId(): Int {
        return R.id.naButton
    }

    override fun getTargetViewId(): Int {
        return R.id.indicatorSeekBar
    }

    /**
     * Scales progress linearly from the 0-to-high range onto 0-to-maxScore and truncates; for
     * example, i 3, high 5 and maxScore 10 give 6. Low must be non-null but does not enter the
     * result.
     */
    fun toScore(i: Int, item: LearnerFormItemVO): Int {
        if(item.low == null || item.high == null)
            throw InvalidDataException("Low or high is null")
        return ((i.toFloat() / item.high!!) * item.maxScore).toInt()
    }
}
