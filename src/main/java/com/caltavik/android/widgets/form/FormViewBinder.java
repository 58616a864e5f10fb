/*
 * Static helpers that fill TextViews from form data, each taking a view and a possibly null form
 * and doing nothing when the form is null. Two form types are involved. The coaching FormData
 * drives the filled count, the reviewed-on line and the score, and the entity FormData drives the
 * relative reviewed or scheduled date, its label and the status. Dates pass through
 * formatRelativeDate, which returns the today or tomorrow string resource when it applies and
 * falls back to FormListUtilsKt.formatDate otherwise. Several binders only ever make the view
 * visible, so a view that was hidden earlier stays hidden when they find nothing to show.
 */
package com.caltavik.android.widgets.form;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.caltavik.android.util.FormListUtilsKt;
import com.caltavik.android.util.ViewUtilsKt;
import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.vos.coaching.FormItemVO;
import com.caltavik.felix.beans.enity.form.FormDataKt;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class FormViewBinder {
    /**
     * Shared instance through which the static binders reach the private date helpers.
     */
    public static final FormViewBinder INSTANCE = new FormViewBinder();

    private FormViewBinder() { }

    public static final void bindFilledCount( TextView textView, FormData formData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (formData != null) {
            // Shows filled over total; for example, 3 filled parameters out of 5 normal-section
            // items gives "3/5". The total counts only the items that getNormalSectionFormItems
            // returns.
            textView.setText(formData.filledParametersCount() + "/" + FormListUtilsKt.getNormalSectionFormItems(formData).size());
        }

    }

    public static final void bindReviewedOrScheduledDate( TextView textView, com.caltavik.felix.beans.enity.form.FormData formData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (formData != null) {
            // A reviewed date takes precedence, and the schedule summary is consulted only when
            // reviewedOn is absent.
            Number reviewedOn = FormDataKt.getReviewedOn(formData);
            if (reviewedOn != null) {
                long duration = reviewedOn.longValue();
                FormViewBinder binder = INSTANCE;
                // reviewedOn is in seconds
                Date date = new Date(duration * 1000L);
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "textView.context");
		textView.setText(binder.formatRelativeDate(date, context));
                ViewUtilsKt.setVisibleOrGone(textView, true);
            } else {
                ReviewerLearnerSummary summary = formData.getReviewerLearnerSummary();
                // With no reviewed date and either no summary or no scheduledFrom, the view is
                // left untouched, including its visibility.
                if (summary != null) {
                    Number scheduledFrom = summary.getScheduledFrom();
                    if (scheduledFrom != null) {
                        long scheduledOn = scheduledFrom.longValue();
                        FormViewBinder binder = INSTANCE;
                        // scheduledFrom is passed to Date as milliseconds, whereas reviewedOn
                        // above is multiplied by 1000 first.
                        Date date = new Date(scheduledOn);
                        Context context = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "textView.context");
			textView.setText(binder.formatRelativeDate(date, context));
                        ViewUtilsKt.setVisibleOrGone(textView, true);
                    }
                }
            }

        }
    }

    public static final void bindReviewedOrScheduledLabel( TextView textView, com.caltavik.felix.beans.enity.form.FormData formData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (formData != null) {
            if (FormDataKt.getReviewedOn(formData) != null) {
                textView.setText(R.string.reviewed_on);
                ViewUtilsKt.setVisibleOrGone(textView, true);
            } else {
                ReviewerLearnerSummary summary = formData.getReviewerLearnerSummary();
                // The label tests scheduledOn, whereas the date binder reads scheduledFrom, so the
                // two binders decide visibility independently.
                if ((summary != null ? summary.getScheduledOn() : null) != null) {
                    textView.setText(R.string.scheduled_on);
                    ViewUtilsKt.setVisibleOrGone(textView, true);
                }
            }

        }
    }

    public static final void bindReviewedOn( TextView textView, FormData formData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (formData != null) {
            // Unlike the other date binders, this one also hides the view when there is no
            // reviewed date.
            if (formData.getReviewedOn() != null) {
                Context context = textView.getContext();
                Object[] args = new Object[1];
                Date reviewedOn = formData.getReviewedOn();
                Intrinsics.checkNotNull(reviewedOn);
                args[0] = FormListUtilsKt.formatDate(reviewedOn);
                textView.setText(context.getString(R.string.reviewed_on_with_date, args));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }

        }
    }

    public static final void bindStatus( TextView textView, com.caltavik.felix.beans.enity.form.FormData formData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        int completedResId = R.string.completed;
        // A reviewed form shows the bare completed text, with no parentheses, whatever its
        // reviewer state.
        if (formData != null && FormDataKt.isReviewed(formData)) {
            textView.setText((CharSequence)textView.getContext().getString(R.string.completed));
        } else {
            // reviewerState is null when the form or its summary is missing; statusResId then
            // stays null and the view is not changed.
            ReviewerState reviewerState;
            if (formData != null) {
                ReviewerLearnerSummary summary = formData.getReviewerLearnerSummary();
                if (summary != null) {
                    reviewerState = summary.getReviewerState();
                } else {
                    reviewerState = null;
                }
            } else {
                reviewerState = null;
            }

            Number statusResId = null;
            if (reviewerState != null) {
                // UNSCHEDULED, ASSIGNED and REVIEW_IN_PROGRESS all map to pending. A COMPLETED
                // state reached here, on a form that isReviewed did not flag, is shown in
                // parentheses.
                switch (reviewerState) {
                    case UNSCHEDULED:
                    case ASSIGNED:
                    case REVIEW_IN_PROGRESS:
                        statusResId = R.string.pending;
                        break;
                    case SCHEDULED:
                        statusResId = R.string.scheduled;
                        break;
                    case COMPLETED:
                        statusResId = completedResId;
                        break;
                    default:
                        statusResId = R.string.empty;
                }
            }

            if (statusResId != null) {
                int resId = statusResId.intValue();
                String statusText = textView.getContext().getString(resId);
                Intrinsics.checkNotNullExpressionValue(statusText, "text");

                // Non-blank status text is shown in parentheses
                String displayText;
                // Blank text is set unchanged so that no empty "()" appears; any other text X
                // becomes "(X)".
                if (StringsKt.isBlank(statusText)) {
                    displayText = statusText;
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append('(');
                    builder.append(statusText);
                    builder.append(')');
                    displayText = builder.toString();
                }

                textView.setText((CharSequence)displayText);
            }
        }

    }

    public static final void bindScore( TextView textView, FormData formData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (formData != null) {
            boolean completed = formData.isCompleted();
            Integer maxScore;
            int score;
            // Completed forms use the stored max score, while incomplete forms rebuild the max
            // from their current items.
            if (completed) {
                maxScore = formData.getMaxScore();
            } else {
                // Sum the max score of the filled items that are not marked N/A
                List<FormItemVO> formItems = FormListUtilsKt.getFormItems(formData);
                List<FormItemVO> filledFormItems = new ArrayList<>();
                for (FormItemVO item : formItems) {
                    boolean counted;
                    // N/A items are excluded even when filled, so they add nothing to the max.
                    if (item.getNa()) {
                        counted = false;
                    } else {
                        counted = item.isFilled();
                    }

                    if (counted) {
                        filledFormItems.add(item);
                    }
                }

                int total = 0;
                for (FormItemVO item : filledFormItems) {
                    // For example, filled items with max 5 and 10 plus a filled N/A item with max
                    // 5 give a maxScore of 15.
                    total += item.getMaxScore();
                }

                maxScore = total;
            }

            // The score follows the same completed flag: completed forms use the stored score,
            // with null read as 0, and incomplete forms use the freshly calculated score.
            if (formData.isCompleted()) {
                Integer storedScore = formData.getScore();
                score = storedScore != null ? storedScore : 0;
            } else {
                score = formData.getCalculatedScore();
            }

            // A percentage is shown only when the max is non-null and non-zero (which also
            // prevents division by zero), at least one parameter is filled, and some item has
            // scoring enabled and is not N/A.
            if (maxScore != null && maxScore.intValue() != 0 && formData.filledParametersCount() > 0) {
                boolean hasScoredItem = false;
                for (FormItemVO item : FormListUtilsKt.getFormItems(formData)) {
                    if (item.isScoringEnabled() && !item.getNa()) {
                        hasScoredItem = true;
                        break;
                    }
                }

                if (hasScoredItem) {
                    // Float division happens before rounding: score 7 of 15 gives 46.67, which
                    // rounds to 47 and is shown as " 47% (7/15)" with a leading space.
                    float percent = (float) score / maxScore.intValue() * 100;
                    textView.setText(" " + MathKt.roundToInt(percent) + "% (" + score + '/' + maxScore + ')');
                    return;
                }
            }

            // Reached for a null or zero max, no filled parameters, or no scoring item that is not
            // N/A.
            textView.setText(R.string.na);
        }
    }

    /**
     * Returns the today string for a date on the current day and the tomorrow string for the next
     * calendar day; any other date, past ones included, goes to formatDate.
     */
    private final String formatRelativeDate(Date date, Context context) {
        String text;
        String expression;
        if (DateUtils.isToday(date.getTime())) {
            text = context.getString(R.string.today);
            // The expression strings serve only as messages for checkNotNullExpressionValue when
            // getString returns null.
            expression = "context.getString(R.string.today)";
        } else {
            if (!this.isTomorrow(date)) {
                return FormListUtilsKt.formatDate(date);
            }

            text = context.getString(R.string.tomorrow);
            expression = "context.getString(R.string.tomorrow)";
        }

        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /**
     * Matches the date's year and day-of-year against today plus one day, both in the default time
     * zone of Calendar.getInstance.
     */
    private final boolean isTomorrow(Date date) {
        Calendar todayCal = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(cal, "queryCalender");
        cal.setTime(date);
        // add rolls the year over, so on 31 December the target becomes day 1 of the following
        // year and the year comparison still matches.
        todayCal.add(Calendar.DAY_OF_YEAR, 1);
        return cal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR);
    }
}
