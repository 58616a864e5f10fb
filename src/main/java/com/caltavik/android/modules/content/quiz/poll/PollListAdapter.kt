/*
 * Renders poll options once their results should be shown. As a delegate for the options list, it
 * claims an option only when both showResults and isAttempted are true, and inflates a data-bound
 * vote row for it. The two static helpers turn an option's count and totalCount into a truncated
 * percentage. One writes it as text with a font weight that depends on selection, the other as a
 * tinted, clamped progress bar. Both read totalCount, which PollView.bindPoll fills in before the
 * items reach the adapter.
 */
package com.caltavik.android.modules.content.quiz.poll

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.content.quiz.QuizOptionsVo
import com.caltavik.android.widgets.adapter.RecyclerAdapterBase
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import timber.log.Timber

class PollListAdapter : RecyclerAdapterBase<String, QuizOptionsVo>() {
    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder? {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.poll_list_item_with_votes, parent, false)
        return BindingViewHolder(viewDataBinding)
    }

    /**
     * The !! makes a null item throw instead of being declined. In PollView.bindPoll, isAttempted
     * depends on showResults, so when showResults is false this never matches any option.
     */
    override fun matches(vo: QuizOptionsVo?, position: Int): Boolean {
        return vo!!.showResults && vo.isAttempted
    }

    companion object {

        @JvmStatic
        fun bindPercentage(pollPercentageTextView: TextView, quizOptionsVo: QuizOptionsVo) {
            // Truncates rather than rounds: count 3 of totalCount 8 gives 37.5, shown as 37. With
            // totalCount 0 and count 0 the division is NaN, which toInt turns into 0.
            val percent = (quizOptionsVo.count * 1.0 / quizOptionsVo.totalCount * 100).toInt()
            var fixedPercent = percent
            // Caps the displayed value at 100; there is no lower bound here, unlike the progress
            // bar.
            if (percent > 100) {
                fixedPercent = 100
            }
            pollPercentageTextView.text = String.format(pollPercentageTextView.context.getString(R.string.percentage), fixedPercent)
            // The text is already set above, so a missing font only leaves the typeface unchanged
            // and logs.
            try {
                if (quizOptionsVo.isSelected) {
                    pollPercentageTextView.typeface = ResourcesCompat.getFont(pollPercentageTextView.context, R.font.open_sans_semibold)
                } else {
                    pollPercentageTextView.typeface = ResourcesCompat.getFont(pollPercentageTextView.context, R.font.open_sans)
                }
            } catch (e: Resources.NotFoundException) {
                Timber.e("Resource not found")
            }

        }

        @JvmStatic
        fun bindProgress(pollProgressProgressBar: ProgressBar, quizOptionsVo: QuizOptionsVo) {
            // Unselected options get 0.18 opacity and the selected one 0.2.
            var alpha: Float = 0.18f
            val percent = (quizOptionsVo.count * 1.0 / quizOptionsVo.totalCount * 100).toInt()
            // The cast requires progressbar_horizontal to be a layer list; only its progress layer
            // is tinted below.
            val defaultDrawable = ContextCompat.getDrawable(pollProgressProgressBar.context, R.drawable.progressbar_horizontal) as LayerDrawable
            val progressDrawable = defaultDrawable.findDrawableByLayerId(android.R.id.progress)


            // SRC_IN paints the layer's shape entirely in the given colour, so selected and
            // unselected bars differ only in colour and opacity.
            if (quizOptionsVo.isSelected) {
                progressDrawable.setColorFilter(
                        ContextCompat.getColor(pollProgressProgressBar.context, R.color.poll_vote_progress_selected),
                        PorterDuff.Mode.SRC_IN)
                alpha = 0.2f
            } else {
                progressDrawable.setColorFilter(
                        ContextCompat.getColor(pollProgressProgressBar.context, R.color.poll_vote_progress_unselected),
                        PorterDuff.Mode.SRC_IN)
            }
            pollProgressProgressBar.alpha = alpha
            // Set before progress so the clamped value is applied against a 0..100 range.
            pollProgressProgressBar.max = 100

            // Keep a minimal visible bar even for options with few or no votes
            var fixedProgress = percent
            // Example: an option at 2% is drawn at 6, with the remaining 94 as secondary progress.
            if (fixedProgress < 6) {
                fixedProgress = 6
            }
            if (fixedProgress > 100) {
                fixedProgress = 100
            }
            pollProgressProgressBar.progress = fixedProgress

            // Secondary progress fills the rest, so the two values always total 100, for example
            // 40 and 60.
            pollProgressProgressBar.secondaryProgress = 100 - fixedProgress
            // The configured drawable is attached last, after its tint and the values are set.
            pollProgressProgressBar.progressDrawable = defaultDrawable
        }
    }
}
