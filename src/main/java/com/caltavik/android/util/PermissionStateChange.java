/*
 * Records a named permission moving from an old state to a new one; all three values must be
 * non-null.
 */
package com.caltavik.android.util;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionStateChange {
    private final String name;
    /**
     * Set only by the constructor; unlike newState it has no setter.
     */
    private PermissionState oldState;
    private PermissionState newState;

    public PermissionStateChange(
        String name,
        PermissionState oldPermissionState,
        PermissionState newPermissionState
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(oldPermissionState, "oldPermissionState");
        Intrinsics.checkNotNullParameter(newPermissionState, "newPermissionState");
        this.name = name;
        this.oldState = oldPermissionState;
        this.newState = newPermissionState;
    }

    public final String getName() {
        return this.name;
    }

    public final PermissionState getNewState() {
        return this.newState;
    }

    public final PermissionState getOldState() {
        return this.oldState;
    }

    /**
     * Lets a holder change the target state of the same record while name and oldState stay fixed;
     * null is rejected.
     */
    public final void setNewState(final PermissionState newState) {
        Intrinsics.checkNotNullParameter(newState, "<set-?>");
        this.newState = newState;
    }
}
