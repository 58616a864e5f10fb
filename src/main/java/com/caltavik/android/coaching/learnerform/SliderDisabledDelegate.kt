/*
 * Shows slider form items that cannot be edited as a disabled seek bar holding the saved answer.
 * After the base renderer's bind, bind sets a LearnerFormItemObservable as the binding state and
 * disables the seek bar and NA button. It mirrors the item's na flag and hides or shows the slider
 * and its end labels. It then sets range, tick count, progress and optional tick labels from the
 * value object.
 */
package com.caltavik.android.coaching.learnerform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemType
import com.caltavik.android.databinding.LearnerFormItemSeekbarDisabledBinding
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class SliderDisabledDelegate : LearnerFormItemRenderer() {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        val vo = (item as LearnerBaseFormItem)
        return vo.type == FormItemType.SLIDER && !vo.editable
    }


    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)

        // These casts throw if the holder was not created by createViewHolder below with the
        // disabled seek bar layout.
        holder as BindingViewHolder
        val itemBinding = holder.binding
        itemBinding as LearnerFormItemSeekbarDisabledBinding

        with(item as LearnerFormItemVO) {

            itemBinding.setState(LearnerFormItemObservable(this,
                itemBinding.footerView))

            with(itemBinding.indicatorSeekBar) {
                isEnabled = false
            }


            itemBinding.naButton.isChecked = na

            val showScoreAndQuestionOnly = showScoreAndQuestionOnly
            // Hiding changes only visibility; the range, progress and labels are still applied
            // below.
            if (showScoreAndQuestionOnly) {
                with(itemBinding) {
                    indicatorSeekBar.setVisibleOrGone(false)
                    lowTv.setVisibleOrGone(false)
                    highTv.setVisibleOrGone(false)
                }
            } else {
                with(itemBinding) {
                    indicatorSeekBar.setVisibleOrGone(true)
                    lowTv.setVisibleOrGone(true)
                    highTv.setVisibleOrGone(true)

                }
            }

            // Each bound is applied only when present, so a null low or high leaves the seek bar's
            // current value in place.
            high?.let {
                itemBinding.indicatorSeekBar.max = it.toFloat()
            }

            low?.let {
                itemBinding.indicatorSeekBar.min = it.toFloat()
            }

            // One tick for each whole value from low to high, inclusive
            if (high != null && low != null) {
                // For example, low 1 and high 5 give 5 ticks; if either bound is null, the tick
                // count is left as it was.
                itemBinding.indicatorSeekBar.tickCount = high!! - low!! + 1
            }

            // Progress is set after min and max, and a null selectedAnswer leaves it unchanged.
            selectedAnswer?.let { itemBinding.indicatorSeekBar.setProgress(it.toFloat()) }
            // Tick labels are only applied when at least one rating guide name is not blank
            val labels = ratingGuides.map { it.name }.toTypedArray()
            if (labels.isNotEmpty() && labels.any { it.isNotBlank() })
                itemBinding.indicatorSeekBar.customTickTexts(labels)


            itemBinding.naButton.isEnabled = false
        }

    }

    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.learner_form_item_seekbar_disabled,
            parent, false
        )

        return BindingViewHolder(binding)

    }


}
