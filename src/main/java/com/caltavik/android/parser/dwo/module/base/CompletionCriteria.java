/*
 * Immutable value of three int thresholds that travels through Android Parcels. writeToParcel
 * writes the ints in declaration order with no flags. Creator.createFromParcel reads them back in
 * that same order straight into the constructor, so reordering either side silently swaps values.
 * equals and hashCode cover all three fields, while only cutoffPercentage has a getter.
 */
package com.caltavik.android.parser.dwo.module.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionCriteria implements Parcelable {
    /**
     * Typed Creator that the Parcel framework uses to rebuild instances.
     */
    public static final android.os.Parcelable.Creator<CompletionCriteria> CREATOR = new Creator();
    private final int cutoffPercentage;
    private final int cutoffScore;
    private final int numofSessions;

    public CompletionCriteria(int cutoffPercentage, int cutoffScore, int numofSessions) {
        this.cutoffPercentage = cutoffPercentage;
        this.cutoffScore = cutoffScore;
        this.numofSessions = numofSessions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompletionCriteria) {
                CompletionCriteria criteria = (CompletionCriteria)other;
                if (this.cutoffPercentage == criteria.cutoffPercentage && this.cutoffScore == criteria.cutoffScore && this.numofSessions == criteria.numofSessions) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final int getCutoffPercentage() {
        return this.cutoffPercentage;
    }

    @Override
    public int hashCode() {
        // Polynomial hash over the three ints. For 80, 5 and 3: (80*31+5)*31+3 = 2485*31+3 =
        // 77038.
        return (this.cutoffPercentage * 31 + this.cutoffScore) * 31 + this.numofSessions;
    }

    @Override
    public String toString() {
        return "CompletionCriteria(cutoffPercentage=" + this.cutoffPercentage + ", cutoffScore=" + this.cutoffScore + ", numofSessions=" + this.numofSessions + ")";
    }

    @Override
    public void writeToParcel(Parcel parent, int flags) {
        Intrinsics.checkNotNullParameter(parent, "parcel");
        parent.writeInt(this.cutoffPercentage);
        parent.writeInt(this.cutoffScore);
        parent.writeInt(this.numofSessions);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final CompletionCriteria createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the three reads land in cutoffPercentage,
            // cutoffScore and numofSessions, matching the write order.
            return new CompletionCriteria(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public final CompletionCriteria[] newArray(int size) {
            return new CompletionCriteria[size];
        }
    }
}
