/*
 * Carries the id, name and version of an entity between Android components as a Parcelable,
 * together with an entity type that callers may set after creation. Only id, name and version go
 * through the parcel and take part in equals, hashCode and toString. The constructor sets
 * entityType to UNKNOWN, so an instance read back from a parcel holds UNKNOWN whatever the sender
 * had.
 */
package com.caltavik.android.vos.coaching.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.EntityType;

import kotlin.jvm.internal.Intrinsics;

public final class MinEntityVo implements Parcelable {
    private final String id;
    private final String name;
    private final int version;
    private EntityType entityType;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<MinEntityVo> CREATOR = new MinEntityVo.Creator();

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getVersion() {
        return this.version;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final void setEntityType(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "<set-?>");
        this.entityType = entityType;
    }

    public MinEntityVo(String id, String name, int version) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.version = version;
        this.entityType = EntityType.UNKNOWN;
    }

    public String toString() {
        return "MinEntityVo(id=" + this.id + ", name=" + this.name + ", version=" + this.version + ")";
    }

    public int hashCode() {
        int result = 0;
        String value = this.id;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.name;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31 + this.version;
        return result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MinEntityVo) {
                MinEntityVo vo = (MinEntityVo)o;
                if (Intrinsics.areEqual(this.id, vo.id) && Intrinsics.areEqual(this.name, vo.name) && this.version == vo.version) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order id, name, version must match the read order in createFromParcel, because
     * parcel values are read back by position.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.version);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The constructor rejects a null id, so this throws when the first string read back
            // from the parcel is null.
            return new MinEntityVo(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MinEntityVo[size];
        }
    }
}
