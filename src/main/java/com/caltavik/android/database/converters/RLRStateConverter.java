/*
 * Stores RLRState by its enum name and reads it back with valueOf. Both directions reject null at
 * once through the Kotlin null checks.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.coaching.RLRState;

import kotlin.jvm.internal.Intrinsics;

public final class RLRStateConverter {
    public final RLRState fromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // valueOf matches names exactly, so an empty or unknown string throws
        // IllegalArgumentException.
        return RLRState.valueOf(str);
    }

    public final String toJson(RLRState rlrState) {
        Intrinsics.checkNotNullParameter(rlrState, "value");
        return rlrState.name();
    }
}
