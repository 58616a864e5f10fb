/*
 * Binds notification rows in a list. The adapter registers the notification_list_item layout for
 * NotificationVo items, and one shared NotificationRowBinder fills in each row. The adapter's
 * static methods forward to that binder, so callers can style a row without an adapter instance.
 * Each row is styled from one NotificationVo: the background follows the read state, the icon
 * follows the sub-type, and the text is the alert followed by a coloured relative age measured
 * against CalendarUtils' current time.
 */
package com.caltavik.android.modules.notification.list;

import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.vos.notification.NotificationRowItem;
import com.caltavik.android.vos.notification.NotificationVo;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Delegate for a String-keyed list of NotificationRowItem; the super call gives the base
 * ViewTypeDelegate the row layout id together with NotificationVo's Kotlin class.
 */
public final class NotificationListAdapter extends ViewTypeDelegate<String, NotificationRowItem> {

    /**
     * The single binder the static setters use; the binder holds no fields, so sharing it across
     * rows carries no per-row state.
     */
    public static final NotificationRowBinder helper = new NotificationRowBinder();

    public NotificationListAdapter() {
        super(R.layout.notification_list_item, Reflection.getOrCreateKotlinClass(NotificationVo.class));
    }

    // Static entry points delegating to the shared row binder
    public static final void setRowBackground(ConstraintLayout layout, NotificationState state) {
        helper.setRowBackground(layout, state);
    }

    public static final void setRowIcon(ImageView view, NotificationVo vo) {
        helper.setRowIcon(view, vo);
    }

    public static final void setRowText(TextView view, NotificationVo vo) {
        helper.setRowText(view, vo);
    }

    /**
     * Stateless binder whose private constructor leaves the outer class's helper field as the only
     * instance this code creates.
     */
    public static final class NotificationRowBinder {

        private NotificationRowBinder() {
        }

        /**
         * UNREAD rows take notification_unread_bg, resolved against the layout's context; every
         * other state sets white, so each call fully determines the colour whatever the view
         * showed before.
         */
        public final void setRowBackground(ConstraintLayout constraintLayout, NotificationState notificationState) {
            Intrinsics.checkNotNullParameter(constraintLayout, "constraintLayout");
            Intrinsics.checkNotNullParameter(notificationState, "notificationState");
            constraintLayout.setBackgroundColor((notificationState == NotificationState.UNREAD)
                    ? ContextCompat.getColor(constraintLayout.getContext(), R.color.notification_unread_bg)
                    : Color.WHITE
            );
        }

        /**
         * Groups sub-types so that each group shares one drawable; for example, every reminder
         * kind shows the pending icon.
         */
        public final void setRowIcon(ImageView imageView, NotificationVo notificationVo) {
            int iconRes;

            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(notificationVo, "notificationVo");

            switch (notificationVo.getSubType()) {
                case ENTITY_UPDATE:
                case SESSION_ENROLMENT_UPDATE:
                case SESSION_ATTENDANCE_UPDATE:
                case SESSION_DETAIL_UPDATE:
                    iconRes = R.drawable.ic_notification_changed;
                    break;

                case ENTITY_INVITATION:
                case SERIES_INVITATION:
                case BULK_MODULE_INVITATION:
                    iconRes = R.drawable.ic_notification_invite;
                    break;

                case ENTITY_REMINDER:
                case EXPIRY_REMINDER:
                case CLUBBED_REMINDER:
                case SESSION_REMINDER:
                case REVIEW_REMINDER:
                case NO_SESSION_ENROLLED_REMINDER:
                    iconRes = R.drawable.ic_notification_pending;
                    break;

                case REVIEWER_EDIT_FEEDBACK:
                case REVIEWER_SUBMIT_FEEDBACK:
                case LEARNER_SUBMISSION_FEEDBACK:
                case REVIEW_ASSIGNMENT:
                    iconRes = R.drawable.ic_notification_review_received;
                    break;

                case COACHING_SCHEDULE:
                    iconRes = R.drawable.ic_notification_assigned;
                    break;

                case LEARNER_APPROVE_FEEDBACK:
                    iconRes = R.drawable.ic_notification_approved;
                    break;

                case LEARNER_DISAPPROVE_FEEDBACK:
                    iconRes = R.drawable.ic_notification_disapproved;
                    break;

                case BROADCAST_ANNOUNCEMENT:
                    iconRes = R.drawable.ic_notification_announcement;
                    break;

                // Sub-types not listed return before setImageResource, so the view keeps whatever
                // image it already had.
                default:
                    return;
            }

            imageView.setImageResource(iconRes);
        }

        public final void setRowText(TextView textView, NotificationVo notificationVo) {
            String timeDetail;
            String str;

            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(notificationVo, "notificationVo");

            String alert = notificationVo.getAlert();

            // Relative age of the notification; createdAt is in seconds
            long timeAgoInMillis = CalendarUtils.INSTANCE.currentTimeMillis() - (notificationVo.getCreatedAt() * 1000);
            long inSeconds = timeAgoInMillis / (1000L);
            // Anything up to 60 seconds old, and any createdAt later than now (a negative
            // difference), shows "Just Now".
            if (inSeconds <= 60) {
                timeDetail = "Just Now";

            } else {
                // From 61 seconds up to 60 minutes, whole minutes are shown: 61 s gives "1m" and
                // 60 min gives "60m"; anything past 60 minutes moves on to hours.
                long inMinutes = timeAgoInMillis / (1000L * 60);
                if (inMinutes > 60) {
                    long inHours = timeAgoInMillis / (1000L * 60 * 60);
                    // Hours go up to 24 inclusive: 90 min gives "1h", and 25 h falls through to
                    // days as "1d".
                    if (inHours <= 24) {
                        timeDetail = inHours + "h";
                    } else {
                        long inDays = timeAgoInMillis / (1000L * 60 * 60 * 24);
                        // Over 30 days the age switches to 30-day months, and over 12 months to
                        // 360-day years: 45 days gives "1m", while 400 days gives 13 months and so
                        // "1y".
                        if (inDays > 30) {
                            long inMonths = timeAgoInMillis / (1000L * 60 * 60 * 24 * 30);
                            if (inMonths <= 12) {
                                timeDetail = inMonths + "m";
                            } else {
                                long inYears = timeAgoInMillis / (1000L * 60 * 60 * 24 * 30 * 12);
                                timeDetail = inYears + "y";
                            }

                        } else {
                            timeDetail = inDays + "d";
                        }
                    }
                } else {
                    timeDetail = inMinutes + "m";
                }
            }

            // Adds a full stop unless the alert already ends with one; charAt(length - 1) needs at
            // least one character.
            if (alert.charAt(alert.length() - 1) != '.') {
                alert = alert + ".";
            }

            str = alert + " " + timeDetail;

            // The span starts at alert.length(), so it covers the space and the age but not the
            // alert; for "Done." plus " 3h" it colours indices 5 to 8, and EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge out of the span.
            Spannable spannable = new SpannableString(str);
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(
                            textView.getContext(),
                            (notificationVo.getNotificationState() == NotificationState.UNREAD) ? R.color.notification_unread : R.color.notification_read)
                    ), alert.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);
        }
    }
}
