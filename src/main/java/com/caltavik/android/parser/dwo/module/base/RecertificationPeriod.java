/*
 * Holds a recertification period as a nullable Long amount and a nullable `UnitType` enum, and
 * passes it as a Parcelable. Each field is written as a presence int (1 when set, 0 when null),
 * followed by the value only when it is set. The enum travels by its `name()` and is restored with
 * `Enum.valueOf`. `Creator` reads the flags and values in the same order, so nulls come back as
 * nulls.
 */
package com.caltavik.android.parser.dwo.module.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.caltavik.felix.beans.enums.UnitType;

import kotlin.jvm.internal.Intrinsics;

public final class RecertificationPeriod implements Parcelable {
    /**
     * The framework looks up this field by the name `CREATOR` when it unparcels the object.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    private final UnitType unitType;
    private final Long value;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Long value;
            UnitType unitType;
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The flag has to be checked before `readLong`. Reading a long that was never written
            // would shift every later read in the Parcel.
            if (parcel.readInt() != 0) {
                value = Long.valueOf(parcel.readLong());
            } else {
                value = null;
            }
            if (parcel.readInt() != 0) {
                // `Enum.valueOf` throws `IllegalArgumentException` if the string is not the name
                // of a `UnitType` constant.
                unitType = Enum.valueOf(UnitType.class, parcel.readString());
            } else {
                unitType = null;
            }
            return new RecertificationPeriod(value, unitType);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new RecertificationPeriod[size];
        }
    }

    public RecertificationPeriod(Long value, UnitType unitType) {
        this.value = value;
        this.unitType = unitType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecertificationPeriod) {
                RecertificationPeriod recertificationPeriod = (RecertificationPeriod) obj;
                // `areEqual` treats two nulls as equal, so two periods with both fields null are
                // equal.
                if (Intrinsics.areEqual(this.value, recertificationPeriod.value) && Intrinsics.areEqual(this.unitType, recertificationPeriod.unitType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final UnitType getUnitType() {
        return this.unitType;
    }

    public final Long getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Long value = this.value;
        int unitTypeHash = 0;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        // A null field counts as 0. For example, value 3 with a null unit gives Long's hash of 3,
        // times 31, so 93.
        int result = valueHash * 31;
        UnitType unitType = this.unitType;
        if (unitType != null) {
            unitTypeHash = unitType.hashCode();
        }
        return result + unitTypeHash;
    }

    @Override
    public String toString() {
        return "RecertificationPeriod(value=" + this.value + ", unitType=" + this.unitType + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long value = this.value;
        if (value != null) {
            // The presence flag 1 comes first, then the raw long.
            parcel.writeInt(1);
            parcel.writeLong(value.longValue());
        } else {
            parcel.writeInt(0);
        }
        UnitType unitType = this.unitType;
        if (unitType != null) {
            parcel.writeInt(1);
            // The enum is written by name rather than by ordinal. The early return skips the
            // absent flag below.
            parcel.writeString(unitType.name());
            return;
        }
        // This line is reached only when unitType is null; the reader then leaves unitType null.
        parcel.writeInt(0);
    }
}
