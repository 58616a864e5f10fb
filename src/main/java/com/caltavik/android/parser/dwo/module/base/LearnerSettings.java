/*
 * Packs two reattempt permission flags into an immutable Parcelable value. Each flag is written as
 * an int 1 or 0, `canReattemptIfFailed` first, and `Creator` reads two ints in the same order,
 * treating any nonzero value as true. `equals` and `hashCode` compare both flags.
 */
package com.caltavik.android.parser.dwo.module.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LearnerSettings implements Parcelable {
    /**
     * The framework looks up this field by the name `CREATOR` when it unparcels the object.
     */
    public static final Parcelable.Creator<LearnerSettings> CREATOR = new Creator();
    private final boolean canReattemptIfFailed;
    private final boolean canSelfReattempt;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            boolean canReattemptIfFailed;
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The first int belongs to `canReattemptIfFailed`. Both flags are plain ints, so
            // reading them in a different order from `writeToParcel` would swap them silently
            // instead of failing.
            int readInt = parcel.readInt();
            boolean canSelfReattempt = false;
            if (readInt != 0) {
                canReattemptIfFailed = true;
            } else {
                canReattemptIfFailed = false;
            }
            if (parcel.readInt() != 0) {
                canSelfReattempt = true;
            }
            return new LearnerSettings(canReattemptIfFailed, canSelfReattempt);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new LearnerSettings[size];
        }
    }

    public LearnerSettings(boolean canReattemptIfFailed, boolean canSelfReattempt) {
        this.canReattemptIfFailed = canReattemptIfFailed;
        this.canSelfReattempt = canSelfReattempt;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LearnerSettings) {
                LearnerSettings learnerSettings = (LearnerSettings) obj;
                if (this.canReattemptIfFailed == learnerSettings.canReattemptIfFailed && this.canSelfReattempt == learnerSettings.canSelfReattempt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean getCanReattemptIfFailed() {
        return this.canReattemptIfFailed;
    }

    public final boolean getCanSelfReattempt() {
        return this.canSelfReattempt;
    }

    @Override
    public int hashCode() {
        // The four flag combinations hash to distinct values: false/false gives 0, false/true
        // gives 1, true/false gives 31 and true/true gives 32.
        int result = (this.canReattemptIfFailed ? 1 : 0) * 31;
        return result + (this.canSelfReattempt ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LearnerSettings(canReattemptIfFailed=" + this.canReattemptIfFailed + ", canSelfReattempt=" + this.canSelfReattempt + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order must match the read order in `createFromParcel`.
        parcel.writeInt(this.canReattemptIfFailed ? 1 : 0);
        parcel.writeInt(this.canSelfReattempt ? 1 : 0);
    }
}
