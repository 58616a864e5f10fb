/*
 * Base delegate for learner form rows in a RecyclerView. After the base bind, it wires the info
 * icon to emit an INFO event. For form items flagged to show only score and question, it also
 * hides the comment and remediation footers. Subclasses and the adapter's owner talk through the
 * one events subject, which carries INFO taps and the UPDATE requests sent by sendFormUpdateEvent.
 * applySectionVisibility collapses or restores a section row, and the static styleItemBackground
 * picks a card drawable from an item's state, compulsory flag, section fill and position in its
 * group.
 */
package com.caltavik.android.coaching.learnerform

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.FormItemState
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Position
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

abstract class LearnerFormItemRenderer : BaseDelegate<String, RecyclerRowItem<String>>() {
    /**
     * A PublishSubject replays nothing, so a listener sees only events sent after it subscribes;
     * one subject serves every row this renderer binds.
     */
    val events = PublishSubject.create<LearnerFormEvent>()

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        // The safe call skips layouts with no info icon; the listener captures this bind's item,
        // so a recycled holder reports the row it now shows.
        holder.itemView.findViewById<ImageView>(R.id.infoImg)?.setOnClickListener {
            events.onNext(LearnerFormEvent.INFO(item))
        }
        if (item is LearnerFormItemVO) {
            if (item!!.showScoreAndQuestionOnly) {
                hideFooters(holder.itemView, item)
            }
        }
    }

    override fun onFailedToRecycle(holder: RecyclerView.ViewHolder): Boolean {
        return super.onFailedToRecycle(holder)
    }

    /**
     * Re-checks the type and the flag itself, so it does nothing for any other item; each footer
     * lookup is null-safe, so a layout lacking one is skipped.
     */
    private fun hideFooters(holderItemView: View, item: RecyclerRowItem<String>) {
        if (item is LearnerFormItemVO) {
            if (item.showScoreAndQuestionOnly) {
                holderItemView.findViewById<View>(R.id.footerComment)?.apply {
                    setVisibleOrGone(false)
                }
                holderItemView.findViewById<View>(R.id.footerRemediation)?.apply {
                    setVisibleOrGone(false)
                }
            }
        }
    }

    /**
     * Hides a section. A recycled view that was collapsed is restored here when
     * showSection is true.
     */
    fun applySectionVisibility(item: LearnerSectionVo, holder: RecyclerView.ViewHolder) {
        if (!item.showSection) {
            with(holder.itemView) {
                visibility = View.GONE
                layoutParams.run {
                    height = resources.getDimension(R.dimen._10sdp).toInt()
                    width = 0
                    // The params are edited in place and then assigned back, because setting
                    // layoutParams is what makes the view request a new layout.
                    this@with.layoutParams = this
                }
            }
        } else if (holder.itemView.visibility == View.GONE) {
            with(holder.itemView) {
                visibility = View.VISIBLE
                layoutParams.run {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    this@with.layoutParams = this
                }
            }
        }
    }

    /**
     * The refreshSection flag is stored as the event's refreshForm field; with no argument,
     * listeners receive UPDATE(true).
     */
    protected fun sendFormUpdateEvent(refreshSection: Boolean = true) {
        events.onNext(LearnerFormEvent.UPDATE(refreshSection))
    }

    sealed class LearnerFormEvent {
        data class INFO(val item: RecyclerRowItem<String>) : LearnerFormEvent()
        data class UPDATE(val refreshForm: Boolean = true) : LearnerFormEvent()
    }

    companion object {
        @JvmStatic
        fun styleItemBackground(view: ViewGroup, formItem: LearnerFormItemVO) {
            // Example: a compulsory item in SUBMISSION_REQUESTED whose section is not filled and
            // sits at TOP gets card_top_wrong; once its section is filled it gets
            // card_top_correct, and in any other state it gets card_top_normal.
            val backgroundResId = when (formItem.state) {
                FormItemState.SUBMISSION_REQUESTED -> {
                    // Compulsory item whose section is not filled yet
                    if (!formItem.sectionFilled && formItem.compulsory) {
                        when (formItem.position) {
                            Position.SINGLE -> R.drawable.card_wrong
                            Position.TOP -> R.drawable.card_top_wrong
                            Position.MIDDLE -> R.drawable.card_side_edge_wrong
                            Position.BOTTOM -> R.drawable.card_bottom_wrong
                            else -> R.drawable.card_side_edge_correct
                        }
                    } else {
                        // MIDDLE has no case of its own here or in the normal branch, so it falls
                        // to the side-edge drawable.
                        when (formItem.position) {
                            Position.SINGLE -> R.drawable.card_correct
                            Position.TOP -> R.drawable.card_top_correct
                            Position.BOTTOM -> R.drawable.card_bottom_correct
                            else -> R.drawable.card_side_edge_correct
                        }
                    }
                }
                else -> {
                    when (formItem.position) {
                        Position.SINGLE -> R.drawable.card_normal
                        Position.TOP -> R.drawable.card_top_normal
                        Position.BOTTOM -> R.drawable.card_bottom_normal
                        else -> R.drawable.card_side_edge_normal
                    }
                }
            }

            view.setBackgroundResource(backgroundResId)
        }
    }
}
