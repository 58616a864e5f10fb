/*
 * Shows reviewer bubbles in a RecyclerView. The delegate inflates a data-bound bubble layout and
 * wires clicks. The static binding adapters in the companion set the visibility, text and images
 * of each bubble's views from its MissionLearnerReviewerInfoVo: its bubble type (mandatory,
 * optional or aggregated), title position, selection and review status. The label and subtitle
 * adapters split one caption between odd and even title positions, so a mandatory or optional
 * bubble fills only one of the two text views. bind reads the visibility of the two optional
 * labels as it is at that moment to decide whether they get tooltips, and it sets or clears every
 * listener because view holders are reused.
 */
package com.caltavik.android.modules.mission.reviewer.bubble

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.database.enums.ReviewCriteriaType
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.databinding.MissionLearnerReviewerReviewBubbleBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewStatusVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerBubbleTitleVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerBubbleTypeVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo
import com.caltavik.android.widgets.PlaceholderImages
import com.caltavik.android.widgets.setImageUriWithPlaceholder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.popup.MessageTooltipPopup
import com.caltavik.android.widgets.popup.PopUpPosition
import com.splunk.android.R
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.subjects.PublishSubject

/**
 * Delegate that claims only MissionLearnerReviewerInfoVo rows; each adapter instance owns its own
 * clickSubject.
 */
class ReviewerBubbleAdapter : BaseDelegate<String, RecyclerRowItem<String>>() {
    companion object {

        @JvmStatic
        @BindingAdapter("showLabel")
        fun showLabel(appCompatTextView: AppCompatTextView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            val context = appCompatTextView.context
            when (reviewerInfoVo.type) {
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY -> {
                    if (reviewerInfoVo.titlePosition == MissionLearnerReviewerBubbleTitleVo.POSITION_ODD) {
                        showCriteriaLabel(appCompatTextView, context, reviewerInfoVo)
                    } else {
                        appCompatTextView.visibility = View.INVISIBLE
                    }
                }
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL -> {
                    if (reviewerInfoVo.titlePosition == MissionLearnerReviewerBubbleTitleVo.POSITION_ODD) {
                        showOptionalCount(reviewerInfoVo, appCompatTextView)
                    } else {
                        appCompatTextView.visibility = View.INVISIBLE
                    }
                }
                MissionLearnerReviewerBubbleTypeVo.AGGREGATED -> {
                    appCompatTextView.visibility = View.INVISIBLE
                }
                else -> {
                }
            }
        }

        @JvmStatic
        @BindingAdapter("showTypeIcon")
        fun showTypeIcon(appCompatImageView: AppCompatImageView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            if (reviewerInfoVo.type == MissionLearnerReviewerBubbleTypeVo.AGGREGATED) {
                val resId: Int
                if (reviewerInfoVo.isSelected) {
                    appCompatImageView.setImageResource(R.drawable.mission_reviewer_summary)
                    resId = R.drawable.user_initial_background_blue
                } else {
                    appCompatImageView.setImageResource(R.drawable.mission_reviewer_summary_unselected)
                    resId = R.drawable.user_initial_background
                }
                appCompatImageView.setBackgroundResource(resId)
                appCompatImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                appCompatImageView.visibility = View.VISIBLE
            } else {
                appCompatImageView.visibility = View.INVISIBLE
            }
        }

        @JvmStatic
        @BindingAdapter("showTextVisibility")
        fun showTextVisibility(appCompatTextView: AppCompatTextView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            // Uses GONE rather than INVISIBLE, so non-mandatory bubbles give up this view's space
            // in the layout.
            appCompatTextView.visibility = when (reviewerInfoVo.type) {
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY -> View.VISIBLE
                else -> View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("showInitials")
        fun showInitials(appCompatTextView: AppCompatTextView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            val context = appCompatTextView.context
            when (reviewerInfoVo.type) {
                MissionLearnerReviewerBubbleTypeVo.AGGREGATED -> appCompatTextView.visibility = View.INVISIBLE
                else -> {
                    if (TextUtils.isEmpty(reviewerInfoVo.reviewerPicUrl)) {
                        appCompatTextView.text = reviewerInfoVo.reviewerInitials
                        appCompatTextView.visibility = View.VISIBLE
                    } else {
                        appCompatTextView.visibility = View.INVISIBLE
                    }
                    val backgroundId: Int
                    if (reviewerInfoVo.isSelected) {
                        appCompatTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                        backgroundId = R.drawable.user_initial_background_blue
                    } else {
                        appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.title_color))
                        backgroundId = R.drawable.user_initial_background
                    }
                    appCompatTextView.setBackgroundResource(backgroundId)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("showPicture")
        fun showPicture(appCompatImageView: CircleImageView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            when (reviewerInfoVo.type) {
                MissionLearnerReviewerBubbleTypeVo.AGGREGATED -> appCompatImageView.visibility = View.INVISIBLE
                else -> {
                    if (!TextUtils.isEmpty(reviewerInfoVo.reviewerPicUrl)) {
                        appCompatImageView.setImageUriWithPlaceholder(reviewerInfoVo.reviewerPicUrl, PlaceholderImages.userProfilePlaceholder)
                        appCompatImageView.visibility = View.VISIBLE
                    } else {
                        appCompatImageView.visibility = View.INVISIBLE
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("showStatusIcon")
        fun showStatusIcon(appCompatImageView: AppCompatImageView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            // First picks an icon from the review status alone; any status other than COMPLETED or
            // FAILED hides the view.
            when (reviewerInfoVo.status) {
                MissionLearnerReviewStatusVo.COMPLETED -> {
                    appCompatImageView.visibility = View.VISIBLE
                    appCompatImageView.setImageResource(R.drawable.ic_mission_reviewer_review_approved_optional)
                }
                MissionLearnerReviewStatusVo.FAILED -> {
                    appCompatImageView.visibility = View.VISIBLE
                    appCompatImageView.setImageResource(R.drawable.ic_mission_reviewer_review_declined)
                }
                else -> {
                    appCompatImageView.visibility = View.INVISIBLE
                }
            }
            // Reviews that do not count towards the score get their own marker
            if (reviewerInfoVo.type != MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL
                && reviewerInfoVo.consideredForScoring == false
                && reviewerInfoVo.status != MissionLearnerReviewStatusVo.FAILED
            ) {
                appCompatImageView.visibility = View.VISIBLE
                appCompatImageView.setImageResource(R.drawable.ic_mission_reviewer_review_approved_not_counted)
            }
        }

        @JvmStatic
        @BindingAdapter("showSubtitle")
        fun showSubtitle(appCompatTextView: AppCompatTextView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            val context = appCompatTextView.context
            when (reviewerInfoVo.type) {
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY -> {
                    if (reviewerInfoVo.titlePosition == MissionLearnerReviewerBubbleTitleVo.POSITION_EVEN) {
                        showCriteriaLabel(appCompatTextView, context, reviewerInfoVo)
                    } else {
                        appCompatTextView.visibility = View.INVISIBLE
                    }
                }
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL -> {
                    if (reviewerInfoVo.titlePosition == MissionLearnerReviewerBubbleTitleVo.POSITION_EVEN) {
                        showOptionalCount(reviewerInfoVo, appCompatTextView)
                    } else {
                        appCompatTextView.visibility = View.INVISIBLE
                    }
                }
                MissionLearnerReviewerBubbleTypeVo.AGGREGATED -> {
                    appCompatTextView.visibility = View.INVISIBLE
                }
                else -> {
                }
            }

        }

        @JvmStatic
        @BindingAdapter("showSelectedIndicator")
        fun showSelectedIndicator(appCompatImageView: AppCompatImageView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            // Hides with INVISIBLE, so the bubble keeps the same size whether or not it is
            // selected.
            appCompatImageView.visibility = if (reviewerInfoVo.isSelected) View.VISIBLE else View.INVISIBLE
        }

        @JvmStatic
        @BindingAdapter("showConnector")
        fun showConnector(appCompatImageView: AppCompatImageView, reviewerInfoVo: MissionLearnerReviewerInfoVo) {
            // Aggregated bubbles always show the connector and optional ones never do. Mandatory
            // bubbles show it only on the item marked isLast; other types leave the view as it is.
            when (reviewerInfoVo.type) {
                MissionLearnerReviewerBubbleTypeVo.AGGREGATED -> appCompatImageView.visibility = View.VISIBLE
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL -> appCompatImageView.visibility = View.GONE
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY -> {
                    appCompatImageView.visibility = if (reviewerInfoVo.isLast) View.VISIBLE else View.GONE
                }
                else -> {
                }
            }
        }

        /**
         * A null criteriaType is not ALL, so it gets the any-required text. Compound drawables are
         * removed only for the ALL label; the any-required label keeps them.
         */
        private fun showCriteriaLabel(textView: AppCompatTextView, context: Context, vo: MissionLearnerReviewerInfoVo) {
            textView.visibility = View.VISIBLE
            val label = if (vo.criteriaType == ReviewCriteriaType.ALL) {
                textView.setCompoundDrawables(null, null, null, null)
                R.string.all_reviews
            } else {
                R.string.any_required
            }
            textView.text = context.getString(label)
        }

        /**
         * Shows the optional review count of the item, or hides the view when there is no count.
         *
         * @param vo - reviewer info bound to the current item.
         * @param textView - view that shows the result.
         */
        private fun showOptionalCount(vo: MissionLearnerReviewerInfoVo, textView: AppCompatTextView) {
            val context = textView.context
            // A count of 3 gives the any_items string formatted with 3, and 0 gives the plain
            // any_optional string instead of "0 items".
            vo.optionalReviewCount?.let { optionalReviewCount ->
                textView.text = if (optionalReviewCount != 0) {
                    context.getString(R.string.any_items, optionalReviewCount)
                } else {
                    context.getString(R.string.any_optional)
                }
                textView.visibility = View.VISIBLE
            } ?: run {
                textView.visibility = View.INVISIBLE
            }
        }
    }


    // Emits the item id of an unassigned reviewer together with the clicked view
    val clickSubject: PublishSubject<Pair<String, View>> = PublishSubject.create()

    /**
     * The casts in bind rely on this check, because only MissionLearnerReviewerInfoVo rows reach
     * this delegate.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return item is MissionLearnerReviewerInfoVo
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any?) {
        super.bind(item, position, holder, *payloads)
        // Both casts throw if the holder came from another delegate; createViewHolder here always
        // builds a BindingViewHolder around this binding.
        val bindingHolder = holder as BindingViewHolder
        val binding = bindingHolder.binding as MissionLearnerReviewerReviewBubbleBinding
        val reviewerVo = item as MissionLearnerReviewerInfoVo
        // Only unassigned reviewers get a click listener. Other states have it cleared here.
        if (reviewerVo.reviewerState == ReviewerState.UNASSIGNED)
            // The listener reads the item id from the holder's binding when the click happens, not
            // from reviewerVo, so it reports whatever item the recycled holder holds then. It
            // emits an empty string when the binding has no reviewer info.
            binding.scoreText.setOnClickListener {
                // PublishSubject delivers only to observers already subscribed, so a click with no
                // subscriber is dropped.
                clickSubject.onNext(
                        ((bindingHolder.binding as MissionLearnerReviewerReviewBubbleBinding?)?.reviewerInfo?.itemId ?: "") to binding.scoreText
                )
            }
        else binding.scoreText.setOnClickListener(null)
        val tooltipText = reviewerVo.toolTipMessage
        // Any criteria other than ALL, including null, counts as "any" and enables the tooltips.
        val isAny = reviewerVo.criteriaType != ReviewCriteriaType.ALL
        // The check uses the visibility the label already has when bind runs, so the listener is
        // attached only if that view is visible. The even label opens its tooltip below the view.
        if (binding.optionalTvEven.visibility == View.VISIBLE && isAny) {
            val dateTooltip = PopUpPosition.BottomPosition(tooltipText, position)
            binding.optionalTvEven.setOnClickListener {
                // A new popup is created for each tap, using the tooltip text and position
                // captured during this bind.
                MessageTooltipPopup().show(binding.optionalTvEven, dateTooltip)
            }
        } else {
            // Listener removed so a reused holder cannot open a tooltip for a hidden label or for
            // ALL criteria.
            binding.optionalTvEven.setOnClickListener(null)
        }

        if (binding.optionalTv.visibility == View.VISIBLE && isAny) {
            // The odd label opens its tooltip above the view, unlike the even label, which opens
            // it below.
            val roleTooltip = PopUpPosition.TopPosition(tooltipText, position)
            binding.optionalTv.setOnClickListener {
                MessageTooltipPopup().show(binding.optionalTv, roleTooltip)
            }
        } else {
            binding.optionalTv.setOnClickListener(null)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // only so the layout params are resolved.
        val binding = DataBindingUtil.inflate<MissionLearnerReviewerReviewBubbleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.mission_learner_reviewer_review_bubble,
                parent,
                false
        )
        return BindingViewHolder(binding)
    }
}
