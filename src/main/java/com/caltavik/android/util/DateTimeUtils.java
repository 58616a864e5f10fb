/*
 * Static helpers that convert between epoch seconds, milliseconds and Date values, parse and
 * format dd-MM-yyyy dates, split second counts into hour, minute and second parts, and render
 * durations as text. Each date method builds its own SimpleDateFormat or Calendar with the default
 * locale, so results follow the device locale and time zone. toDurationString converts an amount
 * in a given unit to seconds and hands it to formatMinutesSeconds.
 */
package com.caltavik.android.util;

import com.caltavik.android.database.enums.TimeDateUnitType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class DateTimeUtils {
    // Values up to 20000000000 are taken as seconds and converted to milliseconds
    public static final Long toMillisIfSeconds(Long time) {
        // Zero and negative values also fall under the limit and are multiplied. For example,
        // 1700000000 becomes 1700000000000, while a millisecond value such as 1700000000000 is
        // returned unchanged.
        return (time != null && time.longValue() <= 20000000000L) ? Long.valueOf(1000 * time) : time;
    }
    public static final long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static final Date parseDayMonthYear(@NotNull String date) throws ParseException {
        // Making a new formatter on each call means no instance is shared between threads. parse
        // throws ParseException when the start of the text does not match the pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return formatter.parse(date);
    }

    @NotNull
    public static final String formatDate(long timeInMilliSeconds, @NotNull String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(new Date(timeInMilliSeconds));
    }

    public static final int hoursPart(int totalSeconds) {
        return totalSeconds / 3600;
    }

    public static final int minutesPart(int totalSeconds) {
        int hours = hoursPart(totalSeconds);
        // Example: 3725 seconds gives 1 hour, leaving 125 seconds, so 2 minutes; the result always
        // stays below 60.
        int remainingSeconds = hours > 0 ? totalSeconds - (hours * 3600) : totalSeconds;
        return remainingSeconds / 60;
    }

    public static final String toDurationString(int amount, TimeDateUnitType timeDateUnitType) {
        long totalSeconds;
        if (timeDateUnitType != null) {
            switch (timeDateUnitType) {
                case SECOND:
                    totalSeconds = amount;
                    break;
                case MINUTE:
                    totalSeconds = TimeUnit.MINUTES.toSeconds((long) amount);
                    break;
                case HOUR:
                    totalSeconds = TimeUnit.HOURS.toSeconds((long) amount);
                    break;
                case DAY:
                    totalSeconds = TimeUnit.DAYS.toSeconds((long) amount);
                    break;
                case WEEK:
                    // One week is 7 × 86400 = 604800 seconds. The amount is widened to long first,
                    // so the product does not overflow int.
                    totalSeconds = ((long) amount) * 604800;
                    break;
                default:
                    return "0";
            }
            // The result is always minutes and seconds, with hours folded into minutes: HOUR with
            // amount 2 gives 7200 seconds, which formats as "120m  0s".
            return formatMinutesSeconds(totalSeconds);
        }
        return "0";
    }

    public static final int secondsPart(int totalSeconds) {
        // Example: 3725 gives 3725 - 3600 - 120 = 5.
        return totalSeconds - (hoursPart(totalSeconds) * 3600) - (minutesPart(totalSeconds) * 60);
    }
    @NotNull
    public static final String formatDayMonthYear(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return formatter.format(date);
    }

    public final static long daysFromNowEpochSeconds(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into month and year, so adding days past the end of the year moves
        // into the next year; the time of day is kept.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis() / 1000L;
    }

    public final static long daysAgoEpochSeconds(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return calendar.getTimeInMillis() / 1000L;
    }

    @NotNull
    public final static String formatMinutesSeconds(long totalSeconds) {
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // Width 2 pads with spaces, not zeros, and minutes are not capped at 59: 125 gives " 2m
        // 5s" and 3725 gives "62m  5s".
        return String.format("%2dm %2ds", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    @NotNull
    public final static String formatHoursMinutesSeconds(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Hours appear only when non-zero: 3725 gives "01:02:05", while 125 gives "02:05".
        String format = hours > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3))
                : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        return format;
    }

    public final static long hoursMinutesSecondsToMillis(long hours, long minutes, long seconds) {
        // Example: 1 hour, 2 minutes and 3 seconds is 3600000 + 120000 + 3000 = 3723000 ms.
        return ((((hours * 1000)
                * 60) * 60) + ((minutes * 1000) * 60) + (seconds * 1000));
    }
}
