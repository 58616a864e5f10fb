/*
 * Picks a time-of-day greeting string resource for the current hour and fills in the user's name.
 */
package com.caltavik.android.feedback;

import android.content.Context;

import com.caltavik.android.util.CalendarUtils;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class GreetingMessagesKt {
    public static final String buildGreeting(Context context, String username) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(username, "username");
        // Field 11 is Calendar.HOUR_OF_DAY.
        int hour = CalendarUtils.currentCalendar$default(CalendarUtils.INSTANCE, null, 1, null).get(11);
        // The hour ranges are 3 to 11 for morning, 12 to 15 for afternoon, and evening for every
        // other hour, 0 to 2 and 16 to 23. For example, hour 14 gives the afternoon message and
        // hour 2 gives the evening one.
        if (3 > hour || 11 < hour) {
            if (12 > hour || 15 < hour) {
                // Each branch passes the username as the format argument of the chosen string
                // resource.
                string = context.getString(R.string.greeting_evening_msg, username);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ng_evening_msg, username)");
            } else {
                string = context.getString(R.string.greeting_afternoon_msg, username);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_afternoon_msg, username)");
            }
        } else {
            string = context.getString(R.string.greeting_morning_msg, username);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ng_morning_msg, username)");
        }
        return string;
    }
}
