/*
 * Immutable state for the series subscription dialog: a visibility flag, two string resource ids
 * for the messages, and a SubscriptionStatus. Defaults come from the mask constructor, which the
 * no-arg constructor calls with every bit set. Changes are made through copy or copy$default,
 * never by mutation.
 */
package com.caltavik.android.modules.series.details;

import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesSubscriptionViewState {
    private final boolean dialogShouldVisible;
    private final int primaryMessage;
    private final int secondaryMessage;
    private final SubscriptionStatus state;

    public enum SubscriptionStatus {
        NONE,
        IN_PROGRESS,
        ERROR,
        SUCCESS
    }

    public SeriesSubscriptionViewState() {
        // Mask 15 sets all four bits, so every argument takes its default: hidden,
        // subscribe_to_this_series, subscribe_to_series_message and NONE. The null status passed
        // here is never used.
        this(false, 0, 0, null, 15, null);
    }

    public SeriesSubscriptionViewState(boolean dialogShouldVisible, int primaryMessage, int secondaryMessage, SubscriptionStatus state) {
        // A null state throws, so the status must be given directly or defaulted through the mask.
        Intrinsics.checkNotNullParameter(state, "state");
        this.dialogShouldVisible = dialogShouldVisible;
        this.primaryMessage = primaryMessage;
        this.secondaryMessage = secondaryMessage;
        this.state = state;
    }

    // Bit i of mask set means argument i takes its default value.
    public SeriesSubscriptionViewState(boolean dialogShouldVisible, int primaryMessage, int secondaryMessage, SubscriptionStatus subscriptionStatus, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 keeps the given flag and message ids and puts NONE in place of the
        // status, even when null is passed for it.
        this((mask & 1) != 0 ? false : dialogShouldVisible, (mask & 2) != 0 ? R.string.subscribe_to_this_series : primaryMessage, (mask & 4) != 0 ? R.string.subscribe_to_series_message : secondaryMessage, (mask & 8) != 0 ? SubscriptionStatus.NONE : subscriptionStatus);
    }

    // Bit i of mask set means argument i is replaced by this instance's current value.
    public static SeriesSubscriptionViewState copy$default(SeriesSubscriptionViewState seriesSubscriptionViewState, boolean dialogShouldVisible, int primaryMessage, int secondaryMessage, SubscriptionStatus subscriptionStatus, int mask, Object unused) {
        // Example: mask 7 keeps only the passed status and copies the flag and both message ids,
        // such as moving to IN_PROGRESS with the dialog unchanged. The trailing Object argument is
        // ignored.
        if ((mask & 1) != 0) {
            dialogShouldVisible = seriesSubscriptionViewState.dialogShouldVisible;
        }
        if ((mask & 2) != 0) {
            primaryMessage = seriesSubscriptionViewState.primaryMessage;
        }
        if ((mask & 4) != 0) {
            secondaryMessage = seriesSubscriptionViewState.secondaryMessage;
        }
        if ((mask & 8) != 0) {
            subscriptionStatus = seriesSubscriptionViewState.state;
        }
        return seriesSubscriptionViewState.copy(dialogShouldVisible, primaryMessage, secondaryMessage, subscriptionStatus);
    }

    public final SeriesSubscriptionViewState copy(boolean dialogShouldVisible, int primaryMessage, int secondaryMessage, SubscriptionStatus state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new SeriesSubscriptionViewState(dialogShouldVisible, primaryMessage, secondaryMessage, state);
    }

    public final boolean isDialogShouldVisible() {
        return this.dialogShouldVisible;
    }

    public final int getPrimaryMessage() {
        return this.primaryMessage;
    }

    public final int getSecondaryMessage() {
        return this.secondaryMessage;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesSubscriptionViewState)) {
            return false;
        }
        SeriesSubscriptionViewState seriesSubscriptionViewState = (SeriesSubscriptionViewState) other;
        // Message ids compare as plain ints, and the status compares by areEqual, which for enum
        // constants is identity.
        return this.dialogShouldVisible == seriesSubscriptionViewState.dialogShouldVisible && this.primaryMessage == seriesSubscriptionViewState.primaryMessage && this.secondaryMessage == seriesSubscriptionViewState.secondaryMessage && Intrinsics.areEqual(this.state, seriesSubscriptionViewState.state);
    }

    public final SubscriptionStatus getState() {
        return this.state;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean visible = this.dialogShouldVisible;
        int stateHash = 0;
        int visibleHash = visible ? 1 : 0;
        // Folds the fields in declaration order with multiplier 31. Visible true, ids p and s, and
        // status hash t give ((1*31+p)*31+s)*31+t; int overflow simply wraps.
        int result = ((((visibleHash * 31) + this.primaryMessage) * 31) + this.secondaryMessage) * 31;
        SubscriptionStatus subscriptionStatus = this.state;
        if (subscriptionStatus != null) {
            stateHash = subscriptionStatus.hashCode();
        }
        return result + stateHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SeriesSubscriptionViewState(dialogShouldVisible=" + this.dialogShouldVisible + ", primaryMessage=" + this.primaryMessage + ", secondaryMessage=" + this.secondaryMessage + ", state=" + this.state + ")";
    }
}
