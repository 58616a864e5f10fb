/*
 * Carries one flag, `transcriptionEnabled`, as an immutable Parcelable value. `writeToParcel`
 * writes it as int 1 or 0, and `Creator` reads it back with any nonzero value meaning true.
 * `equals` and `hashCode` depend only on this flag.
 */
package com.caltavik.android.parser.dwo.module.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SmartSettings implements Parcelable {
    /**
     * The framework looks up this field by the name `CREATOR` when it unparcels the object.
     */
    public static final Parcelable.Creator<SmartSettings> CREATOR = new Creator();
    private final boolean transcriptionEnabled;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Any nonzero int becomes true, not just 1.
            return new SmartSettings(parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new SmartSettings[size];
        }
    }

    public SmartSettings(boolean transcriptionEnabled) {
        this.transcriptionEnabled = transcriptionEnabled;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SmartSettings) {
                if (this.transcriptionEnabled == ((SmartSettings) obj).transcriptionEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean getTranscriptionEnabled() {
        return this.transcriptionEnabled;
    }

    @Override
    public int hashCode() {
        boolean enabled = this.transcriptionEnabled;
        // A true flag hashes to 1.
        if (enabled) {
            return 1;
        }
        // This line is reached only when the flag is false, so it always returns 0.
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SmartSettings(transcriptionEnabled=" + this.transcriptionEnabled + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The flag is written as 1 or 0 to match the `!= 0` check in `createFromParcel`.
        parcel.writeInt(this.transcriptionEnabled ? 1 : 0);
    }
}
