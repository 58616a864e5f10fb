/*
 * Shows an image label option in a quiz label list and styles it by answer state. createViewHolder
 * inflates the image option binding against the parent without attaching it, and matches accepts
 * only IMAGE items. bind wires a tap on the image to the listener, then calls applyOptionState.
 * applyOptionState picks the option background from the item's state and from whether the item is
 * on the question side. It then sets the card's margins through one of two helpers and requests a
 * layout so the new margins are measured.
 */
package com.caltavik.android.modules.content.quiz.adapter.image

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.AssessmentLabelImageOptionBinding
import com.caltavik.android.modules.content.quiz.label.image.LabelListener
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.splunk.android.R

class ImageLabelAdapter constructor(
    private val resourceHelper: ResourceProvider,
    private val quizImageClickListener: LabelListener
) :
    BaseDelegate<String, LabelItem>() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(
            AssessmentLabelImageOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The item must be non-null, because `!!` throws for null. Enum constants are single
     * instances, so the identity check gives the same answer as equality.
     */
    override fun matches(item: LabelItem?, position: Int): Boolean {
        return item!!.type === LabelOptionType.IMAGE
    }

    override fun bind(
        item: LabelItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        super.bind(item, position, holder, *payloads)

        ((holder as BindingViewHolder).binding as AssessmentLabelImageOptionBinding).also { binding ->
            binding.optionImage.setOnClickListener {
                // A tap on an item with no mediaId does nothing; otherwise the listener receives
                // that id.
                item.mediaId?.let { mediaId ->
                    quizImageClickListener.onLabelSelected(mediaId)
                }
            }
            binding.optionImage.setOnClickListener {
                item.mediaId?.let { mediaId ->
                    quizImageClickListener.onLabelSelected(mediaId)
                }
            }
            // Styling runs on every bind because a recycled holder still carries the background
            // and margins set for its previous item.
            applyOptionState(binding, item, position)

        }
    }

    private fun applyOptionState(binding: AssessmentLabelImageOptionBinding, item: LabelItem, position: Int) {
        // The cast requires the card's parent to supply margin layout params, and this params
        // object is changed in place.
        val params = binding.cardOption.layoutParams as ViewGroup.MarginLayoutParams

        // WRONG, CORRECT and MATCH use a dashed drawable in red, default and blue. It faces right
        // for a question item and left for an answer item, with a margin on one side only.
        // SELECTED uses the selection color and every other state uses default_option, both with
        // margins from applyDualSideMargins.
        when (item.state) {
            QuizOptionState.WRONG -> {
                binding.clOption.background = ContextCompat.getDrawable(
                    resourceHelper.getContext(),
                    if (item.isQuestion) R.drawable.dashed_line_right_red else R.drawable.dashed_line_left_red
                )
                applySingleSideMargin(item, params, binding)
            }
            QuizOptionState.CORRECT -> {
                binding.clOption.background = ContextCompat.getDrawable(
                    resourceHelper.getContext(),
                    if (item.isQuestion) R.drawable.dashed_line_right else R.drawable.dashed_line_left
                )
                applySingleSideMargin(item, params, binding)
            }
            QuizOptionState.MATCH -> {
                binding.clOption.background = ContextCompat.getDrawable(
                    resourceHelper.getContext(),
                    if (item.isQuestion) R.drawable.dashed_line_right_blue else R.drawable.dashed_line_left_blue
                )
                applySingleSideMargin(item, params, binding)
            }
            QuizOptionState.SELECTED -> {
                binding.clOption.setBackgroundColor(resourceHelper.getColor(R.color.label_selection))
                applyDualSideMargins(item, params, binding)
            }
            else -> {
                binding.clOption.setBackgroundColor(resourceHelper.getColor(R.color.default_option))
                applyDualSideMargins(item, params, binding)
            }
        }

        // Margins were written into the existing params object, and that alone does not start a
        // new layout pass.
        binding.cardOption.requestLayout()
    }

    /**
     * A question item gets margin_8 at the start and none at the end; an answer item gets the
     * reverse. getDimension returns pixels as a float and toInt truncates it, so 10.5 px becomes
     * 10.
     */
    private fun applySingleSideMargin(
        item: LabelItem,
        params: ViewGroup.MarginLayoutParams,
        binding: AssessmentLabelImageOptionBinding
    ) {
        if (item.isQuestion) {
            params.marginEnd = 0
            params.marginStart = binding.root.resources.getDimension(R.dimen.margin_8).toInt()
        } else {
            params.marginStart = 0
            params.marginEnd = binding.root.resources.getDimension(R.dimen.margin_8).toInt()
        }
    }

    /**
     * A question item gets margin_8 at the start and margin_16 at the end. An answer item gets the
     * same values as in applySingleSideMargin, so only question cards differ between the two
     * helpers.
     */
    private fun applyDualSideMargins(
        item: LabelItem,
        params: ViewGroup.MarginLayoutParams,
        binding: AssessmentLabelImageOptionBinding
    ) {
        if (item.isQuestion) {
            params.marginEnd = binding.root.resources.getDimension(R.dimen.margin_16).toInt()
            params.marginStart = binding.root.resources.getDimension(R.dimen.margin_8).toInt()
        } else {
            params.marginStart = 0
            params.marginEnd = binding.root.resources.getDimension(R.dimen.margin_8).toInt()
        }
    }

}
