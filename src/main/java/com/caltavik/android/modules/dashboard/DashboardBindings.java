/*
 * Turns entity, gamification, search and quiz-answer value objects into text, colours, visibility
 * and images on Android views, one static bind method per view attribute. Every static method on
 * the outer class forwards unchanged to the single Companion helper, where the logic lives. Many
 * methods pick a string by looking up the enum ordinal in a DashboardSwitchMaps table, switching
 * on the returned case number and reading a string resource. Due-date text follows one path:
 * formatDueDate builds the phrase, bindDueText chooses the assessment or non-assessment visibility
 * rules, and bindDueColor colours it through dueColorId. Completion timestamps are multiplied by
 * 1000 before use, while due dates are used directly as epoch milliseconds.
 */
package com.caltavik.android.modules.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.caltavik.android.core.support.ExtensionsKt;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.vos.DrawerEntityDetail;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.TextUtilsKt;
import com.caltavik.android.util.TimeFormat;
import com.caltavik.android.vos.content.quiz.TextAnswerAttempVO;
import com.caltavik.android.vos.content.quiz.TextAnswerVO;
import com.caltavik.android.vos.entity.CourseLevelVo;
import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.CourseTopicVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.caltavik.android.vos.entity.PerformanceEntityVo;
import com.caltavik.android.vos.search.EntitySearchVO;
import com.caltavik.android.widgets.CustomTypefaceSpan;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.splunk.android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Holder for static binding entry points; it has no state apart from the Companion reference, and
 * each static method passes its arguments straight to that helper.
 */
public final class DashboardBindings {
    /**
     * The one helper instance the static wrappers call; BindingHelper holds no fields, so sharing
     * this instance across views keeps no per-view state.
     */
    public static final BindingHelper Companion = new BindingHelper();

    /**
     * Holds the binding logic, with public bind methods for callers and private helpers that
     * several public methods reuse, for example bindSessionState, bindQuestDate and bindDueText.
     */
    public static final class BindingHelper {
        /**
         * Private constructor, so in the shown code the only instance is the Companion field
         * created by the enclosing class.
         */
        private BindingHelper() {
        }

        /**
         * Writes a session-based status line. The session state's ordinal is looked up in
         * DashboardSwitchMaps.sessionStateMap, and the returned case number, not the ordinal
         * itself, selects the text. A null session state or an unmapped case leaves the text
         * unchanged, though the text style has already been reset by then.
         */
        private final void bindSessionState(TextView textView, EntityVo entityVo) {
            int resId;
            // Applies the subtitle style before anything else, so even the early returns and the
            // null-state path leave the view in this appearance.
            setTextAppearanceCompat(textView, R.style.SubTitleText);
            SessionState sessionState = entityVo.getSessionState();
            if (sessionState != null) {
                // Case numbers come from the lookup table, so renumbering enum constants does not
                // change this switch as long as the table is rebuilt to match.
                switch (DashboardSwitchMaps.sessionStateMap[sessionState.ordinal()]) {
                    case 1:
                        // Case 1 splits on type: coaching entities say not scheduled, and every
                        // other type falls through to the shared not-started text at the end.
                        if (entityVo.getEntityType().isCoaching()) {
                            textView.setText(R.string.entity_state_not_scheduled);
                            return;
                        }
                        resId = R.string.status_not_started;
                        break;
                    case 2:
                        // Sets the text and returns here instead of breaking, so the shared
                        // setText at the end is skipped for this case.
                        resId = R.string.entity_state_not_scheduled;
                        textView.setText(resId);
                        return;
                    case 3:
                    // Two different table values share the submission-pending text.
                    case 4:
                        resId = R.string.entity_state_submission_pending;
                        break;
                    case 5:
                        // The submitted time is used only when it is present and positive; null or
                        // zero falls back to the plain submitted text without a date.
                        if (entityVo.getMissionCoachingSubmittedOn() != null) {
                            Long missionCoachingSubmittedOn = entityVo.getMissionCoachingSubmittedOn();
                            if (missionCoachingSubmittedOn > 0) {
                                // The submitted value goes to Date without scaling, so Date reads
                                // it as epoch milliseconds and TimeFormat.formatMonthDay renders
                                // only month and day.
                                String string = textView.getContext().getString(R.string.entity_state_submitted,TimeFormat.formatMonthDay(new Date((entityVo.getMissionCoachingSubmittedOn() != null ? entityVo.getMissionCoachingSubmittedOn().longValue() : 0))));
                                textView.setText(string);
                                return;
                            } else {
                                resId = R.string.submitted;
                            }
                        } else {
                            resId = R.string.submitted;
                        }
                        textView.setText(textView.getContext().getString(resId));
                        return;
                    case 6:
                        resId = R.string.entity_state_scheduled;
                        break;
                    case 7:
                        resId = R.string.entity_state_session_review_in_progress;
                        break;
                    case 8:
                        // A completion time is shown only when present and positive, otherwise the
                        // plain completed text is used.
                        if (entityVo.getMissionCoachingCompletedOn() != null) {
                            Long missionCoachingCompletedOn = entityVo.getMissionCoachingCompletedOn();
                            if (missionCoachingCompletedOn > 0) {
                                // The completion value is multiplied by 1000, which treats it as
                                // seconds; for example 1700000000 becomes 1700000000000
                                // milliseconds before month-day formatting.
                                String string = textView.getContext().getString(R.string.completed_on, TimeFormat.formatMonthDay(new Date((entityVo.getMissionCoachingCompletedOn() != null ? entityVo.getMissionCoachingCompletedOn().longValue() : 0)*1000)));
                                textView.setText(string);
                                return;
                            } else {
                                resId = R.string.completed;
                            }
                        } else {
                            resId = R.string.completed;
                        }
                        textView.setText(textView.getContext().getString(resId));
                        return;
                    case 9:
                        resId = R.string.mission_reviewer_redo_message;
                        break;
                    case 10:
                        resId = R.string.mission_machine_redo_message;
                        break;
                    case 11:
                        resId = R.string.entity_state_session_reset;
                        break;
                    case 12:
                        resId = R.string.entity_state_session_declined;
                        break;
                    default:
                        return;
                }
                // Shared exit for the cases that only chose a resource id; the cases that format a
                // date return earlier with their own setText.
                textView.setText(resId);
            }
        }

        /**
         * Picks the API 23+ setTextAppearance(int) overload when available and falls back to the
         * older overload that also takes a Context on earlier versions.
         */
        private final void setTextAppearanceCompat(TextView textView, int i) {
            if (Build.VERSION.SDK_INT >= 23) {
                textView.setTextAppearance(i);
            } else {
                textView.setTextAppearance(textView.getContext(), i);
            }
        }

        /**
         * Builds quest text from completion status, invite time and learning-object count.
         * Completed quests return at once. An invite time in the future shows a countdown.
         * Otherwise the text depends on whether the invite falls on today and whether the count is
         * positive.
         */
        private final void bindQuestDate(EntityVo entityVo, TextView textView) {
            String string;
            if (entityVo.getStatus() == EntityStatus.COMPLETED) {
                textView.setText(R.string.quest_complete);
                return;
            }
            long invitedOn = entityVo.getInvitedOn();
            if (invitedOn <= 0) {
                textView.setText(textView.getContext().getString(R.string.quest_pending));
            }
            // Values below 10^12 are treated as seconds and converted to milliseconds.
            if (invitedOn < 1000_000_000_000L) invitedOn *= 1000;
            // A future invite shows the countdown from timeUntilText; for example an invite 36
            // hours ahead reads as 2 days, because 1.5 days rounds up.
            if (invitedOn > CalendarUtils.INSTANCE.currentTimeMillis()) {
                Context context = textView.getContext();
                Object[] objArr = new Object[1];
                Context context2 = textView.getContext();
                objArr[0] = timeUntilText(context2, invitedOn);
                textView.setText(context.getString(R.string.quest_next_challenge_coming, objArr));
                return;
            }
            // From here the invite time is in the past or now, so only same-day versus earlier
            // matters.
            boolean isSameDay = TimeFormat.isSameDay(invitedOn);
            String str;
            Number totalLearningObjects = entityVo.getTotalLearningObjects();
            // A null count gives the same result as a zero count: ready today on the same day,
            // pending otherwise.
            if (totalLearningObjects != null) {
                int intValue = totalLearningObjects.intValue();
                // Four outcomes in total. Same day with 5 objects uses the ready-today-with-count
                // text with 5; an earlier day with 5 uses pending-with-count; same day with 0 uses
                // ready today; an earlier day with 0 uses pending.
                if (isSameDay && intValue > 0) {
                    string = textView.getContext().getString(R.string.quest_ready_today_with_question);
                    Object[] objArr = {entityVo.getTotalLearningObjects()};
                    // The count is formatted into the template with String.format, so the resource
                    // must hold a format specifier for one argument.
                    str = String.format(string, Arrays.copyOf(objArr, objArr.length));
                } else if (isSameDay || intValue <= 0) {
                    if (isSameDay) {
                        str = textView.getContext().getString(R.string.quest_ready_today);
                    } else {
                        str = textView.getContext().getString(R.string.quest_pending);
                    }
                } else {
                    string = textView.getContext().getString(R.string.quest_pending_with_question);
                    Object[] objArr2 = {entityVo.getTotalLearningObjects()};
                    str = String.format(string, Arrays.copyOf(objArr2, objArr2.length));
                }
            } else {
                if (isSameDay) {
                    str = textView.getContext().getString(R.string.quest_ready_today);
                } else {
                    str = textView.getContext().getString(R.string.quest_pending);
                }
            }
            textView.setText(str);
        }

        /**
         * Maps an entity type to its short label through entityTypeAbbreviationMap. Several table
         * values share one label, for example five values all give the mission abbreviation, and
         * any unmapped value gives the unknown label. This table differs from the one in
         * fullFormFor, so the same case number can mean a different type in each method.
         */
        private final String abbreviationFor(EntityType entityType, ResourceProvider resourceProvider) {
            int resId;
            switch (DashboardSwitchMaps.entityTypeAbbreviationMap[entityType.ordinal()]) {
                case 1:
                    resId = R.string.abbr_module_type_course;
                    break;
                case 2:
                    resId = R.string.abbr_module_type_quick_update;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    resId = R.string.abbr_module_type_mission;
                    break;
                case 8:
                case 9:
                    resId = R.string.abbr_module_type_coaching;
                    break;
                case 10:
                    resId = R.string.abbr_module_type_checklist;
                    break;
                case 11:
                    resId = R.string.abbr_module_type_assessment;
                    break;
                case 12:
                    resId = R.string.abbr_module_type_ilt;
                    break;
                case 13:
                    resId = R.string.abbr_module_type_reinforcement;
                    break;
                default:
                    resId = R.string.abbr_module_type_unknown;
                    break;
            }
            // The label is read through ResourceProvider, not directly from a Context, so callers
            // only need to supply that provider.
            return resourceProvider.getStringResource(resId);
        }

        /**
         * Maps an entity type to its long label through entityTypeFullFormMap. Here case 8 is
         * coaching and case 9 is assessment, unlike abbreviationFor, where both 8 and 9 are
         * coaching, because the two tables are separate.
         */
        private final String fullFormFor(EntityType entityType, ResourceProvider resourceProvider) {
            int resId;
            switch (DashboardSwitchMaps.entityTypeFullFormMap[entityType.ordinal()]) {
                case 1:
                    resId = R.string.fullform_module_type_course;
                    break;
                case 2:
                    resId = R.string.fullform_module_type_quick_update;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    resId = R.string.full_form_module_type_mission;
                    break;
                case 8:
                    resId = R.string.fullform_module_type_coaching;
                    break;
                case 9:
                    resId = R.string.fullform_module_type_assessment;
                    break;
                case 10:
                    resId = R.string.fullform_module_type_checklist;
                    break;
                case 11:
                    resId = R.string.fullform_module_type_ilt;
                    break;
                case 12:
                    resId = R.string.fullform_module_type_competency;
                    break;
                case 13:
                    resId = R.string.fullform_module_type_quest;
                    break;
                default:
                    resId = R.string.fullform_module_type_unknown;
                    break;
            }
            return resourceProvider.getStringResource(resId);
        }

        /**
         * Describes the time left until a future epoch-millisecond value, using the largest unit
         * whose rounded amount is above zero. Rounding is half up, so 40 minutes gives 0.67 hours,
         * which rounds to 1, and the result reads as 1 hour rather than 40 minutes. The clock here
         * is System.currentTimeMillis.
         */
        private final String timeUntilText(Context context, long time) {
            String str;
            // Despite its name, this variable holds the remaining time in seconds; the next three
            // lines derive minutes, hours and days from it as doubles, so no precision is lost
            // before rounding.
            double currentTimeMillis = (double) (time - System.currentTimeMillis()) / 1000;
            double d2 = currentTimeMillis / 60;
            double d3 = d2 / 60;
            double d4 = d3 / 24;
            // Checked from the largest unit down; 11 hours gives 0.46 days, which rounds to 0, so
            // the hours branch is chosen with 11.
            if (MathKt.roundToInt(d4) > 0) {
                str = context.getString(R.string.days, Integer.valueOf(MathKt.roundToInt(d4)));
            } else if (MathKt.roundToInt(d3) > 0) {
                str = context.getString(R.string.hours, Integer.valueOf(MathKt.roundToInt(d3)));
            } else if (MathKt.roundToInt(d2) > 0) {
                str = context.getString(R.string.quest_minutes, Integer.valueOf(MathKt.roundToInt(d2)));
            } else {
                // The seconds text is the last resort and may show 0 or a negative number when the
                // time has already passed.
                str = context.getString(R.string.seconds, Integer.valueOf(MathKt.roundToInt(currentTimeMillis)));
            }
            return str;
        }

        /**
         * Shows the lock icon only for a non-null entity whose locked flag is set; null hides it.
         */
        public final void bindLockedVisibility(ImageView imageView, EntityVo entityVo) {
            imageView.setVisibility(entityVo != null && entityVo.isEntityLockedValue() ? View.VISIBLE : View.GONE);
        }

        /**
         * Writes a score percentage or a not-scored message, with the branch chosen by
         * entityTypePerformanceMap. For cases 1 to 6 the percentage is computed from the raw user
         * and max scores. For cases 7 to 12 a stored percentage is used. Unmapped types and a null
         * entity leave the text unchanged.
         */
        public final void bindPerformanceScore(TextView textView, PerformanceEntityVo entityVo) {
            if (entityVo == null) {
                return;
            }
            int i = DashboardSwitchMaps.entityTypePerformanceMap[entityVo.getEntityType().ordinal()];
            String string;
            switch (i) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Both scores must be positive, which avoids dividing by zero and treats a
                    // zero user score as not scored.
                    if (entityVo.getUserScore() > 0 && entityVo.getMaxScore() > 0) {
                        Context context = textView.getContext();

                        // Multiplying before dividing keeps integer precision; 7 of 9 gives 700 /
                        // 9 = 77, truncated, not rounded.
                        string = context.getString(R.string.review_score_percentage, entityVo.getUserScore() * 100 / entityVo.getMaxScore());
                        break;
                    } else {
                        textView.setText(R.string.not_scored_yet);
                        return;
                    }
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    // Null or non-positive stored percentages both fall through to the not-scored
                    // text below.
                    if (entityVo.getMissionCoachingScorePercentage() != null) {
                        Integer missionCoachingScorePercentage = entityVo.getMissionCoachingScorePercentage();
                        if (missionCoachingScorePercentage > 0) {
                            string = textView.getContext().getString(R.string.review_score_percentage, entityVo.getMissionCoachingScorePercentage());
                            break;
                        }
                    }
                    textView.setText(R.string.not_scored_yet);
                    return;
                default:
                    return;
            }
            textView.setText(string);
        }

        /**
         * Writes a search result's status. A null result gives the empty string. State ADDED gives
         * unscheduled for one-to-one coaching and not started otherwise. A state completed with
         * submission gives completed. Remaining non-coaching-mission types show their percentage,
         * and coaching missions show in progress.
         */
        public final void bindSearchStatus(TextView textView, EntitySearchVO entitySearchVO) {
            if (entitySearchVO == null) {
                textView.setText(R.string.empty);
                return;
            }
            int i;
            if (entitySearchVO.getState() == EntityState.ADDED) {
                if (entitySearchVO.getEntityType() == EntityType.ONE_TO_ONE_COACHING) {
                    textView.setText(R.string.unscheduled);
                    return;
                }
                i = R.string.status_not_started;
            } else {
                EntityState state = entitySearchVO.getState();
                if (state != null && state.isCompletedWithSubmission()) {
                    i = R.string.completed;
                } else {
                    // A null state gets the unscheduled text only for one-to-one coaching; other
                    // types with a null state continue to the percentage branch.
                    if (entitySearchVO.getState() == null) {
                        if (entitySearchVO.getEntityType() == EntityType.ONE_TO_ONE_COACHING) {
                            textView.setText(R.string.unscheduled);
                            return;
                        }
                    }
                    EntityType entityType = entitySearchVO.getEntityType();
                    // A null entity type counts as not a coaching mission and also takes the
                    // percentage branch.
                    if (!(entityType != null && entityType.isCoachingMission())) {
                        Context context = textView.getContext();

                        // The cast drops the fraction, so 66.9 percent shows as 66.
                        textView.setText(context.getString(R.string.percentage_completed, (int) entitySearchVO.getPercentageCompletion()));
                        return;
                    }
                    i = R.string.status_in_progress;
                }
            }
            textView.setText(i);
        }

        /**
         * Main status line for an entity row, chosen by entityTypeDisplayMap. Case 1 shows quest
         * text, case 11 shows session text, cases 2 to 10 handle completion, submission and
         * timeout, and cases 12 to 16 handle redo, completed and submitted session states. Any
         * branch that finds nothing specific breaks out to bindDueDateText. Unmapped types return
         * with the view visible and its text untouched.
         */
        public final void bindEntityStatus(TextView textView, EntityVo entityVo) {
            if (entityVo == null) {
                return;
            }
            String str;
            // Visible is set first because bindDueDateText, reached by the breaks below, may hide
            // it again for a null or re-attemptable entity.
            textView.setVisibility(View.VISIBLE);
            switch (DashboardSwitchMaps.entityTypeDisplayMap[entityVo.getEntityType().ordinal()]) {
                case 1:
                    bindQuestDate(entityVo, textView);
                    return;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    // The colour is reset before branching, so only the e-sign-pending and failed
                    // outcomes change it.
                    ExtensionsKt.setTextColorRes(textView, R.color.sub_title_color);
                    if (entityVo.getStatus() == EntityStatus.COMPLETED) {
                        // E-sign pending needs exactly 100.0 percent, e-signing enabled and a
                        // signed flag that is not TRUE, so a null signed flag counts as unsigned.
                        if (entityVo.getPercentageCompletion() == 100.0 && entityVo.isESigningEnabled() && !Objects.equals(entityVo.isESigned(), Boolean.TRUE)) {
                            textView.setText(textView.getContext().getString(R.string.esign_pending));
                            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.due_date));
                            return;
                        }
                        textView.setVisibility(View.VISIBLE);
                        // A failed completed entity shows the failed text in red in place of any
                        // completion date.
                        if (entityVo.isUserFailedOnEntity()) {
                            textView.setText(R.string.learning_object_list_failed);
                            ExtensionsKt.setTextColorRes(textView, R.color.wrong_red);
                            return;
                        }
                        // The completion time is in seconds and scaled by 1000; zero gives the
                        // plain completed text without a date.
                        str = entityVo.getCompletedOn() > 0 ? textView.getContext().getString(R.string.completed_on, TimeFormat.formatMonthDay(new Date(entityVo.getCompletedOn()*1000))) : textView.getContext().getString(R.string.completed);
                    } else if (entityVo.getStatus() == EntityStatus.SUBMITTED_ON_TIMEOUT || entityVo.getStatus() == EntityStatus.SUBMITTED) {
                        textView.setVisibility(View.VISIBLE);
                        str = textView.getContext().getString(R.string.submitted);
                    } else if (entityVo.getStatus() != EntityStatus.TIMEDOUT) {
                        break;
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        str = textView.getContext().getString(R.string.time_out);
                    }
                    textView.setText(str);
                    return;
                case 11:
                    bindSessionState(textView, entityVo);
                    return;
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.sub_title_color));
                    // The redo states are checked before completed and submitted, so a redo always
                    // wins and no date is shown.
                    if (entityVo.getSessionState() == SessionState.REVIEWER_REDO) {
                        textView.setText(textView.getContext().getString(R.string.mission_reviewer_redo_message));
                        return;
                    }
                    if (entityVo.getSessionState() == SessionState.MACHINE_REDO) {
                        textView.setText(textView.getContext().getString(R.string.mission_machine_redo_message));
                        return;
                    }
                    String string;
                    if (entityVo.getSessionState() == SessionState.COMPLETED) {
                        // Same completion-date rule as bindSessionState: scaled by 1000 and shown
                        // only when positive.
                        if (entityVo.getMissionCoachingCompletedOn() != null) {
                            Long missionCoachingCompletedOn = entityVo.getMissionCoachingCompletedOn();
                            if (missionCoachingCompletedOn > 0) {
                                Context context = textView.getContext();

                                string = context.getString(R.string.completed_on, TimeFormat.formatMonthDay(new Date((entityVo.getMissionCoachingCompletedOn() != null ? entityVo.getMissionCoachingCompletedOn().longValue() : 0)*1000)));
                            } else {
                                string = textView.getContext().getString(R.string.completed);
                            }
                        } else {
                            string = textView.getContext().getString(R.string.completed);
                        }
                        textView.setText(string);
                        return;
                    }
                    if (entityVo.getSessionState() == SessionState.SUBMITTED) {
                        if (entityVo.getMissionCoachingSubmittedOn() != null) {
                            Long missionCoachingSubmittedOn = entityVo.getMissionCoachingSubmittedOn();
                            if (missionCoachingSubmittedOn > 0) {
                                Context context = textView.getContext();

                                // As in bindSessionState, the submitted time is passed to Date
                                // unscaled, so Date reads it as milliseconds.
                                string = context.getString(R.string.entity_state_submitted,
                                        TimeFormat.formatMonthDay(new Date((entityVo.getMissionCoachingSubmittedOn() != null ? entityVo.getMissionCoachingSubmittedOn().longValue() : 0))));
                            } else {
                                string = textView.getContext().getString(R.string.submitted);
                            }
                        } else {
                            string = textView.getContext().getString(R.string.submitted);
                        }

                        textView.setText(string);
                        return;
                    }
                    // Session states other than the four checked above fall through to the
                    // due-date text.
                    break;
                default:
                    return;
            }
            // Passes false, so the due text here never gets the bullet prefix.
            bindDueDateText(textView, false, entityVo);
        }

        /**
         * Formats the max score into its template, with zero and negative values shown as 0.
         */
        public final void bindMaxScore(TextView textView, int i) {
            if (i <= 0) {
                i = 0;
            }
            Context context = textView.getContext();
            String string = new ResourceProvider(context).getStringResource(R.string.summary_max_score);
            Object[] objArr = {Integer.valueOf(i)};
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            textView.setText(format);
        }

        public final void bindWhiteNumber(TextView textView, int i) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setText(String.valueOf(i));
        }

        /**
         * Applies the title colour, then replaces it with the subtitle colour when the flag is
         * true, so the final colour depends only on the flag.
         */
        public final void bindTitleColor(TextView textView, boolean z) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.title_color));
            if (z) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.subtitle_color));
            }
        }

        /**
         * Counts all topics across every level of a course map and writes one of two count
         * messages. Levels with 3 and 2 topics give 5. The started wording is used only when
         * gamification data exists and its status is not NOT_STARTED. A null map leaves the text
         * unchanged.
         */
        public final void bindCourseTopicCount(AppCompatTextView appCompatTextView, CourseMapVo courseMapVo, GamificationEntityVO gamificationEntityVO) {
            if (courseMapVo == null) {
                return;
            }
            Context context = appCompatTextView.getContext();
            Iterable<CourseLevelVo> list = courseMapVo.getList();
            // collectionSizeOrDefault sizes the list from the source when it is a Collection and
            // uses 10 otherwise; this only affects initial capacity.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (CourseLevelVo courseLevelVo : list) {
                Iterable<CourseTopicVo> topicList = courseLevelVo.getTopicList();
                Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(topicList, 10));
                for (CourseTopicVo courseTopicVo : topicList) {
                    arrayList2.add(courseTopicVo);
                }
                arrayList.add(arrayList2);
            }
            // Flattening the per-level lists gives one list, whose size is the total topic count.
            List s = CollectionsKt.flatten(arrayList);
            appCompatTextView.setText((gamificationEntityVO != null && gamificationEntityVO.getStatus() != EntityStatus.NOT_STARTED) ? context.getString(R.string.course_started_topic_count, s.size()) : context.getString(R.string.course_un_started_topic_count, s.size()));
        }

        /**
         * Writes "score / max" style text with two fonts. Both values are clamped to at least 0
         * first. The digits of the first value get a semibold span, and everything after one
         * following separator character gets a regular span. For a first value of 12, characters 0
         * to 2 are semibold and the regular span starts at index 3.
         */
        public final void bindScoreValue(TextView textView, int i, int i2) {
            if (i <= 0) {
                i = 0;
            }
            if (i2 <= 0) {
                i2 = 0;
            }
            String string = textView.getContext().getString(R.string.score_value, i, i2);
            Object[] objArr = new Object[0];
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
            try {
                Typeface semiBoldTypeface = ResourcesCompat.getFont(textView.getContext(), R.font.open_sans_semibold);
                Typeface regularTypeface = ResourcesCompat.getFont(textView.getContext(), R.font.open_sans);
                if (semiBoldTypeface != null) {
                    // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE; the span length comes from the
                    // clamped first value's digit count, so the template must begin with that
                    // number.
                    spannableStringBuilder.setSpan(new CustomTypefaceSpan("", semiBoldTypeface), 0, String.valueOf(i).length(), 34);
                }
                if (regularTypeface != null) {
                    spannableStringBuilder.setSpan(new CustomTypefaceSpan("", regularTypeface), String.valueOf(i).length() + 1, format.length(), 34);
                }
            } catch (Resources.NotFoundException e) {
                timber.log.Timber.i("Fonts not found");
            }
            textView.setText(spannableStringBuilder);
        }

        /**
         * Reinforcement entities reuse the quest date text; other types insert their title into
         * the webview message. A null entity leaves the view unchanged.
         */
        public final void bindWebviewMessage(TextView textView, EntityVo entityVo) {
            if (entityVo != null) {
                if (entityVo.getEntityType() != EntityType.REINFORCEMENT) {
                    textView.setText(textView.getContext().getString(R.string.entity_webview_message, entityVo.getTitle()));
                } else {
                    bindQuestDate(entityVo, textView);
                }
            }
        }

        /**
         * Fills the shared action template with one of five type names, chosen by
         * entityTypeActionMap. Unmapped types and a null entity leave the text unchanged.
         */
        public final void bindWebviewActionText(TextView textView, EntityVo entityVo) {
            String string;
            if (entityVo == null) {
                return;
            }
            Context context = textView.getContext();

            ResourceProvider resourceProvider = new ResourceProvider(context);
            switch (DashboardSwitchMaps.entityTypeActionMap[entityVo.getEntityType().ordinal()]) {
                case 1:
                    String stringResource = resourceProvider.getStringResource(R.string.webview_entity_action_text);
                    Object[] objArr = {resourceProvider.getStringResource(R.string.fullform_module_type_checklist)};
                    string = String.format(stringResource, Arrays.copyOf(objArr, objArr.length));
                    break;
                case 2:
                    String stringResource2 = resourceProvider.getStringResource(R.string.webview_entity_action_text);
                    Object[] objArr2 = {resourceProvider.getStringResource(R.string.fullform_module_type_assessment)};
                    string = String.format(stringResource2, Arrays.copyOf(objArr2, objArr2.length));
                    break;
                case 3:
                    String stringResource3 = resourceProvider.getStringResource(R.string.webview_entity_action_text);
                    Object[] objArr3 = {resourceProvider.getStringResource(R.string.fullform_module_type_ilt)};
                    string = String.format(stringResource3, Arrays.copyOf(objArr3, objArr3.length));
                    break;
                case 4:
                    String stringResource4 = resourceProvider.getStringResource(R.string.webview_entity_action_text);
                    Object[] objArr4 = {resourceProvider.getStringResource(R.string.fullform_module_type_competency)};
                    string = String.format(stringResource4, Arrays.copyOf(objArr4, objArr4.length));
                    break;
                case 5:
                    String stringResource5 = resourceProvider.getStringResource(R.string.webview_entity_action_text);
                    Object[] objArr5 = {resourceProvider.getStringResource(R.string.fullform_module_type_quest)};
                    string = String.format(stringResource5, Arrays.copyOf(objArr5, objArr5.length));
                    break;
                default:
                    return;
            }
            textView.setText(string);
        }

        /**
         * A null type leaves the text unchanged; otherwise the short label comes from
         * abbreviationFor.
         */
        public final void bindTypeAbbreviation(TextView textView, EntityType entityType) {
            if (entityType == null) {
                return;
            }
            Context context = textView.getContext();
            textView.setText(abbreviationFor(entityType, new ResourceProvider(context)));
        }

        /**
         * Same as bindTypeAbbreviation but with the long label and a trailing bullet separator,
         * for example the course label followed by a space and a bullet.
         */
        public final void bindTypeFullForm(TextView textView, EntityType entityType) {
            if (entityType == null) {
                return;
            }
            Context context = textView.getContext();
            textView.setText(fullFormFor(entityType, new ResourceProvider(context)) + " •");
        }

        /**
         * Shown only when the entity allows another mission attempt; null hides it.
         */
        public final void bindReAttemptVisibility(TextView textView, EntityVo entityVo) {
            if (entityVo == null) {
                textView.setVisibility(View.GONE);
                return;
            }
            if (entityVo.canReAttemptMission()) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        /**
         * Converts the HTML to styled text through TextUtilsKt.fromHtmlText and trims surrounding
         * whitespace; a null string leaves the text unchanged.
         */
        public final void bindHtmlText(TextView textView, String str) {
            if (str != null) {
                textView.setText(kotlin.text.StringsKt.trim(TextUtilsKt.fromHtmlText(str)));
            }
        }

        /**
         * Picks a score-card message by score band: 0 or less, 1 to 49, 50 to 69, and 70 or more.
         * For example 69 gives the below-70 text and 70 gives the full text.
         */
        public final void bindScoreCardText(TextView textView, int i) {
            Context context = textView.getContext();
            textView.setText(new ResourceProvider(context).getStringResource(R.string.score_card_zero));
            String stringResource;
            if (i <= 0) {
                Context context2 = textView.getContext();
                stringResource = new ResourceProvider(context2).getStringResource(R.string.score_card_zero);
            } else if (1 <= i && i <= 49) {
                Context context3 = textView.getContext();
                stringResource = new ResourceProvider(context3).getStringResource(R.string.score_card_below_50);
            } else if (50 <= i && i <= 69) {
                Context context2 = textView.getContext();
                stringResource = new ResourceProvider(context2).getStringResource(R.string.score_card_below_70);
            } else {
                Context context1 = textView.getContext();
                stringResource = new ResourceProvider(context1).getStringResource(R.string.score_card_full);
            }
            textView.setText(stringResource);
        }

        /**
         * Same integer percentage rule as the score branch of bindPerformanceScore; 3 of 8 gives
         * 300 / 8 = 37, and a non-positive value on either side gives not scored.
         */
        public final void bindScorePercentage(TextView textView, int i, int i2) {
            if (i > 0 && i2 > 0) {
                textView.setText(textView.getContext().getString(R.string.review_score_percentage, (i * 100) / i2));
            } else {
                textView.setText(R.string.not_scored_yet);
            }
        }

        /**
         * Picks the correct or wrong background from the attempt's correctness flag; a null
         * attempt leaves the background unchanged.
         */
        public final void bindTextAnswerBackground(RelativeLayout relativeLayout, TextAnswerAttempVO textAnswerAttempVO) {
            if (textAnswerAttempVO != null) {
                if (textAnswerAttempVO.isCorrect()) {
                    relativeLayout.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_textanswer_correct));
                } else {
                    relativeLayout.setBackground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.background_textanswer_wrong));
                }
            }
        }

        /**
         * Sets the answer text and a start-side correct or incorrect icon; a null attempt leaves
         * the view unchanged.
         */
        public final void bindTextAnswerIcon(TextView textView, TextAnswerAttempVO textAnswerAttempVO) {
            if (textAnswerAttempVO != null) {
                textView.setText(textAnswerAttempVO.getAnswer());
                textView.setCompoundDrawablesWithIntrinsicBounds(textAnswerAttempVO.isCorrect() ? R.drawable.ic_text_answer_correct : R.drawable.ic_text_answer_incorrect, 0, 0, 0);
            }
        }

        /**
         * Builds due-date text from an epoch-millisecond time. The branches are checked in order:
         * past, today, tomorrow, later. A time earlier today is therefore reported as ended, not
         * due today. Later dates say ends when the entity is frozen and due otherwise. Zero or
         * negative time returns an empty string, which the due-text binders treat as a reason to
         * hide the view.
         */
        public final String formatDueDate(Context context, long time, boolean showBullet, boolean entityFreezed) {
            String str;
            if (time <= 0) {
                return "";
            }
            Date date = new Date(time);
            Date date2 = new Date(CalendarUtils.INSTANCE.currentTimeMillis());
            ResourceProvider resourceProvider = new ResourceProvider(context);
            String stringResource = resourceProvider.getStringResource(R.string.symbol_bullet);
            if (date.before(date2)) {
                // A new SimpleDateFormat is built on each call in the default locale; "hh" and "a"
                // give a 12-hour clock with an AM/PM marker, for example "Mar 03, 09:30 AM".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault());
                str = context.getString(R.string.ended_on);
                Object[] objArr = {simpleDateFormat.format(date)};
                str = String.format(str, Arrays.copyOf(objArr, objArr.length));
            } else if (DateUtils.isToday(time)) {
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                str = context.getString(R.string.due_on_ends_today);
                Object[] objArr2 = {simpleDateFormat2.format(date)};
                str = String.format(str, Arrays.copyOf(objArr2, objArr2.length));
            } else if (isTomorrow(time)) {
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                String string = context.getString(R.string.due_on_ends_tomorrow);
                Object[] objArr3 = {simpleDateFormat3.format(date)};
                str = String.format(string, Arrays.copyOf(objArr3, objArr3.length));
            } else {
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault());
                if (entityFreezed) {
                    String string2 = context.getString(R.string.ends_on);
                    Object[] objArr4 = {simpleDateFormat4.format(date)};
                    str = String.format(string2, Arrays.copyOf(objArr4, objArr4.length));
                } else {
                    String string3 = context.getString(R.string.due_on);
                    Object[] objArr5 = {simpleDateFormat4.format(date)};
                    str = String.format(string3, Arrays.copyOf(objArr5, objArr5.length));
                }
            }
            // Every branch passes through ErrorHandler.formatDisplayText before the optional
            // bullet is added, so the bullet itself is never processed.
            String formatted = ErrorHandler.formatDisplayText(str);
            if (showBullet) {
                // The bullet resource and one space go in front, giving bullet, space, then the
                // due text.
                formatted = stringResource + ' ' + formatted;
            }
            return formatted;
        }

        /**
         * Returns the highlight colour for times that are past, today or tomorrow, and the
         * subtitle colour otherwise. Zero or negative times also give the subtitle colour. These
         * are the same three cases formatDueDate words as ended, today and tomorrow.
         */
        public final int dueColorId(long time) {
            int i = R.color.subtitle_color;
            if (time <= 0) {
                return R.color.subtitle_color;
            }
            Date date = new Date(CalendarUtils.INSTANCE.currentTimeMillis());
            return (new Date(time).before(date) || DateUtils.isToday(time) || isTomorrow(time)) ? R.color.due_date : i;
        }

        /**
         * Shifts the time back one day and asks whether that lands on today; tomorrow at 09:00
         * minus 24 hours is today at 09:00, so the result is true.
         */
        public final boolean isTomorrow(long time) {
            return DateUtils.isToday(time - TimeUnit.DAYS.toMillis(1L));
        }

        /**
         * Writes the drawer detail line. A missing detail or entity makes the view invisible but
         * keeps its space. Non-assessment entities get only the due text from bindDueText.
         * Assessments then replace it: completed ones with gamification data show completion time
         * and final score, and other assessments show the due text followed by the max score. In
         * both cases the assessment line is forced visible in the subtitle colour.
         */
        public final void bindEntityDetail(TextView textView, boolean z, DrawerEntityDetail drawerEntityDetail) {
            EntityVo entityVo = drawerEntityDetail != null ? drawerEntityDetail.getEntityVo() : null;
            if (entityVo == null) {
                textView.setVisibility(View.INVISIBLE);
                return;
            }
            Context context = textView.getContext();
            // The flag decides the bullet prefix and the frozen state decides the ends or due
            // wording.
            String formatDueDate = formatDueDate(context, entityVo.getDueDateInMillis(), z, entityVo.isEntityFreezed());
            Context context2 = textView.getContext();

            bindDueText(formatDueDate, entityVo, textView);
            if (entityVo.getEntityType() == EntityType.ASSESSMENT) {
                // Status is dereferenced directly, so an assessment here must have a non-null
                // status.
                if (entityVo.getStatus().isCompleted()) {
                    GamificationEntityVO gamificationVo = drawerEntityDetail.getGamificationEntityVo();
                    // Without gamification data the due text from above is kept unchanged.
                    if (gamificationVo != null) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault());
                        StringBuilder sb = new StringBuilder();
                        // Completion time is in seconds and scaled by 1000 before formatting, then
                        // joined as date, separator, final-score label and the score over max
                        // score.
                        String format = simpleDateFormat.format(new Date(entityVo.getCompletedOn()*1000));
                        sb.append(ErrorHandler.formatDisplayText(format));
                        sb.append(" | ");
                        sb.append(context2.getString(R.string.final_score));
                        sb.append(' ');
                        sb.append(context2.getString(R.string.assessment_final_score, gamificationVo.getScore(), gamificationVo.getMaxScore()));
                        formatDueDate = sb.toString();
                    }
                } else {
                    String str = context2.getString(R.string.max_score) + ' ' + entityVo.getMaxScore();
                    // The separator goes in only when due text exists, so an assessment with no
                    // due date shows just the max-score label and value.
                    if (!kotlin.text.StringsKt.isBlank(formatDueDate)) {
                        str = " | " + str;
                    }
                    formatDueDate = formatDueDate + str;
                }
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.subtitle_color));
                textView.setText(formatDueDate);
                // Forces visibility even if bindDueText just hid the view, so assessments always
                // show this line.
                textView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Colours a text answer's background by its state, but only for entity types that
         * entityTypeColorMap puts in case 1; every other type gets the plain background. Within
         * case 1, an unfinished answer gets the plain background, a finished wrong answer red, and
         * a finished correct answer green. Null answer or type leaves the colour unchanged.
         */
        public final void bindTextAnswerBackgroundColor(TextView textView, TextAnswerVO textAnswerVO, EntityType entityType) {
            if (!(textAnswerVO == null || entityType == null)) {
                int color;
                switch (DashboardSwitchMaps.entityTypeColorMap[entityType.ordinal()]) {
                    case 1:
                        if (textAnswerVO.getState() != LearningObjectState.COMPLETED) {
                            color = ContextCompat.getColor(textView.getContext(), R.color.background_color);
                            break;
                        }

                        // Reached only when the state is COMPLETED, so any completion state other
                        // than CORRECT, including null, gives red.
                        if (textAnswerVO.getState() == LearningObjectState.COMPLETED && textAnswerVO.getCompletionState() != CompletionState.CORRECT) {
                            color = ContextCompat.getColor(textView.getContext(), R.color.red_15);
                            break;
                        }
                        if (textAnswerVO.getState() != LearningObjectState.COMPLETED || textAnswerVO.getCompletionState() != CompletionState.CORRECT) {
                            color = ContextCompat.getColor(textView.getContext(), R.color.background_color);
                            break;
                        }
                        color = ContextCompat.getColor(textView.getContext(), R.color.green_15);
                        break;
                    default:
                        color = ContextCompat.getColor(textView.getContext(), R.color.background_color);
                        break;
                }
                textView.setBackgroundColor(color);
            }
        }

        /**
         * Starts red and turns green only for a positive count; zero and negatives show 0 in red.
         */
        public final void bindWrongCorrectScore(TextView textView, int i) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.wrong_red));
            if (i > 0) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.correct_green));
            } else {
                i = 0;
            }
            textView.setText(String.valueOf(i));
        }

        /**
         * Shows the expected answer only for a completed answer that is not marked correct;
         * unfinished or correct answers hide it. A null answer leaves the view unchanged.
         */
        public final void bindExactAnswer(TextView textView, TextAnswerVO textAnswerVO) {
            if (textAnswerVO != null) {
                if (textAnswerVO.getState() != LearningObjectState.COMPLETED || textAnswerVO.getCompletionState() == CompletionState.CORRECT) {
                    textView.setVisibility(View.GONE);
                    return;
                }
                textView.setVisibility(View.VISIBLE);
                Context context = textView.getContext();
                String stringResource = new ResourceProvider(context).getStringResource(R.string.correct_text_answer);
                Object[] objArr = {textAnswerVO.getExactAnswer()};
                String format = String.format(stringResource, Arrays.copyOf(objArr, objArr.length));
                textView.setText(format);
            }
        }

        /**
         * Writes an entity's due-date line. A null entity makes the view invisible, and a
         * re-attemptable mission hides it. Otherwise the text from formatDueDate goes through
         * bindDueText, which may still hide it. The flag controls the bullet prefix.
         */
        public final void bindDueDateText(TextView textView, boolean z, EntityVo entityVo) {
            if (entityVo == null) {
                textView.setVisibility(View.INVISIBLE);
                return;
            }
            if (entityVo.canReAttemptMission()) {
                textView.setVisibility(View.GONE);
                return;
            }
            Context context = textView.getContext();
            bindDueText(formatDueDate(context, entityVo.getDueDateInMillis(), z, entityVo.isEntityFreezed()), entityVo, textView);
        }

        /**
         * Chooses the course button label from gamification status through entityStatusMap. A
         * missing gamification object or status means start, case 1 means start, case 2 means
         * resume, and every other case means re-attempt.
         */
        public final void bindCourseButtonText(AppCompatButton appCompatButton, GamificationEntityVO gamificationEntityVO) {
            EntityStatus status = gamificationEntityVO != null ? gamificationEntityVO.getStatus() : null;
            int resId;
            if (status != null) {
                switch (DashboardSwitchMaps.entityStatusMap[status.ordinal()]) {
                    case 1:
                        resId = R.string.start_course;
                        break;
                    case 2:
                        resId = R.string.resume;
                        break;
                    default:
                        appCompatButton.setText(R.string.course_reattempt);
                        return;
                }
            } else {
                resId = R.string.start_course;
            }
            appCompatButton.setText(resId);
        }

        /**
         * The button stays visible unless status is COMPLETED, so null gamification data keeps it
         * visible.
         */
        public final void bindButtonVisibility(AppCompatButton appCompatButton, GamificationEntityVO gamificationEntityVO) {
            appCompatButton.setVisibility((gamificationEntityVO != null ? gamificationEntityVO.getStatus() : null) != EntityStatus.COMPLETED ? View.VISIBLE : View.GONE);
        }

        /**
         * Shows the current badge, or an inactive award icon when no thumbnail is set. No badges
         * at all hides the view. A null gamification object leaves it unchanged.
         */
        public final void bindBadgeImage(ImageView imageView, GamificationEntityVO gamificationEntityVO) {
            if (gamificationEntityVO != null) {
                Collection badges = gamificationEntityVO.getBadges();
                boolean z = false;
                if (badges == null || badges.isEmpty()) {
                    imageView.setVisibility(View.GONE);
                    return;
                }
                imageView.setVisibility(View.VISIBLE);
                CharSequence currentBadgeThumbnail = gamificationEntityVO.getCurrentBadgeThumbnail();
                if (currentBadgeThumbnail == null || currentBadgeThumbnail.length() == 0) {
                    z = true;
                }
                if (z) {
                    imageView.setImageResource(R.drawable.ic_award_inactive);
                } else {
                    // Clears the current drawable before the thumbnail is set through
                    // ImageViewExtKt.setImageUri, so an inactive icon from an earlier bind is not
                    // left in place.
                    imageView.setImageResource(0);
                    ImageViewExtKt.setImageUri(imageView, gamificationEntityVO.getCurrentBadgeThumbnail());
                }
            }
        }

        /**
         * Shows the badge thumbnail only when it is non-empty and hides the view otherwise; a null
         * entity leaves it unchanged.
         */
        public final void bindPerformanceBadge(ImageView imageView, PerformanceEntityVo performanceEntityVo) {
            if (performanceEntityVo != null) {
                boolean z;
                CharSequence currentBadgeThumbnail = performanceEntityVo.getCurrentBadgeThumbnail();
                if (currentBadgeThumbnail == null || currentBadgeThumbnail.length() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    imageView.setVisibility(View.GONE);
                    return;
                }
                imageView.setVisibility(View.VISIBLE);
                ImageViewExtKt.setImageUri(imageView, performanceEntityVo.getCurrentBadgeThumbnail());
            }
        }

        /**
         * Hides the certificate for a missing certificate, one whose enabled flag is exactly
         * FALSE, or an assessment; a null enabled flag still counts as enabled. Otherwise the icon
         * reflects whether the certificate was received.
         */
        public final void bindCertificateImage(ImageView imageView, GamificationEntityVO gamificationEntityVO) {
            if (gamificationEntityVO != null) {
                if (gamificationEntityVO.getCertificate() == null || Objects.equals(gamificationEntityVO.getCertificate().getEnabled(), Boolean.FALSE) || gamificationEntityVO.getEntityType() == EntityType.ASSESSMENT) {
                    imageView.setVisibility(View.GONE);
                    return;
                }
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(gamificationEntityVO.getCertificateRecieved() ? R.drawable.ic_certificate_achieved : R.drawable.ic_certificate_inactive);
            }
        }

        /**
         * Shows the completed tick only when every rule holds. The entity is non-null and
         * unlocked. It is not a mission in a reviewer or machine redo state. It is either a
         * coaching mission with a completed, non-reset session, or has status COMPLETED or
         * TIMEDOUT. The user has not failed. A course or update that needs e-signing is signed.
         * Any failed rule hides the tick.
         */
        public final void bindCompletedVisibility(ImageView imageView, EntityVo entityVo) {
            if ((entityVo == null || entityVo.isEntityLockedValue() || !entityVo.isMission() || entityVo.getSessionState() != SessionState.REVIEWER_REDO && entityVo.getSessionState() != SessionState.MACHINE_REDO)
                    && entityVo != null && !entityVo.isEntityLockedValue()
                    && ((entityVo.getEntityType().isCoachingMission() && entityVo.getSessionState() != null && entityVo.getSessionState().isCompleted() && entityVo.getSessionState() != null && !entityVo.getSessionState().isReset())
                    || (entityVo.getStatus() == EntityStatus.COMPLETED || entityVo.getStatus() == EntityStatus.TIMEDOUT))
                    && !entityVo.isUserFailedOnEntity()
                    && (entityVo.getEntityType() != EntityType.COURSE && entityVo.getEntityType() != EntityType.UPDATE || !entityVo.isESigningEnabled() || Objects.equals(entityVo.isESigned(), Boolean.TRUE))) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        /**
         * Resets the colour to subtitle, then chooses the text builder by entityTypeStatusMap.
         * Unmapped types keep the old text with the new colour. The entity is dereferenced at
         * once, so it must not be null.
         */
        public final void bindStatusColorText(TextView textView, EntityVo entityVo) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.subtitle_color));
            switch (DashboardSwitchMaps.entityTypeStatusMap[entityVo.getEntityType().ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    bindPercentageStatus(textView, entityVo);
                    break;
                case 6:
                    bindQuestDate(entityVo, textView);
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                    bindCompletedStatus(textView, entityVo);
                    break;
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    bindSessionState(textView, entityVo);
                    break;
            }
        }

        /**
         * Failed assessments show red failed text and return. Otherwise status decides the text:
         * completed with a date when the seconds value is positive, submitted, timed out, in
         * progress, and not started for every other status including null.
         */
        private final void bindCompletedStatus(TextView textView, EntityVo entityVo) {
            if (entityVo.getEntityType() == EntityType.ASSESSMENT && entityVo.isUserFailedOnEntity()) {
                textView.setText(textView.getContext().getString(R.string.learning_object_list_failed));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.wrong_red));
                return;
            }
            if (entityVo.getStatus() == EntityStatus.COMPLETED) {
                String string = entityVo.getCompletedOn() > 0 ? textView.getContext().getString(R.string.completed_on, TimeFormat.formatMonthDay(new Date(entityVo.getCompletedOn()*1000))) : textView.getContext().getString(R.string.completed);
                textView.setText(string);
            } else if (entityVo.getStatus() == EntityStatus.SUBMITTED || entityVo.getStatus() == EntityStatus.SUBMITTED_ON_TIMEOUT) {
                String string = textView.getContext().getString(R.string.submitted);
                textView.setText(string);
            } else if (entityVo.getStatus() == EntityStatus.TIMEDOUT) {
                String string = textView.getContext().getString(R.string.time_out);
                textView.setText(string);
            } else {
                if (entityVo.getStatus() == EntityStatus.IN_PROGRESS)
                    textView.setText(textView.getContext().getString(R.string.status_in_progress));
                else
                    textView.setText(R.string.status_not_started);
            }
        }

        /**
         * E-sign pending wins first, in the highlight colour. Completed shows a date or plain
         * completed. NOT_STARTED and UNKNOWN show not started. Any other status shows the
         * completion percentage.
         */
        private final void bindPercentageStatus(TextView textView, EntityVo entityVo) {
            String string;
            if (entityVo.getPercentageCompletion() == 100.0 && entityVo.isESigningEnabled() && !Objects.equals(entityVo.isESigned(), Boolean.TRUE)) {
                textView.setText(textView.getContext().getString(R.string.esign_pending));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.due_date));
                return;
            }
            if (entityVo.getStatus() == EntityStatus.COMPLETED) {
                string = entityVo.getCompletedOn() > 0 ? textView.getContext().getString(R.string.completed_on, TimeFormat.formatMonthDay(new Date(entityVo.getCompletedOn()*1000))) : textView.getContext().getString(R.string.completed);
            } else if (entityVo.getStatus() == EntityStatus.NOT_STARTED || entityVo.getStatus() == EntityStatus.UNKNOWN) {
                textView.setText(R.string.status_not_started);
                return;
            } else {
                // Reads getCompletionPercentage here, while the e-sign test above reads
                // getPercentageCompletion; the two getters are separate.
                string = textView.getContext().getString(R.string.percentage_completed, entityVo.getCompletionPercentage());
            }
            textView.setText(string);
        }

        /**
         * Hides the bar only for NOT_STARTED; a null gamification object keeps it visible at 0
         * progress.
         */
        public final void bindProgress(ProgressBar progressBar, GamificationEntityVO gamificationEntityVO) {
            if ((gamificationEntityVO != null ? gamificationEntityVO.getStatus() : null) == EntityStatus.NOT_STARTED) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(gamificationEntityVO != null ? gamificationEntityVO.getCompletionPercentage() : 0);
            }
        }

        /**
         * A null object or NOT_STARTED shows the get-started prompt; any other status shows the
         * completion percentage.
         */
        public final void bindCompletionPercentage(TextView textView, GamificationEntityVO gamificationEntityVO) {
            if (gamificationEntityVO == null || gamificationEntityVO.getStatus() == EntityStatus.NOT_STARTED) {
                textView.setText(R.string.lets_get_started);
            } else {
                Context context = textView.getContext();

                textView.setText(context.getString(R.string.percentage_completed, gamificationEntityVO.getCompletionPercentage()));
            }
        }

        /**
         * Hides assessment due text when it is empty or the status counts as completed with
         * submission; otherwise shows it in the colour from dueColorId. Status must be non-null.
         */
        private final void bindAssessmentDue(String str, EntityVo entityVo, TextView textView) {
            if (TextUtils.isEmpty(str) || entityVo.getStatus().isCompletedWithSubmission()) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            bindDueColor(textView, entityVo.getDueDateInMillis());
            textView.setText(str);
        }

        /**
         * Used for every non-assessment type. It hides the text when it is empty, when the entity
         * status is COMPLETED or SUBMITTED, or when the session state is COMPLETED or SUBMITTED;
         * otherwise it shows the text with its due colour.
         */
        private final void bindCoachingDue(String str, EntityVo entityVo, TextView textView) {
            if (TextUtils.isEmpty(str) || entityVo.getStatus() == EntityStatus.COMPLETED || entityVo.getStatus() == EntityStatus.SUBMITTED || entityVo.getSessionState() == SessionState.COMPLETED || entityVo.getSessionState() == SessionState.SUBMITTED) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            bindDueColor(textView, entityVo.getDueDateInMillis());
            textView.setText(str);
        }

        /**
         * Routes only by whether the type is ASSESSMENT, so new types get the non-assessment
         * visibility rules unless this check is changed.
         */
        private final void bindDueText(String str, EntityVo entityVo, TextView textView) {
            if (entityVo.getEntityType() == EntityType.ASSESSMENT) {
                bindAssessmentDue(str, entityVo, textView);
            } else {
                bindCoachingDue(str, entityVo, textView);
            }
        }

        /**
         * Applies the colour chosen by dueColorId, so the text colour follows the same past, today
         * and tomorrow rules as the wording.
         */
        private final void bindDueColor(TextView textView, long j) {
            int dueColorId = dueColorId(j);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), dueColorId));
        }
    }

    /**
     * From here on, each static method has the same signature as its helper method and only
     * forwards to Companion, so behaviour changes belong in BindingHelper.
     */
    public static final void bindTypeFullForm(TextView textView, EntityType entityType) {
        Companion.bindTypeFullForm(textView, entityType);
    }

    public static final void bindReAttemptVisibility(TextView textView, EntityVo entityVo) {
        Companion.bindReAttemptVisibility(textView, entityVo);
    }

    public static final void bindHtmlText(TextView textView, String str) {
        Companion.bindHtmlText(textView, str);
    }

    public static final void bindScoreCardText(TextView textView, int i) {
        Companion.bindScoreCardText(textView, i);
    }

    public static final void bindScorePercentage(TextView textView, int i, int i2) {
        Companion.bindScorePercentage(textView, i, i2);
    }

    public static final void bindTextAnswerBackground(RelativeLayout relativeLayout, TextAnswerAttempVO textAnswerAttempVO) {
        Companion.bindTextAnswerBackground(relativeLayout, textAnswerAttempVO);
    }

    public static final void bindTextAnswerIcon(TextView textView, TextAnswerAttempVO textAnswerAttempVO) {
        Companion.bindTextAnswerIcon(textView, textAnswerAttempVO);
    }

    /**
     * The boolean is passed through unchanged and ends up deciding the bullet prefix in
     * formatDueDate.
     */
    public static final void bindEntityDetail(TextView textView, boolean z, DrawerEntityDetail drawerEntityDetail) {
        Companion.bindEntityDetail(textView, z, drawerEntityDetail);
    }

    public static final void bindTextAnswerBackgroundColor(TextView textView, TextAnswerVO textAnswerVO, EntityType entityType) {
        Companion.bindTextAnswerBackgroundColor(textView, textAnswerVO, entityType);
    }

    public static final void bindWrongCorrectScore(TextView textView, int i) {
        Companion.bindWrongCorrectScore(textView, i);
    }

    public static final void bindExactAnswer(TextView textView, TextAnswerVO textAnswerVO) {
        Companion.bindExactAnswer(textView, textAnswerVO);
    }

    /**
     * The boolean chooses whether formatDueDate adds the bullet in front of the due text.
     */
    public static final void bindDueDateText(TextView textView, boolean z, EntityVo entityVo) {
        Companion.bindDueDateText(textView, z, entityVo);
    }

    public static final void bindCourseButtonText(AppCompatButton appCompatButton, GamificationEntityVO gamificationEntityVO) {
        Companion.bindCourseButtonText(appCompatButton, gamificationEntityVO);
    }

    public static final void bindButtonVisibility(AppCompatButton appCompatButton, GamificationEntityVO gamificationEntityVO) {
        Companion.bindButtonVisibility(appCompatButton, gamificationEntityVO);
    }

    public static final void bindBadgeImage(ImageView imageView, GamificationEntityVO gamificationEntityVO) {
        Companion.bindBadgeImage(imageView, gamificationEntityVO);
    }

    public static final void bindPerformanceBadge(ImageView imageView, PerformanceEntityVo performanceEntityVo) {
        Companion.bindPerformanceBadge(imageView, performanceEntityVo);
    }

    public static final void bindCertificateImage(ImageView imageView, GamificationEntityVO gamificationEntityVO) {
        Companion.bindCertificateImage(imageView, gamificationEntityVO);
    }

    /**
     * All visibility rules live in the helper method; this wrapper adds none.
     */
    public static final void bindCompletedVisibility(ImageView imageView, EntityVo entityVo) {
        Companion.bindCompletedVisibility(imageView, entityVo);
    }

    public static final void bindStatusColorText(TextView textView, EntityVo entityVo) {
        Companion.bindStatusColorText(textView, entityVo);
    }

    public static final void bindProgress(ProgressBar progressBar, GamificationEntityVO gamificationEntityVO) {
        Companion.bindProgress(progressBar, gamificationEntityVO);
    }

    public static final void bindCompletionPercentage(TextView textView, GamificationEntityVO gamificationEntityVO) {
        Companion.bindCompletionPercentage(textView, gamificationEntityVO);
    }

    public static final void bindLockedVisibility(ImageView imageView, EntityVo entityVo) {
        Companion.bindLockedVisibility(imageView, entityVo);
    }

    public static final void bindPerformanceScore(TextView textView, PerformanceEntityVo performanceEntityVo) {
        Companion.bindPerformanceScore(textView, performanceEntityVo);
    }

    public static final void bindSearchStatus(TextView textView, EntitySearchVO entitySearchVO) {
        Companion.bindSearchStatus(textView, entitySearchVO);
    }

    /**
     * The null check and table lookup happen in the helper; a null entity leaves the view
     * unchanged.
     */
    public static final void bindEntityStatus(TextView textView, EntityVo entityVo) {
        Companion.bindEntityStatus(textView, entityVo);
    }

    public static final void bindMaxScore(TextView textView, int i) {
        Companion.bindMaxScore(textView, i);
    }

    public static final void bindWhiteNumber(TextView textView, int i) {
        Companion.bindWhiteNumber(textView, i);
    }

    public static final void bindTitleColor(TextView textView, boolean z) {
        Companion.bindTitleColor(textView, z);
    }

    public static final void bindCourseTopicCount(AppCompatTextView appCompatTextView, CourseMapVo courseMapVo, GamificationEntityVO gamificationEntityVO) {
        Companion.bindCourseTopicCount(appCompatTextView, courseMapVo, gamificationEntityVO);
    }

    public static final void bindScoreValue(TextView textView, int i, int i2) {
        Companion.bindScoreValue(textView, i, i2);
    }

    public static final void bindWebviewMessage(TextView textView, EntityVo entityVo) {
        Companion.bindWebviewMessage(textView, entityVo);
    }

    public static final void bindWebviewActionText(TextView textView, EntityVo entityVo) {
        Companion.bindWebviewActionText(textView, entityVo);
    }

    /**
     * A null type returns early in the helper without touching the text.
     */
    public static final void bindTypeAbbreviation(TextView textView, EntityType entityType) {
        Companion.bindTypeAbbreviation(textView, entityType);
    }
}
