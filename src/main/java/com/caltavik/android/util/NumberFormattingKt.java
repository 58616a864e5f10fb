/*
 * Small numeric helpers: rounding a float to one decimal, picking an English ordinal suffix, and
 * compacting counts with k/M/B/T suffixes and no fraction digits.
 */
package com.caltavik.android.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormattingKt {

  public static final float roundToOneDecimal(float $this$roundToOneDecimal) {
    // Fixed symbols keep the decimal point parseable by Float.parseFloat.
    String formatted = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format($this$roundToOneDecimal);
    // Round trip through text: 3.14159f formats as "3.1" and parses back to 3.1f; whole values
    // print without a point, e.g. "4".
    return Float.parseFloat(formatted);
  }

  public static final String ordinalSuffix(int $this$ordinalSuffix) {
    // Java remainders keep the sign, so negatives never give 1, 2 or 3 and get "th "; 21 gives "st
    // ", 111 gives "th ". Every suffix carries a trailing space.
    int remainder = $this$ordinalSuffix % 10;
    int lastTwoDigits = $this$ordinalSuffix % 100;
    if (remainder == 1 && lastTwoDigits != 11) {
      return "st ";
    }
    if (remainder == 2 && lastTwoDigits != 12) {
      return "nd ";
    }
    return remainder == 3 && lastTwoDigits != 13 ? "rd " : "th ";
  }

  public static final String formatShortCount(long $this$formatShortCount) {
    Character[] symbol = {' ', 'k', 'M', 'B', 'T'};
    double exp = $this$formatShortCount;
    int magnitude = (int) Math.floor(Math.log10(exp));
    int divider = magnitude / 3;
    String result;
    if (magnitude >= 3 &&  (divider < symbol.length)) {

      // e.g. 15,300 has magnitude 4 and divider 1, scales to 15.3 and prints "15k".
      result = (new DecimalFormat("#0").format(exp / Math.pow(10, 3 * divider)) + symbol[divider]);

    } else {

      result = new DecimalFormat("#,##0").format($this$formatShortCount);

    }
    return result;
  }
}
