package com.caltavik.android.parser.dwo.module.base;

/**
 * Kind of a pending entity action kept for dirty sync. Rows store the constant's name; order is
 * the action's place among the actions of one entity (the start comes before a time-out or a
 * submission).
 */
public enum EntityPendingActionType {
    START(1),
    TIME_OUT(2),
    SUBMIT(3);

    private final int order;

    EntityPendingActionType(int order) {
        this.order = order;
    }

    public final int getOrder() {
        return this.order;
    }
}
