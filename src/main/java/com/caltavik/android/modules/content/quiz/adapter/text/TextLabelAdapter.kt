/*
 * Shows a text label option and styles it by answer state, finding views by id in the holder's
 * item view rather than through a typed binding. createViewHolder inflates assessment_label_option
 * through DataBindingUtil and stores the constant state of the clOption background as a tag on
 * that view. bind sets the text color, then calls applyOptionBackground. That method picks a
 * dashed drawable, the selection color or the stored original background, sets the card's margins
 * and requests a layout. The stored tag is what lets the default state undo a style left on a
 * recycled view by an earlier item.
 */
package com.caltavik.android.modules.content.quiz.adapter.text

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.splunk.android.R

class TextLabelAdapter(private val resourceHelper: ResourceProvider) :
    BaseDelegate<String, LabelItem>() {
    private fun getLayoutId(): Int = R.layout.assessment_label_option

    private fun applyTextColor(
        holder: RecyclerView.ViewHolder,
        item: LabelItem
    ) {
        // The layout must contain a TextView with id textView, or `!!` throws. The three graded
        // states (WRONG, CORRECT, MATCH) use white text; SELECTED and all other states use
        // option_color.
        holder.itemView.findViewById<TextView>(R.id.textView)!!.setTextColor(
            resourceHelper.getColor(
                when (item.state) {
                    QuizOptionState.WRONG -> R.color.white
                    QuizOptionState.CORRECT -> R.color.white
                    QuizOptionState.MATCH -> R.color.white
                    else -> R.color.option_color
                }
            )
        )
    }

    private fun applyOptionBackground(
        holder: RecyclerView.ViewHolder,
        item: LabelItem,
        position: Int
    ) {
        // The item view must itself be a CardView whose layout params carry margins, and the
        // margins are written into this same params object.
        val params = (holder.itemView as CardView).layoutParams as ViewGroup.MarginLayoutParams

        // Each graded state picks its dashed drawable by side, right for a question and left for
        // an answer, and places a margin on one side only. SELECTED and the default state use
        // margins on both sides.
        when (item.state) {
            QuizOptionState.WRONG -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.clOption)!!.background =
                    ContextCompat.getDrawable(
                        resourceHelper.getContext(),
                        if (item.isQuestion) R.drawable.dashed_line_right_red else R.drawable.dashed_line_left_red
                    )

                applySingleSideMargin(item, params, holder)
            }
            QuizOptionState.CORRECT -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.clOption)!!.background =
                    ContextCompat.getDrawable(
                        resourceHelper.getContext(),
                        if (item.isQuestion) R.drawable.dashed_line_right else R.drawable.dashed_line_left
                    )
                applySingleSideMargin(item, params, holder)
            }
            QuizOptionState.MATCH -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.clOption)!!.background =
                    ContextCompat.getDrawable(
                        resourceHelper.getContext(),
                        if (item.isQuestion) R.drawable.dashed_line_right_blue else R.drawable.dashed_line_left_blue
                    )
                applySingleSideMargin(item, params, holder)
            }
            QuizOptionState.SELECTED -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.clOption)!!
                    .setBackgroundColor(resourceHelper.getColor(R.color.label_selection))
                applyDualSideMargins(item, params, holder)
            }
            else -> {
                // Any other state rebuilds the layout's own background from the tag stored in
                // createViewHolder, and newDrawable gives a fresh instance. If the layout had no
                // background, the tag is null and the background is cleared.
                val clOption = holder.itemView.findViewById<ConstraintLayout>(R.id.clOption)!!
                clOption.background =
                    (clOption.getTag(R.id.clOption) as? Drawable.ConstantState)?.newDrawable()
                applyDualSideMargins(item, params, holder)
            }
        }

        // The margin changes were made on the existing params and take effect only after a new
        // layout pass.
        holder.itemView.requestLayout()
    }

    /**
     * A question item gets margin_8 at the start and 0 at the end; an answer item gets the
     * reverse. The float pixel size is truncated by toInt.
     */
    private fun applySingleSideMargin(
        item: LabelItem,
        params: ViewGroup.MarginLayoutParams,
        holder: RecyclerView.ViewHolder
    ) {
        if (item.isQuestion) {
            params.marginEnd = 0
            params.marginStart = holder.itemView.resources.getDimension(R.dimen.margin_8).toInt()
        } else {
            params.marginStart = 0
            params.marginEnd = holder.itemView.resources.getDimension(R.dimen.margin_8).toInt()

        }
    }

    /**
     * Suppose margin_8 resolved to 21.0 px and margin_16 to 42.0 px. A question item then gets
     * start 21 and end 42, while an answer item gets start 0 and end 21, the same as in the
     * single-side case.
     */
    private fun applyDualSideMargins(
        item: LabelItem,
        params: ViewGroup.MarginLayoutParams,
        holder: RecyclerView.ViewHolder
    ) {
        if (item.isQuestion) {
            params.marginEnd = holder.itemView.resources.getDimension(R.dimen.margin_16).toInt()
            params.marginStart = holder.itemView.resources.getDimension(R.dimen.margin_8).toInt()
        } else {
            params.marginStart = 0
            params.marginEnd = holder.itemView.resources.getDimension(R.dimen.margin_8).toInt()
        }
    }


    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutId(),
                parent,
                false
            )
        // The background is read before any bind can replace it, so the tag holds the state of the
        // drawable from the inflated layout. The view's own id serves as the tag key.
        val clOption = binding.root.findViewById<ConstraintLayout>(R.id.clOption)
        clOption?.setTag(R.id.clOption, clOption.background?.constantState)
        return BindingViewHolder(binding)
    }

    /**
     * The item must be non-null, because `!!` throws for null, and only TEXT items are accepted.
     */
    override fun matches(item: LabelItem?, position: Int): Boolean {
        return item!!.type === LabelOptionType.TEXT
    }

    override fun bind(
        item: LabelItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        super.bind(item, position, holder, *payloads)
        // Color and background are reapplied on every bind because holders are reused across items
        // with different states.
        applyTextColor(holder, item)

        applyOptionBackground(holder, item, position)

    }
}
