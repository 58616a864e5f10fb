/*
 * Maps ActionStatus to and from its constant name for storage; null fails at once in both
 * directions, and a name with no matching constant makes valueOf throw IllegalArgumentException.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.ActionStatus;

public final class ActionStatusConverter {
    public final ActionStatus toActionStatus(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return ActionStatus.valueOf(value);
    }

    public final String fromActionStatus(ActionStatus value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }
}
