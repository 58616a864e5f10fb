/*
 * Renders each MinSessionVo as one submission row and highlights the row whose session number
 * equals the one given to the constructor. bind turns the item into a SubmissionInfo through the
 * private helpers, which pick strings and colour resource ids from the session state and review
 * data. It then copies those fields into the inflated row binding. matches returns true for every
 * item, so this delegate accepts all of them.
 */
package com.caltavik.android.reviewer.mission.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.MissionSubmissionReviewFragmentSubmissionListItemBinding
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.util.formatDate
import com.caltavik.android.util.suffix
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.android.vos.reviewer.mission.SubmissionInfo
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import java.util.Date

class SubmissionListAdapter(private val selectedSessionNo: Int) : BaseDelegate<String, MinSessionVo>() {

    /**
     * Has three outcomes: reviewed with a timestamp shows the formatted date, reviewed without one
     * shows R.string.empty, and not reviewed shows not_reviewed.
     */
    private fun getReviewedStatusText(vo: MinSessionVo, context: Context): String {
        return if (vo.isReviewed) {
            val reviewedOn = vo.reviewedOn
            if (reviewedOn != null) {
                // Date(Long) reads reviewedOn as milliseconds since the epoch.
                context.getString(R.string.reviewed_on_with_date, formatDate(Date(reviewedOn.toLong())))
            } else {
                context.getString(R.string.empty)
            }
        } else {
            context.getString(R.string.not_reviewed)
        }
    }

    /**
     * Returns a colour resource id, not a resolved colour; bind resolves it with ContextCompat
     * against the row's context.
     */
    private fun getSessionStateColor(state: SessionState): Int {
        val colorResId = when (state) {
            SessionState.REVIEWER_REDO, SessionState.MACHINE_REDO -> R.color.wrong_red
            SessionState.RESET -> R.color.light_grey
            else -> R.color.transparent
        }
        return colorResId
    }

    /**
     * Uses the same state cases as getSessionStateColor, so each label keeps its matching colour;
     * any other state gets an empty label.
     */
    private fun getSessionStateText(state: SessionState, context: Context): String {
        val text = when (state) {
            SessionState.REVIEWER_REDO, SessionState.MACHINE_REDO -> context.getString(R.string.asked_to_reattempt)
            SessionState.RESET -> context.getString(R.string.progress_reset)
            else -> context.getString(R.string.empty)
        }
        return text
    }

    /**
     * Arguments are positional, so their order must follow SubmissionInfo's constructor; with
     * selectedSessionNo 3, only session 3 gets isSelected true.
     */
    private fun createSubmissionInfo(vo: MinSessionVo, context: Context) = SubmissionInfo(
        vo.sessionNo.toString(),
        context.getString(
            R.string.submission_number,
            vo.sessionNo,
            vo.sessionNo.suffix()
        ),
        getSessionStateText(vo.sessionState, context),
        getSessionStateColor(vo.sessionState),
        getReviewedStatusText(vo, context),
        vo.sessionNo == selectedSessionNo
    )

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MissionSubmissionReviewFragmentSubmissionListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun matches(vo: MinSessionVo, position: Int): Boolean = true

    override fun bind(
        item: MinSessionVo,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)

        val context = holder.itemView.context

        val submissionInfo = createSubmissionInfo(item, context)

        // The casts rely on the holder coming from createViewHolder; any other holder type throws
        // ClassCastException.
        val binding = (holder as BindingViewHolder).binding
                as MissionSubmissionReviewFragmentSubmissionListItemBinding
        binding.firstTv.text = submissionInfo.firstText
        binding.secondTv.text = submissionInfo.secondText

        // The text colour is applied only when secondTextColor is non-null.
        submissionInfo.secondTextColor?.let { color ->
            binding.secondTv.setTextColor(ContextCompat.getColor(context, color))
        }

        binding.thirdTv.text = submissionInfo.thirdText

        // Both branches set a background, so a recycled row never keeps an earlier row's
        // highlight.
        val selectColor = if (submissionInfo.isSelected) {
            R.color.submission_item_background
        } else {
            R.color.white
        }

        binding.layout.setBackgroundColor(ContextCompat.getColor(context, selectColor))
    }
}
