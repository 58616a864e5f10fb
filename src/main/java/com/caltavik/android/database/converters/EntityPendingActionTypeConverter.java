package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;

public final class EntityPendingActionTypeConverter {
    /**
     * The stored text must be a constant name as written by fromEntityPendingActionType; other
     * text makes valueOf throw.
     */
    public final EntityPendingActionType toEntityPendingActionType(String value) {
        s.g0.d.t_2.g(value, "value");
        return EntityPendingActionType.valueOf(value);
    }

    public final String fromEntityPendingActionType(EntityPendingActionType value) {
        s.g0.d.t_2.g(value, "value");
        return value.name();
    }
}
