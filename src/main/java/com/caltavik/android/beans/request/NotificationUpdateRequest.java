/*
 * Wraps a list of NotificationRequestData as one update request; equality and hashing delegate to
 * the list.
 */
package com.caltavik.android.beans.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationUpdateRequest {
    private final List<NotificationRequestData> operations;

    public NotificationUpdateRequest(List<NotificationRequestData> operations) {
        Intrinsics.checkNotNullParameter(operations, "operations");
        // The list is stored as passed, not copied, so later changes by the caller show up in this
        // request, its equals and its hash.
        this.operations = operations;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationUpdateRequest) {
                NotificationUpdateRequest request = (NotificationUpdateRequest) other;
                // List equality is order-sensitive: the same operations in a different order are
                // not equal.
                if (Intrinsics.areEqual(this.operations, request.operations)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<NotificationRequestData> operations = this.operations;
        return operations != null ? operations.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NotificationUpdateRequest(operations=" + this.operations + ")";
    }
}
