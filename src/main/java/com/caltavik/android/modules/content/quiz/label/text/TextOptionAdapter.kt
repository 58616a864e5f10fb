/*
 * Renders text options of a label quiz that are not CORRECT, as a BaseDelegate picked by matches.
 * bind treats the inflated root as a CardView and sets its background and text colour from the
 * item's state. It also aligns the card by isQuestion and shakes it when the state is WRONG. When
 * a shake ends, the item and its position are sent on clickSubject, so subscribers hear of a wrong
 * answer after the animation rather than at tap time.
 */
package com.caltavik.android.modules.content.quiz.label.text

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class TextOptionAdapter(
    private val resourceHelper: ResourceProvider
): BaseDelegate<String, LabelItem>() {
    private fun getLayoutId(): Int {
        return R.layout.label_option
    }

    /**
     * A hot subject with no replay: subscribers receive only the shakes that end after they
     * subscribe.
     */
    val clickSubject: PublishSubject<Pair<LabelItem, Int>> = PublishSubject.create()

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
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            (LayoutInflater.from(parent.context)), getLayoutId(), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun matches(
        item: LabelItem?,
        position: Int
    ): Boolean {
        // A null item throws at the !!. Otherwise any non-CORRECT text option is claimed, leaving
        // CORRECT ones to CorrectTextAdapter.
        return item!!.state != QuizOptionState.CORRECT && item.type==LabelOptionType.TEXT
    }

    override fun bind(
        item: LabelItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        // The cast requires the root view of label_option to be a CardView; otherwise bind throws
        // ClassCastException.
        with(holder.itemView as CardView) {
            val backgroundColor: Int = when (item.state) {
                QuizOptionState.WRONG -> R.color.wrong_option
                QuizOptionState.CORRECT -> R.color.correct_option
                QuizOptionState.SELECTED -> R.color.label_selected_option
                else -> R.color.default_option
            }
            setCardBackgroundColor(resourceHelper.getColor(backgroundColor))
            // Every bind of a WRONG item restarts the shake, so a rebind of the same position
            // replays it and emits again when it ends.
            if (item.state == QuizOptionState.WRONG) startShakeAnimation(
                this,
                item,
                position
            )
            val layoutParams: ViewGroup.MarginLayoutParams =
                this.layoutParams as ViewGroup.MarginLayoutParams
            // Question options get margin_8 at the start and margin_16 at the end, while answer
            // options get only margin_8 at the end. Both sides are written because the holder may
            // be recycled.
            if (item.isQuestion) {
                layoutParams.marginEnd =
                    holder.itemView.resources.getDimension(R.dimen.margin_16).toInt()
                layoutParams.marginStart =
                    holder.itemView.resources.getDimension(R.dimen.margin_8).toInt()
            } else {
                layoutParams.marginStart = 0
                layoutParams.marginEnd =
                    holder.itemView.resources.getDimension(R.dimen.margin_8).toInt()
            }
            // Applies the margins just changed on the existing params object.
            requestLayout()

            // The !! throws if the layout lacks a view with the id textView.
            val textView: TextView = holder.itemView.findViewById(R.id.textView)!!
            // WRONG, CORRECT and SELECTED all use white text. Every other state, null included,
            // uses option_color.
            val textColor: Int = when (item.state) {
                QuizOptionState.WRONG -> R.color.white
                QuizOptionState.CORRECT -> R.color.white
                QuizOptionState.SELECTED -> R.color.white
                else -> R.color.option_color
            }
            textView.setTextColor(resourceHelper.getColor(textColor))
        }
    }
}
