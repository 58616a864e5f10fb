/*
 * Shortens a count into a scaled value with a k, M, B or T suffix using a caller-supplied
 * DecimalFormat pattern, and falls back to comma-grouped whole numbers outside 1,000 up to below
 * 10^15.
 */
package com.caltavik.android.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class CompactNumberFormatter {

  public static final CompactNumberFormatter INSTANCE = new CompactNumberFormatter();

  private CompactNumberFormatter() {}

  public final String formatCompact(long number, String decimalPattern) {
    Character[] symbol = {' ', 'k', 'M', 'B', 'T'};
    double exp = number;
    // log10 of zero is negative infinity and of a negative number is NaN; both casts leave
    // magnitude below 3, so zero and negatives take the grouped branch.
    int magnitude = (int) Math.floor(Math.log10(exp));
    int divider = magnitude / 3;
    String result;
      if (magnitude >= 3 &&  (divider < symbol.length)) {

        DecimalFormat format = new DecimalFormat(decimalPattern);
        double scaled = exp / Math.pow(10, 3 * divider);
        // Rounds the scaled value as the pattern would; if that reaches 1000 the next suffix is
        // used, e.g. 999,999 with "#.#" gives 999.999, rounds to 1000.0 and prints "1M" rather
        // than "1000k".
        if (divider + 1 < symbol.length
            && BigDecimal.valueOf(scaled)
                    .setScale(format.getMaximumFractionDigits(), format.getRoundingMode())
                    .compareTo(BigDecimal.valueOf(1000)) >= 0) {
          divider++;
          scaled = exp / Math.pow(10, 3 * divider);
        }
        result = (format.format(scaled) + symbol[divider]);

      } else {

        result = new DecimalFormat("#,##0").format(number);

      }
    return result;
  }
}
