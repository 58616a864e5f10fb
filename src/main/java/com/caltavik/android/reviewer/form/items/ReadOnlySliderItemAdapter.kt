/*
 * Shows a non-editable slider item on a disabled seek bar whose range, tick count, position and
 * tick labels come from the form item. Bounds, tick count and progress are each applied only when
 * the values they need are present. An item missing low or high therefore keeps whatever the
 * layout or an earlier bind set. The NA button mirrors the item's na flag and is disabled. The
 * score-and-question-only mode hides the bar together with its low and high labels.
 */
package com.caltavik.android.reviewer.form.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltavik.android.databinding.FormItemSeekbarDisabledBinding
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class ReadOnlySliderItemAdapter(formEventSubject: io.reactivex.subjects.PublishSubject<FormItemAdapter.FormEvent>) : FormItemAdapter(formEventSubject) {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return with(item as BaseFormItem) {
            type == FormItemType.SLIDER && !editable
        }

    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val itemBinding = (holder as BindingViewHolder).binding as FormItemSeekbarDisabledBinding
        val formItemVO = item as FormItemVO
        itemBinding.run {
            indicatorSeekBar.isEnabled = false
            // The NA button reflects the saved na flag even when the bar is hidden.
            naButton.isChecked = formItemVO.na
            if(formItemVO.showScoreAndQuestionOnly) {
                setVisibleOrGone(indicatorSeekBar,false)
                setVisibleOrGone(lowTv,false)
                setVisibleOrGone(highTv, false)
            } else {
                setVisibleOrGone(indicatorSeekBar,true)
                setVisibleOrGone(lowTv,true)
                setVisibleOrGone(highTv, true)
            }


            // Max is applied before min, and both are converted to Float for the seek bar.
            val high = formItemVO.high
            if(high!=null)
                indicatorSeekBar.max = high.toFloat()

            val low =  formItemVO.low
            if(low!=null)
                indicatorSeekBar.min = low.toFloat()

            if(high!=null && low!=null)
                // Every value from low to high gets a tick: low 0, high 5 gives 6 ticks, and
                // low 1, high 5 gives 5.
                indicatorSeekBar.setTickCount(high - low + 1)

            // Progress is set only when an answer exists; a null answer leaves the previous
            // progress in place on a recycled row.
            if(formItemVO.selectedAnswer!=null)
                indicatorSeekBar.setProgress(formItemVO.selectedAnswer!!.toFloat())

            // Custom tick labels are applied only when at least one label is non-blank
            val labels = formItemVO.ratingGuides.map { it.name }.toTypedArray()
            // For example, ["Low", ""] passes and is applied, while an empty guide list or ["", "
            // "] is skipped.
            if(labels.isNotEmpty() && !labels.all { it.isBlank() })
                indicatorSeekBar.customTickTexts(labels)

            naButton.isEnabled = false
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.form_item_seekbar_disabled,
            parent,
            false
        )

        return BindingViewHolder(binding)
    }
}
