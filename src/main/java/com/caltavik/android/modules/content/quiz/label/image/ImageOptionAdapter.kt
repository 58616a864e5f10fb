/*
 * Renders image options of a label quiz that are not CORRECT, as a BaseDelegate chosen by matches.
 * bind forwards taps on the image to the LabelListener with the item's mediaId and then calls
 * updateCard. updateCard colours the card by state, aligns it by whether the item is a question,
 * and plays a shake for WRONG items. When the shake ends, the item and its position are pushed to
 * clickSubject, so subscribers learn of a wrong answer only after the animation, not at tap time.
 */
package com.caltavik.android.modules.content.quiz.label.image

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.databinding.LabelImageOptionBinding
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class ImageOptionAdapter(
    private val resourceHelper: ResourceProvider,
    private val quizImageClickListener: LabelListener
): BaseDelegate<String, LabelItem>()  {
    /**
     * A PublishSubject replays nothing, so a subscriber only sees shakes that finish after it
     * subscribes.
     */
    val clickSubject: PublishSubject<Pair<LabelItem, Int>> = PublishSubject.create()

    private fun updateCard(binding: LabelImageOptionBinding, item: LabelItem, position: Int) {
        val cardView = binding.cardOption
        val layoutParams: ViewGroup.MarginLayoutParams =
            cardView.layoutParams as ViewGroup.MarginLayoutParams
        // Any state not listed, including null, falls back to the default colour. The resource id
        // is resolved to a colour int through the ResourceProvider.
        val backgroundColor: Int = when (item.state) {
            QuizOptionState.WRONG -> R.color.wrong_option
            QuizOptionState.CORRECT -> R.color.correct_option
            QuizOptionState.SELECTED -> R.color.label_selected_option
            else -> R.color.default_option
        }
        cardView.setCardBackgroundColor(resourceHelper.getColor(backgroundColor))
        // The shake starts on every bind of a WRONG item, so each rebind of that position plays it
        // again and leads to another emission.
        if (item.state == QuizOptionState.WRONG) startShakeAnimation(cardView, item, position)
        // Question items get margin_16 at the end and margin_8 at the start, while answer items
        // get only margin_8 at the end. Both sides are set each time because recycled holders keep
        // their old params.
        if (item.isQuestion) {
            layoutParams.marginEnd =
                binding.root.resources.getDimension(R.dimen.margin_16).toInt()
            layoutParams.marginStart = binding.root.resources.getDimension(R.dimen.margin_8)
                .toInt()
        } else {
            layoutParams.marginStart = 0
            layoutParams.marginEnd =
                binding.root.resources.getDimension(R.dimen.margin_8).toInt()
        }
        // Needed so the margins changed on the existing params object take effect.
        cardView.requestLayout()
    }

    // Emits the wrong option and its position once the shake has finished
    private fun startShakeAnimation(cardView: CardView, item: LabelItem, position: Int) {
        val shake: Animation = AnimationUtils.loadAnimation(cardView.context, R.anim.shake)
        shake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                clickSubject.onNext(Pair(item, position))
            }

        })
        cardView.startAnimation(shake)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: LabelImageOptionBinding = LabelImageOptionBinding.inflate(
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
        // Null items give false, since item?.type is then null.
        return item?.state != QuizOptionState.CORRECT && item?.type==LabelOptionType.IMAGE
    }

    override fun bind(
        item: LabelItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        val binding = (holder as BindingViewHolder).binding as LabelImageOptionBinding
        binding.optionImage.setOnClickListener {
            item.mediaId?.let {
                quizImageClickListener.onLabelSelected(it)
            }
        }
        updateCard(binding, item, position)
    }
}
