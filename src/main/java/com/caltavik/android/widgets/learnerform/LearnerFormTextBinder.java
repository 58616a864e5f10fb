/*
 * Stateless helpers that write learner form summary values into TextViews: filled-item counts,
 * score percentage, reviewer and session status, session number and a review or schedule date.
 * Each public method takes nullable LearnerFormData, and a null form leaves the view untouched,
 * except in setUnscheduledText, which hides it. Dates pass through formatDate, which prefers today
 * and tomorrow labels over the formatted date.
 */
package com.caltavik.android.widgets.learnerform;

import android.view.View;
import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltavik.android.util.FormListUtilsKt;
import com.caltavik.android.util.LearnerFormKt;
import com.caltavik.android.util.NumberFormattingKt;
import com.caltavik.android.util.ViewUtilsKt;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LearnerFormTextBinder {
    /**
     * Shared instance used only to reach the private date helpers; every public method is static.
     */
    public static final LearnerFormTextBinder INSTANCE = new LearnerFormTextBinder();

    private LearnerFormTextBinder() {
    }

    public static final void setFilledCountText(TextView textView, LearnerFormData learnerFormData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // The numerator is filledParametersCount as-is, while the denominator counts learner items
        // that are not overall feedback; for example 3 filled with 5 items, one of them overall
        // feedback, gives "3/4".
        if (learnerFormData != null) {
            int filledParametersCount = learnerFormData.filledParametersCount();
            Iterable formItemsForLearner = LearnerFormKt.formItemsForLearner(learnerFormData);
            Collection arrayList = new ArrayList();
            for (Object obj : formItemsForLearner) {
                if (!((LearnerFormItemVO) obj).isOverAllFeedback()) {
                    arrayList.add(obj);
                }
            }
            textView.setText(String.valueOf(filledParametersCount) + "/" + arrayList.size());
        }
    }

    public static final void setScoreText(TextView textView, LearnerFormData learnerFormData) {
        Integer num;
        int scoreValue;
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (learnerFormData != null) {
            // A completed form uses its stored max score and score; an open form sums maxScore
            // over filled, non-N/A items and uses the calculated score, so unfilled items do not
            // lower the percentage.
            if (learnerFormData.isCompleted()) {
                num = learnerFormData.getMaxScore();
            } else {
                // Sum the max score of the filled, applicable items
                Iterable formItemsForLearner = LearnerFormKt.formItemsForLearner(learnerFormData);
                Collection arrayList = new ArrayList();
                Iterator it = formItemsForLearner.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    LearnerFormItemVO learnerFormItemVO = (LearnerFormItemVO) next;
                    if (!learnerFormItemVO.getNa() && learnerFormItemVO.isFilled()) {
                        arrayList.add(next);
                    }
                }
                Iterator it2 = arrayList.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    i += ((LearnerFormItemVO) it2.next()).getMaxScore();
                }
                num = Integer.valueOf(i);
            }
            if (learnerFormData.isCompleted()) {
                Integer score = learnerFormData.getScore();
                // A completed form with no stored score counts as 0.
                scoreValue = score == null ? 0 : score.intValue();
            } else {
                scoreValue = learnerFormData.getCalculatedScore();
            }
            // The percentage needs a non-null, non-zero denominator, at least one filled parameter
            // and at least one item that has scoring enabled and is not N/A; otherwise the N/A
            // string is shown.
            if (num != null && num.intValue() != 0 && learnerFormData.filledParametersCount() > 0) {
                List formItemsForLearner2 = LearnerFormKt.formItemsForLearner(learnerFormData);
                boolean hasScoredItem = false;
                if (!(formItemsForLearner2 instanceof Collection) || !formItemsForLearner2.isEmpty()) {
                    Iterator it3 = formItemsForLearner2.iterator();
                    while (it3.hasNext()) {
                        LearnerFormItemVO learnerFormItemVO2 = (LearnerFormItemVO) it3.next();
                        if (learnerFormItemVO2.isScoringEnabled() && !learnerFormItemVO2.getNa()) {
                            hasScoredItem = true;
                            break;
                        }
                    }
                }
                if (hasScoredItem) {
                    // The float cast avoids integer division: 7 of 10 gives 0.7 * 100 = 70 and "
                    // 70% (7/10)", and 2 of 3 gives 66.67, rounded to 67; the text starts with a
                    // space.
                    textView.setText(" " + kotlin.math.MathKt.roundToInt((float) scoreValue / num.intValue() * 100) + "% (" + scoreValue + "/" + num + ")");
                    return;
                }
            }
            textView.setText(R.string.na);
        }
    }

    public static final void setUnscheduledText(TextView textView, LearnerFormData learnerFormData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // The view is hidden for null data or any state other than UNSCHEDULED.
        if (learnerFormData == null || learnerFormData.getReviewerState() != ReviewerState.UNSCHEDULED) {
            textView.setVisibility(View.GONE);
            return;
        }
        String string = textView.getContext().getString(R.string.coaching_session_unscheduled);
        textView.setText(string);
        textView.setVisibility(View.VISIBLE);
    }

    public static final void setReviewerStateText(TextView textView, LearnerFormData learnerFormData) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Once the entity is completed the text is cleared; otherwise the reviewer state picks the
        // label, and a null reviewer state, including one from null data, leaves the text as it
        // was.
        if (learnerFormData == null || learnerFormData.getEntityState() != EntityState.EntityState_COMPLETED) {
            Integer textRes = null;
            ReviewerState reviewerState = learnerFormData != null ? learnerFormData.getReviewerState() : null;
            if (reviewerState != null) {
                int resId = R.string.pending;
                switch (reviewerState) {
                    case SCHEDULED:
                        resId = R.string.scheduled;
                        break;
                    case ASSIGNED:
                    case REVIEW_IN_PROGRESS:
                        resId = R.string.pending;
                        break;
                    case COMPLETED:
                        resId = R.string.completed;
                        break;
                    default:
                        // Any state not listed above maps to the empty string resource.
                        resId = R.string.empty;
                        break;
                }
                textRes = Integer.valueOf(resId);
            }
            if (textRes != null) {
                String string = textView.getContext().getString(textRes.intValue());
                Intrinsics.checkNotNullExpressionValue(string, "text");
                // Non-blank labels are wrapped as "(label)"; a blank one is set bare so no lone
                // "()" appears.
                if (!StringsKt.isBlank(string)) {
                    string = '(' + string + ')';
                }
                textView.setText(string);
                return;
            }
            return;
        }
        textView.setText("");
    }

    public static final void setSessionNumberText(TextView textView, int sessionNumber) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Concatenates the number, its ordinal suffix and the session string with no separator
        // between them.
        textView.setText(String.valueOf(sessionNumber) + NumberFormattingKt.ordinalSuffix(sessionNumber) + textView.getContext().getString(R.string.session));
    }

    public static final void setStatusText(TextView textView, LearnerFormData learnerFormData, boolean showSessionState) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (learnerFormData != null) {
            // With showSessionState, a completed entity shows the closed label in green and
            // returns without changing visibility; an unscheduled form shows its label and
            // returns; any other state hides the view before the date checks below, which may show
            // it again.
            if (showSessionState) {
                EntityState entityState = learnerFormData.getEntityState();
                if (entityState != null && entityState.isCompleted()) {
                    textView.setText(R.string.closed_on);
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.correct_green));
                    return;
                } else if (learnerFormData.getReviewerState() == ReviewerState.UNSCHEDULED) {
                    textView.setText(R.string.unscheduled);
                    ViewUtilsKt.setVisibleOrGone(textView, true);
                    return;
                } else if (showSessionState) {
                    ViewUtilsKt.setVisibleOrGone(textView, false);
                }
            }
            // A reviewed date takes precedence over a scheduled one; with neither, the view keeps
            // its current text and visibility.
            if (learnerFormData.getReviewedOn() != null) {
                textView.setText(R.string.reviewed_on);
                ViewUtilsKt.setVisibleOrGone(textView, true);
            } else if (learnerFormData.getScheduledFrom() != null) {
                textView.setText(R.string.scheduled_on);
                ViewUtilsKt.setVisibleOrGone(textView, true);
            }
        }
    }

    public static final void setDateText(TextView textView, LearnerFormData learnerFormData, boolean preferClosedDate) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (learnerFormData != null) {
            Date date = null;
            // The closed date is used only when preferClosedDate is set and the entity is closed;
            // otherwise, or when closedOn is null, the reviewed date is used.
            if (preferClosedDate) {
                EntityState entityState = learnerFormData.getEntityState();
                if (entityState != null && entityState.isClosed()) {
                    date = learnerFormData.getClosedOn();
                }
            }
            Date reviewedOn = date != null ? date : learnerFormData.getReviewedOn();
            // Falls back to the scheduled date; with no closed, reviewed or scheduled date the
            // view is left unchanged.
            if (reviewedOn == null) {
                Date scheduledFrom = learnerFormData.getScheduledFrom();
                if (scheduledFrom != null) {
                    LearnerFormTextBinder learnerFormTextBinder = INSTANCE;
                    Context context = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "textView.context");
                    textView.setText(learnerFormTextBinder.formatDate(scheduledFrom, context));
                    ViewUtilsKt.setVisibleOrGone(textView, true);
                    return;
                }
                return;
            }
            LearnerFormTextBinder learnerFormTextBinder2 = INSTANCE;
            Context context2 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "textView.context");
            textView.setText(learnerFormTextBinder2.formatDate(reviewedOn, context2));
            ViewUtilsKt.setVisibleOrGone(textView, true);
        }
    }

    /**
     * Today is checked first, then tomorrow, and any other date goes to the shared formatter.
     */
    private final String formatDate(Date date, Context context) {
        if (DateUtils.isToday(date.getTime())) {
            String string = context.getString(R.string.today);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.today)");
            return string;
        } else if (!isTomorrow(date)) {
            return FormListUtilsKt.formatDate(date);
        } else {
            String string2 = context.getString(R.string.tomorrow);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.tomorrow)");
            return string2;
        }
    }

    /**
     * Works in the device's default time zone; adding one day at year end rolls into the next
     * year, so comparing both year and day of year still matches correctly.
     */
    private final boolean isTomorrow(Date date) {
        Calendar tomorrowCalendar = Calendar.getInstance();
        Calendar queryCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(queryCalendar, "queryCalender");
        queryCalendar.setTime(date);
        // 6 = DAY_OF_YEAR, 1 = YEAR
        tomorrowCalendar.add(6, 1);
        return queryCalendar.get(1) == tomorrowCalendar.get(1) && queryCalendar.get(6) == tomorrowCalendar.get(6);
    }
}
