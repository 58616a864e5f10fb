/*
 * Static helpers that copy values from data objects onto Android views: colour filters, icons,
 * text, visibility, rotation and enabled state. Each function takes the target view first and the
 * values after it, and each is marked @JvmStatic so Java callers can reach it without going
 * through INSTANCE. The object holds no state and the calls need no order; each call overwrites
 * only the view properties it touches. Several return early on a null input and leave the view as
 * it was, while the visibility and enabled helpers treat null as false.
 */
package com.caltavik.android.util

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue
import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.OptedState
import com.caltavik.android.enummap.LearningObjectIcon
import com.caltavik.android.login.learning.onboarding.SearchableStringAdapter
import com.caltavik.android.vos.content.TopicVO
import com.caltavik.android.vos.content.media.AttachmentVo
import com.caltavik.android.vos.search.TopResultsVo
import com.caltavik.android.vos.series.SeriesListVO
import com.caltavik.android.widgets.setImageUri
import com.splunk.android.R

object ViewBindings {

    /**
     * Builds a ColorMatrix with the given saturation, so 0 draws the image in greyscale and 1
     * leaves its colours unchanged. The new filter replaces any colour filter already on the view.
     */
    @JvmStatic
    fun setSaturation(imageView: ImageView, degree: Float) {
        val matrix = ColorMatrix()
        matrix.setSaturation(degree)
        val cf = ColorMatrixColorFilter(matrix)
        imageView.colorFilter = cf
    }

    /**
     * Looks up the icon mapping for learning content of the attachment's subtype and paints the
     * card with that mapping's background colour. A null attachment or subtype falls back to NONE.
     */
    @JvmStatic
    fun bindCardBackground(cardView: CardView, attachmentVo: AttachmentVo?) {
        val learningObjectIcon = LearningObjectIcon.FACTORY.create(
            LearningObjectType.LO_LEARNING_CONTENT,
            attachmentVo?.contentSubtype ?: LearningObjectType.NONE
        )
        cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                cardView.context,
                learningObjectIcon.iconBackgroundColor
            )
        )
    }

    /**
     * Uses the same subtype lookup as bindCardBackground but sets the thumb drawable instead.
     * SRC_IN then fills the drawable's shape with a single colour.
     */
    @JvmStatic
    fun bindContentIcon(imageView: ImageView, attachmentVo: AttachmentVo?) {
        (attachmentVo?.contentSubtype ?: LearningObjectType.NONE).let {
            imageView.setImageResource(
                LearningObjectIcon.FACTORY.create(
                    LearningObjectType.LO_LEARNING_CONTENT,
                    it
                ).thumb
            )
            // Only the pending email-task attachment subtype is tinted input_box; every other
            // subtype, NONE included, is tinted white.
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    if (it == LearningObjectType.EMAIL_TASK_PENDING_ATTACHMENT) R.color.input_box else R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    @JvmStatic
    fun bindSuggestions(view: AutoCompleteTextView, list: List<String>?) {
        // A null list leaves any existing adapter in place. A non-null list always gets a new
        // adapter built from the view's context and the auto_complete_list_item row layout.
        list?.let {
            val searchableStringAdapter = SearchableStringAdapter(
                view.context, R.layout.auto_complete_list_item,
                list
            )
            view.setAdapter(searchableStringAdapter)
            searchableStringAdapter.notifyDataSetChanged()
        }
    }

    @JvmStatic
    fun bindTopicTitle(appCompatTextView: AppCompatTextView, topic: TopicVO?) {
        // A null topic leaves the earlier title on screen.
        topic?.let {
            appCompatTextView.text = topic.title
        }
    }

    @JvmStatic
    fun bindNoDataVisibility(appCompatTextView: AppCompatTextView, topic: TopResultsVo?, isSearched: Boolean?) {
        // The condition passed to toVisibility is true only when isSearched is true, a result
        // exists and its totalAssets is -2; a null isSearched counts as false. For example,
        // totalAssets of -1 after a search gives false.
        appCompatTextView.visibility =
            ((isSearched == true) && (topic != null) && (topic.totalAssets == -2)).toVisibility()
    }

    @JvmStatic
    fun bindEmptyVisibility(
        appCompatTextView: AppCompatTextView,
        topResultsVo: TopResultsVo,
        isCallback: Boolean
    ) {
        // Unlike bindNoDataVisibility, this condition is also true for -1, as long as isCallback
        // is set. Here the result object cannot be null.
        appCompatTextView.visibility =
            (isCallback && (topResultsVo.totalAssets == -2 || topResultsVo.totalAssets == -1)).toVisibility()
    }

    // -2 means the data couldn't be loaded, anything else is treated as a missing connection
    @JvmStatic
    fun bindErrorIcon(appCompatImageView: AppCompatImageView, error: Int) {
        // Sets the icon as the view background, not as its image source.
        appCompatImageView.setBackgroundResource(if (error == -2) R.drawable.ic_no_data_cloud else R.drawable.ic_no_internet)
    }

    @JvmStatic
    fun bindErrorText(appCompatTextView: AppCompatTextView, error: Int) {
        // Uses the same -2 test as bindErrorIcon, so the icon and the message stay matched when
        // both are bound to the same code.
        appCompatTextView.setText(if (error == -2) R.string.data_couldnt_be_loaded else R.string.error_no_internet)
    }

    @JvmStatic
    fun bindSearchErrorText(appCompatTextView: AppCompatTextView, error: Int) {
        // Search variant: -2 shares the generic load-failure text, and every other code gets the
        // search-specific offline message.
        appCompatTextView.setText(if (error == -2) R.string.data_couldnt_be_loaded else R.string.no_internet_asset_search_message)
    }

    @JvmStatic
    fun bindMessageRes(textView: TextView, timeInSec: Int) {
        textView.text = TimeFormat.formatDuration(textView.context, timeInSec)
    }

    @JvmStatic
    fun bindCorrectTick(textView: AppCompatTextView, isCorrect: Boolean) {
        // mutate() gives this view its own drawable state, so tinting it does not change the tick
        // in other views that load the same resource.
        val iconDrawabale = AppCompatResources.getDrawable(textView.context, R.drawable.ic_tick_green)?.mutate()
        var color = R.color.correct_green
        if (isCorrect) {
            iconDrawabale?.setColorFilter(
                ContextCompat.getColor(textView.context, R.color.correct_green),
                PorterDuff.Mode.SRC_IN
            )
            textView.setCompoundDrawablesWithIntrinsicBounds(iconDrawabale, null, null, null)
            color = R.color.correct_green
        } else {
            // When the answer is incorrect the tick is still set but tinted transparent. The text
            // therefore keeps the same start offset whether or not the tick shows.
            iconDrawabale?.setColorFilter(
                ContextCompat.getColor(textView.context, R.color.transparent),
                PorterDuff.Mode.SRC_IN
            )
            textView.setCompoundDrawablesWithIntrinsicBounds(iconDrawabale, null, null, null)
            color = R.color.warm_grey
        }
        // Correct answers get green text and incorrect ones warm_grey.
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun bindRatingCount(textView: AppCompatTextView, seriesListVO: SeriesListVO?) {
        // The chain stops on a null object or a null count. A count of 0 or less changes nothing,
        // so the view keeps its earlier visibility and text.
        seriesListVO?.totalRatings?.toLong()?.let {
            if (it > 0) {
                textView.visibility = View.VISIBLE
                // A positive count is shown in parentheses, formatted by CompactNumberFormatter
                // with the pattern "#0.0 ".
                textView.text = "(" + CompactNumberFormatter.INSTANCE.formatCompact(
                    it,
                    "#0.0 "
                ) + ")"
            }
        }
    }

    @JvmStatic
    fun bindAverageRating(appCompatTextView: AppCompatTextView, seriesListVO: SeriesListVO?) {
        // A missing rating and a rating of exactly 0 both show the no_ratings string. Any other
        // value goes through the one-decimal format string, which String.format fills using the
        // default locale.
        appCompatTextView.text = if (seriesListVO?.avgRating == null || seriesListVO.avgRatingOrDefault == 0f)
            appCompatTextView.context.getString(R.string.no_ratings) else
            String.format(appCompatTextView.context.getString(R.string.number_with_one_place_of_decimal), seriesListVO.avgRatingOrDefault)
    }

    @JvmStatic
    fun bindAverageRatingColored(appCompatTextView: AppCompatTextView, seriesListVO: SeriesListVO?) {
        // Makes the same choice as bindAverageRating, but also sets the text colour in each
        // branch: rating_text_black for no rating, orange for a number.
        appCompatTextView.text = if (seriesListVO?.avgRating == null || seriesListVO.avgRatingOrDefault == 0f) {
            appCompatTextView.setTextColor(ContextCompat.getColor(appCompatTextView.context, R.color.rating_text_black))
            appCompatTextView.context.getString(R.string.no_ratings)
        } else {
            appCompatTextView.setTextColor(ContextCompat.getColor(appCompatTextView.context,R.color.orange))
            String.format(appCompatTextView.context.getString(R.string.number_with_one_place_of_decimal), seriesListVO.avgRatingOrDefault)
        }
    }

    @JvmStatic
    fun bindAssignedVisibility(button: AppCompatButton, seriesListVO: SeriesListVO?) {
        seriesListVO?.let {
            // An assigned series hides the button with GONE, so it takes no layout space. A null
            // series leaves the visibility untouched.
            button.visibility = if (seriesListVO.isAssigned()) View.GONE else View.VISIBLE
        }

    }

    @JvmStatic
    fun bindMedal(imageView: ImageView, leaderBoardVo: LeaderBoardVo?) {
        leaderBoardVo?.let {
            // The medal is hidden for opted-out users, for a null or empty medal and for the
            // literal "-1". Any other value is loaded as an image URI through setImageUri.
            if (leaderBoardVo.optedState == OptedState.OPT_OUT
                || leaderBoardVo.medal.isNullOrEmpty()
                || leaderBoardVo.medal.toString() == "-1"
            ) {
                imageView.visibility = View.GONE
            }
            else {
                imageView.visibility = View.VISIBLE
                imageView.setImageUri(leaderBoardVo.medal.toString())
            }
        }
    }

    @JvmStatic
    fun bindBadgeBackground(linearLayout: LinearLayout, leaderBoardVo: LeaderBoardVo?) {
        leaderBoardVo?.let {
            // Opted-out entries get the opt-out badge background, and every other opted state gets
            // the normal score badge.
            linearLayout.background = ContextCompat.getDrawable(
                linearLayout.context,
                if (leaderBoardVo.optedState == OptedState.OPT_OUT) R.drawable.ic_leaderboard_optout_badge_background
                else R.drawable.background_leaderboard_score_badge
            )
        }
    }

    @JvmStatic
    fun bindLeaderName(appCompatTextView: AppCompatTextView, leaderBoardVo: LeaderBoardVo?) {
        leaderBoardVo?.let {
            if (leaderBoardVo.optedState == OptedState.OPT_OUT) {
                // An opted-out name is blanked and replaced by a placeholder background. The else
                // branch clears that background again, so a reused view does not keep it.
                appCompatTextView.text = ""
                appCompatTextView.background = ContextCompat.getDrawable(appCompatTextView.context, R.drawable.ic_leaderboard_optout_name_background)
            } else {
                appCompatTextView.background = null
                // A name that is blank after trimming falls back to the user string; otherwise the
                // untrimmed name is shown.
                appCompatTextView.text =
                    if (TextUtils.isEmpty(leaderBoardVo.name.trim())) appCompatTextView.context.getString(R.string.user) else leaderBoardVo.name
            }
        }
    }

    @JvmStatic
    fun bindExpandedRotation(imageButton: AppCompatImageButton, topicVO: TopicVO?) {
        topicVO?.let {
            // Expanded topics turn the button 180 degrees, and all others reset it to 0.
            imageButton.rotation = if (it.isExpended) 180f else 0f
        }
    }

    @JvmStatic
    fun bindVisibility(view: View, isHide: Boolean?) {
        // Only an explicit true makes the view VISIBLE; false and null both give GONE.
        view.visibility = if (isHide == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean?) {
        // A null value (no view model or field yet) leaves the view disabled.
        view.isEnabled = enabled == true
    }

    @JvmStatic
    fun bindTargetRange(
        textView: TextView,
        startingRangeValue: TargetRangeValue?,
        targetRangeValue: TargetRangeValue?,
        isOptional: Boolean
    ) {
        // Text is set only when both range values exist. isOptional picks target_range_value over
        // target_range_value_mins, and each endpoint is converted by toDurationString from its
        // value and unit type. With either value null, the text is left unchanged.
        if (targetRangeValue != null && startingRangeValue != null && !isOptional)
            textView.text = textView.context.getString(
                R.string.target_range_value_mins,
                toDurationString(startingRangeValue.value, startingRangeValue.unitType),
                toDurationString(targetRangeValue.value, targetRangeValue.unitType)
            ) else if (targetRangeValue != null && startingRangeValue != null && isOptional)
            textView.text = textView.context.getString(
                R.string.target_range_value,
                toDurationString(startingRangeValue.value, startingRangeValue.unitType),
                toDurationString(targetRangeValue.value, targetRangeValue.unitType)
            )
    }
}
