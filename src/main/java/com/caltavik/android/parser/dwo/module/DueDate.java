/*
 * Immutable due-date setting made of a type string, an int value and an expiry action string, all
 * fixed by the constructor, with equality, hashing and text form over the three fields.
 */
package com.caltavik.android.parser.dwo.module;

import kotlin.jvm.internal.Intrinsics;

public final class DueDate {

    private final String dueDateType;

    private final int value;

    private final String dueDateExpiryAction;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DueDate)) {
            return false;
        }
        DueDate dueDate = (DueDate) obj;
        // The int value is compared with ==, and the two strings are compared null-safely.
        return Intrinsics.areEqual(this.dueDateType, dueDate.dueDateType) && this.value == dueDate.value && Intrinsics.areEqual(this.dueDateExpiryAction, dueDate.dueDateExpiryAction);
    }

    public final String getDueDateExpiryAction() {
        return this.dueDateExpiryAction;
    }

    public final String getDueDateType() {
        return this.dueDateType;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        String dueDateType = this.dueDateType;
        int expiryActionHash = 0;
        // value is added as is. With a null type and value 5 this gives (0*31+5)*31 = 155, before
        // the action's hash is added.
        int hashCode = (((dueDateType != null ? dueDateType.hashCode() : 0) * 31) + this.value) * 31;
        String dueDateExpiryAction = this.dueDateExpiryAction;
        if (dueDateExpiryAction != null) {
            expiryActionHash = dueDateExpiryAction.hashCode();
        }
        return hashCode + expiryActionHash;
    }

    @Override
    public String toString() {
        return "DueDate(dueDateType=" + this.dueDateType + ", value=" + this.value + ", dueDateExpiryAction=" + this.dueDateExpiryAction + ")";
    }

    public DueDate(String dueDateType, int value, String dueDateExpiryAction) {
        this.dueDateType = dueDateType;
        this.value = value;
        this.dueDateExpiryAction = dueDateExpiryAction;
    }
}
