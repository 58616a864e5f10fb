/*
 * Extracts the connected flag, the first element of a connectivity pair, so the sticky-banner
 * state can be derived from connectivity alone.
 */
package com.caltavik.android.modules.dashboard;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class ConnectedMapper implements Function<Pair<Boolean, String>, Boolean> {
    public static final ConnectedMapper INSTANCE = new ConnectedMapper();

    @Override
    public final Boolean apply(Pair<Boolean, String> pair) {
        return pair.component1();
    }
}
