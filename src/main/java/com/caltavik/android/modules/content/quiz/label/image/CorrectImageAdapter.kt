/*
 * Renders label-quiz options whose state is CORRECT and whose type is IMAGE, as one BaseDelegate
 * among several that each claim items through matches. createViewHolder inflates the correct-image
 * layout. bind then wires its expand button to the LabelListener with the item's mediaId, and
 * pulls the row toward one side depending on whether the item belongs to the question.
 */
package com.caltavik.android.modules.content.quiz.label.image

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class CorrectImageAdapter(
    resourceHelper: ResourceProvider,
    private val quizImageClickListener: LabelListener
) : BaseDelegate<String, LabelItem>() {

    private fun getLayoutId(): Int {
        return R.layout.label_image_option_correct
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        )
    }

    /**
     * A null item yields false because the safe call makes the comparison fail, and the later
     * item.type relies on that smart cast.
     */
    override fun matches(item: LabelItem?, position: Int): Boolean {
        return item?.state == QuizOptionState.CORRECT && item.type==LabelOptionType.IMAGE
    }

    override fun bind(
        item: LabelItem,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        // The !! throws if the inflated layout has no expandButton. Items without a mediaId ignore
        // the tap.
        holder.itemView.findViewById<ImageView>(R.id.expandButton)!!.setOnClickListener {
            item.mediaId?.let {
                quizImageClickListener.onLabelSelected(it)
            }
        }
        val layoutParams: ViewGroup.MarginLayoutParams =
            (holder.itemView as FrameLayout).layoutParams as ViewGroup.MarginLayoutParams
        // Both margins are written on every bind because RecyclerView reuses holders, so a margin
        // left from an item on the other side would otherwise remain. getDimension gives pixels as
        // a Float, and toInt truncates it.
        if (item.isQuestion) {
            layoutParams.marginEnd = 0
            layoutParams.marginStart = holder.itemView.resources.getDimension(R.dimen.margin_8)
                .toInt()
        } else {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = holder.itemView.resources.getDimension(R.dimen.margin_8)
                .toInt()
        }

    }

}
