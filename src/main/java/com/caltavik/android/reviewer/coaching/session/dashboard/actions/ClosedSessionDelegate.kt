package com.caltavik.android.reviewer.coaching.session.dashboard.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.CoachingSessionItemClosedBinding
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingBaseDashboardItem
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.felix.beans.enums.ReviewOption
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class ClosedSessionDelegate :
    BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Emits the tapped row's item together with the chosen action. As a PublishSubject it reaches
     * only the observers subscribed at the time of the tap.
     */
    val reopenSubject: PublishSubject<Pair<RecyclerRowItem<String>, ClosedSessionAction>> =
        PublishSubject.create()

    companion object {

        // Writes the closed date and the percentage score into the card's detail text.
        @JvmStatic
        fun bindClosedOn(reviewStateTextView: AppCompatTextView, coachingSessionVo: CoachingSessionVo) {
            val context = reviewStateTextView.context
            // When closedOn is null the text is left untouched, so a recycled view keeps its
            // earlier text.
            coachingSessionVo.closedOn?.let { closedDate ->
                val finalDate = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                    .format(closedDate)
                reviewStateTextView.text = context.getString(
                    R.string.closed_session_card_details,
                    finalDate,
                    coachingSessionVo.percentageScore
                )
            }
        }

        // Nested in the companion object, so callers name it
        // ClosedSessionDelegate.Companion.ClosedSessionAction.
        enum class ClosedSessionAction {
            REOPEN
        }

    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return (item as CoachingBaseDashboardItem).type == CoachingViewType.SESSION_CLOSED
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding: CoachingSessionItemClosedBinding = CoachingSessionItemClosedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }


    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        // Shows the more menu only when the session's review options include
        // ReopenCoachingSession, and wires it to a MoreMenuClickListener that reports reopen taps
        // through reopenSubject.
        super.bind(item, position, holder, *payloads)

        val bindingHolder = holder as BindingViewHolder
        val binding = bindingHolder.binding as CoachingSessionItemClosedBinding
        item as CoachingSessionVo
        var allowRevoking = false

        // allowRevoking stays false for a null or empty list, so the menu is hidden.
        if (!item.reviewOptionList.isNullOrEmpty()) {
            allowRevoking = item.reviewOptionList!!.contains(ReviewOption.ReopenCoachingSession)
        }

        setVisibleOrGone(binding.sessionMoreMenu, allowRevoking)

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a tap always acts on the item bound now.
        binding.sessionMoreMenu.setOnClickListener(
            MoreMenuClickListener(
                binding,
                bindingHolder,
                this,
                item,
                holder
            )
        )
    }
}
