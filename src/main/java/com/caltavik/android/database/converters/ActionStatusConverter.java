package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.ActionStatus;

public final class ActionStatusConverter {
    /**
     * The stored text must be an exact ActionStatus constant name, or valueOf throws.
     */
    public final ActionStatus toActionStatus(String value) {
        s.g0.d.t_2.g(value, "value");
        return ActionStatus.valueOf(value);
    }

    public final String fromActionStatus(ActionStatus value) {
        s.g0.d.t_2.g(value, "value");
        return value.name();
    }
}
