/*
 * Renders text options of a label quiz whose state is CORRECT, on a dashed background that
 * alternates with position. bind sets the background and pulls the option toward the start or end
 * by isQuestion. Once the item is completed, it shows a correct or wrong icon chosen from the
 * result of isCorrectAttempt; otherwise the icon stays hidden.
 */
package com.caltavik.android.modules.content.quiz.label.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.LabelOptionCorrectBinding
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class CorrectTextAdapter(
    private val resourceHelper: ResourceProvider
) : BaseDelegate<String, LabelItem>() {
    private fun showResultIcon(binding: LabelOptionCorrectBinding, item: LabelItem) {
        // Only CORRECT and WRONG results show an icon; any other result, null included, hides it.
        when (item.isCorrectAttempt()) {
            QuizOptionState.CORRECT -> {
                binding.resultImage.visibility = View.VISIBLE
                binding.resultImage.setImageResource(R.drawable.ic_true_false_correct)
            }
            QuizOptionState.WRONG -> {
                binding.resultImage.visibility = View.VISIBLE
                binding.resultImage.setImageResource(R.drawable.ic_true_false_wrong)
            }
            else -> {
                binding.resultImage.visibility = View.GONE
            }
        }
    }

    private fun hideResultIcon(binding: LabelOptionCorrectBinding) {
        binding.resultImage.visibility = View.GONE
    }
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LabelOptionCorrectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun matches(
        item: LabelItem?,
        position: Int
    ): Boolean {
        // A null item is not handled here: the !! throws a NullPointerException.
        return item!!.state == QuizOptionState.CORRECT && item.type==LabelOptionType.TEXT
    }

    override fun bind(
        item: LabelItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        val binding = (holder as BindingViewHolder).binding as LabelOptionCorrectBinding
        // Even positions take the right-hand dashed line and odd ones the left. For example,
        // position 0 gets dashed_line_right and position 3 gets dashed_line_left.
        binding.clOption.background =
            (ContextCompat.getDrawable(
                resourceHelper.getContext(),
                if ((position % 2) == 0) R.drawable.dashed_line_right else R.drawable.dashed_line_left
            ))
        // The cast needs clOption to sit directly in a FrameLayout, or it throws
        // ClassCastException. Margins on both sides are rewritten on each bind because the holder
        // may come from an item on the other side.
        val layoutParams: FrameLayout.LayoutParams =
            binding.clOption.layoutParams as FrameLayout.LayoutParams
        if (item.isQuestion) {
            layoutParams.marginEnd = 0
            layoutParams.marginStart = holder.itemView.resources.getDimension(R.dimen.margin_8)
                .toInt()
        } else {
            layoutParams.marginStart = 0
            layoutParams.marginEnd =
                holder.itemView.resources.getDimension(R.dimen.margin_8).toInt()
        }
        // isCompleted is compared with true, so both false and null hide the icon, which also
        // clears an icon left by a recycled holder.
        if (item.isCompleted == true) {
            showResultIcon(binding, item)
        } else {
            hideResultIcon(binding)
        }

        holder.itemView.requestLayout()
    }
}
