/*
 * Reviewer-side status that can be parsed from its constant name, written to an Android Parcel by
 * name, and mapped onto the broader SessionState. The Creator reads back the string that
 * writeToParcel writes, so both sides depend on the constant names matching. The predicate methods
 * group states for callers: reviewed outcomes, redo outcomes, and reviewed outcomes including a
 * decline.
 */
package com.caltavik.android.parser.dwo.coaching.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ReviewerState implements Parcelable {
    UNSCHEDULED,
    SCHEDULED,
    ASSIGNED,
    REVIEW_IN_PROGRESS,
    COMPLETED,
    SUBMITTED,
    REATTEMPT,
    DECLINED,
    REVIEWER_REDO,
    MACHINE_REDO,
    UNASSIGNED;

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear scan by exact, case-sensitive name. Unlike fromState, an unknown name throws
         * NoSuchElementException instead of IllegalArgumentException.
         */
        public final ReviewerState from(String valueString) {
            Intrinsics.checkNotNullParameter(valueString, "valueString");
            for (ReviewerState reviewerState : ReviewerState.values()) {
                if (Intrinsics.areEqual(reviewerState.name(), valueString)) {
                    return reviewerState;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public final ReviewerState fromState(String state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // Enum.valueOf throws IllegalArgumentException when the name matches no constant.
            return ReviewerState.valueOf(state);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the name written by writeToParcel; a null string here makes Enum.valueOf throw
            // NullPointerException.
            return Enum.valueOf(ReviewerState.class, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ReviewerState[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Differs from isReviewed only by also counting DECLINED.
     */
    public final boolean isMissionReviewed() {
        return Intrinsics.areEqual(this, REATTEMPT) || Intrinsics.areEqual(this, DECLINED) || Intrinsics.areEqual(this, COMPLETED) || Intrinsics.areEqual(this, REVIEWER_REDO) || Intrinsics.areEqual(this, MACHINE_REDO);
    }

    public final boolean isRedo() {
        return Intrinsics.areEqual(this, MACHINE_REDO) || Intrinsics.areEqual(this, REVIEWER_REDO);
    }

    public final boolean isReviewed() {
        return Intrinsics.areEqual(this, COMPLETED) || Intrinsics.areEqual(this, REATTEMPT) || Intrinsics.areEqual(this, REVIEWER_REDO) || Intrinsics.areEqual(this, MACHINE_REDO);
    }

    /**
     * Several reviewer states collapse into one session state: UNASSIGNED, ASSIGNED and
     * UNSCHEDULED all become UNSCHEDULED, and REATTEMPT becomes REVIEWER_REDO, so the mapping
     * cannot be reversed.
     */
    public final SessionState toSessionState() {
        switch (this) {
            case UNASSIGNED:
            case ASSIGNED:
            case UNSCHEDULED:
                return SessionState.UNSCHEDULED;
            case REATTEMPT:
            case REVIEWER_REDO:
                return SessionState.REVIEWER_REDO;
            case DECLINED:
                return SessionState.DECLINED;
            case COMPLETED:
                return SessionState.COMPLETED;
            case SUBMITTED:
                return SessionState.SUBMITTED;
            case REVIEW_IN_PROGRESS:
                return SessionState.REVIEW_IN_PROGRESS;
            case SCHEDULED:
                return SessionState.SCHEDULED;
            case MACHINE_REDO:
                return SessionState.MACHINE_REDO;
            default:
                // Every constant has a case above, so this branch is reached only if a constant is
                // added without a mapping.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes only the name, which matches the single readString in createFromParcel.
        parcel.writeString(name());
    }
}
