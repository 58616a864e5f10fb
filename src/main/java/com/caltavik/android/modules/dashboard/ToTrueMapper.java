/*
 * Discards the connectivity pair and returns true, the value that opens the no-internet bottom
 * sheet.
 */
package com.caltavik.android.modules.dashboard;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class ToTrueMapper implements Function<Pair<Boolean, String>, Boolean> {
    public static final ToTrueMapper INSTANCE = new ToTrueMapper();

    @Override
    public final Boolean apply(Pair<Boolean, String> it) {
        return Boolean.TRUE;
    }
}
