/*
 * Splits a duration into hour, minute and second parts, either from a total second count through
 * DateTimeUtils or from explicit parts, and toSeconds adds them back into one count; equality and
 * hashing use all three parts.
 */
package com.caltavik.android.parser.dwo.coaching.session;

import com.caltavik.android.util.DateTimeUtils;

public final class ReviewDuration {
    private final int hour;
    private final int minute;
    private final int second;

    public ReviewDuration(int totalSecond) {
        this(DateTimeUtils.hoursPart(totalSecond), DateTimeUtils.minutesPart(totalSecond), DateTimeUtils.secondsPart(totalSecond));
    }

    /**
     * No range check is applied, so minute or second values of 60 or more are kept as given and
     * still add up correctly in toSeconds.
     */
    public ReviewDuration(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReviewDuration) {
                ReviewDuration reviewDuration = (ReviewDuration) other;
                if (this.hour != reviewDuration.hour || this.minute != reviewDuration.minute || this.second != reviewDuration.second) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    @Override
    public int hashCode() {
        // Folds the parts as ((hour*31)+minute)*31+second, matching equals, which compares the
        // same three fields.
        return (((this.hour * 31) + this.minute) * 31) + this.second;
    }

    public final int toSeconds() {
        // Example: hour 1, minute 2, second 3 gives 3600 + 120 + 3 = 3723; the int sum overflows
        // once hour passes about 596,523.
        return (this.hour * 3600) + (this.minute * 60) + this.second;
    }

    @Override
    public String toString() {
        return "ReviewDuration(hour=" + this.hour + ", minute=" + this.minute + ", second=" + this.second + ")";
    }
}
