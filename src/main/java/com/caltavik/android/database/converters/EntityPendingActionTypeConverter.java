/*
 * Maps EntityPendingActionType to and from its constant name; null fails at once in both
 * directions through the Kotlin null check, and an unknown name makes valueOf throw
 * IllegalArgumentException.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;

public final class EntityPendingActionTypeConverter {
    public final EntityPendingActionType toEntityPendingActionType(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return EntityPendingActionType.valueOf(value);
    }

    public final String fromEntityPendingActionType(EntityPendingActionType value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }
}
