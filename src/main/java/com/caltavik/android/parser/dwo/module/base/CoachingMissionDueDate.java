/*
 * Immutable holder for a due-date setting with four nullable fields, which can be sent through
 * Android Parcels. writeToParcel and Creator.createFromParcel must keep the same field order:
 * type, value, expiry action, enabled. The nullable enum, Long and Boolean are each preceded by an
 * int presence flag, while the String is written directly. equals and hashCode compare all four
 * fields null-safely, so equal values give equal hashes.
 */
package com.caltavik.android.parser.dwo.module.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.DueDateType;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionDueDate implements Parcelable {
    /**
     * Raw-typed Creator that the Parcel framework looks up through this public static field to
     * rebuild instances.
     */
    public static final android.os.Parcelable.Creator CREATOR = new Creator();
    private final String dueDateExpiryAction;
    private final DueDateType dueDateType;
    private final Boolean enabled;
    private final Long value;

    public CoachingMissionDueDate(DueDateType dueDateType, Long value, String dueDateExpiryAction, Boolean enabled) {
        this.dueDateType = dueDateType;
        this.value = value;
        this.dueDateExpiryAction = dueDateExpiryAction;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoachingMissionDueDate) {
                CoachingMissionDueDate date = (CoachingMissionDueDate)other;
                if (Intrinsics.areEqual(this.dueDateType, date.dueDateType) && Intrinsics.areEqual(this.value, date.value) && Intrinsics.areEqual(this.dueDateExpiryAction, date.dueDateExpiryAction) && Intrinsics.areEqual(this.enabled, date.enabled)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getDueDateExpiryAction() {
        return this.dueDateExpiryAction;
    }

    public final DueDateType getDueDateType() {
        return this.dueDateType;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final Long getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        DueDateType dueDateType = this.dueDateType;
        int valueHash = 0;
        int typeHash;
        if (dueDateType != null) {
            typeHash = dueDateType.hashCode();
        } else {
            typeHash = 0;
        }

        // Standard 31-multiplier fold in field order, where a null field contributes 0; an
        // instance with all four fields null therefore hashes to 0.
        int result = typeHash * 31;
        Long value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        String dueDateExpiryAction = this.dueDateExpiryAction;
        int actionHash;
        if (dueDateExpiryAction != null) {
            actionHash = dueDateExpiryAction.hashCode();
        } else {
            actionHash = 0;
        }

        result = (result + actionHash) * 31;
        Boolean enabled = this.enabled;
        int enabledHash;
        if (enabled != null) {
            enabledHash = enabled.hashCode();
        } else {
            enabledHash = 0;
        }

        return result + enabledHash;
    }

    @Override
    public String toString() {
        return "CoachingMissionDueDate(dueDateType=" + this.dueDateType + ", value=" + this.value + ", dueDateExpiryAction=" + this.dueDateExpiryAction + ", enabled=" + this.enabled + ")";
    }

    @Override
    public void writeToParcel(Parcel parent, int flags) {
        Intrinsics.checkNotNullParameter(parent, "parcel");
        DueDateType dueDateType = this.dueDateType;
        // A flag of 1 means a payload follows and 0 means null with nothing more written, so the
        // reader must consume the flag before deciding whether to read a value.
        if (dueDateType != null) {
            parent.writeInt(1);
            // The enum travels by name and is restored with Enum.valueOf, so the written name must
            // match a DueDateType constant on the reading side.
            parent.writeString(dueDateType.name());
        } else {
            parent.writeInt(0);
        }

        Long value = this.value;
        if (value != null) {
            parent.writeInt(1);
            parent.writeLong(value);
        } else {
            parent.writeInt(0);
        }

        // No presence flag here, because Parcel.writeString records null itself and readString
        // hands it back.
        parent.writeString(this.dueDateExpiryAction);
        Boolean enabled = this.enabled;
        if (enabled != null) {
            parent.writeInt(1);
            // After the presence flag, a second int encodes the Boolean: 1 for true, 0 for false.
            parent.writeInt(enabled ? 1 : 0);
        } else {
            parent.writeInt(0);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final CoachingMissionDueDate createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in exactly the write order. Each ternary consumes the presence int first and
            // reads the payload only when that int is non-zero. For enabled, the inner readInt()
            // != 0 turns the stored 1 or 0 back into true or false.
            return new CoachingMissionDueDate(in.readInt() != 0 ? Enum.valueOf(DueDateType.class, in.readString()) : null, in.readInt() != 0 ? in.readLong() : null, in.readString(), in.readInt() != 0 ? in.readInt() != 0 : null);
        }

        @Override
        public final CoachingMissionDueDate[] newArray(int size) {
            return new CoachingMissionDueDate[size];
        }
    }
}
