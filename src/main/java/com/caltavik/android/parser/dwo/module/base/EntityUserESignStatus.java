/*
 * Holds an immutable record of whether a user has e-signed, the long `eSignedOn` value and a
 * certificate URL string, and lets it travel between Android components as a Parcelable.
 * `writeToParcel` writes an int flag, then the long, then the string. `Creator.createFromParcel`
 * reads them back in exactly that order, so the two methods must change together. `equals`,
 * `hashCode` and `toString` all cover the same three fields.
 */
package com.caltavik.android.parser.dwo.module.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EntityUserESignStatus implements Parcelable {
    /**
     * The Android framework finds this static field by the name `CREATOR` when it rebuilds the
     * object from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    private final String eSignCertificateUrl;
    private final long eSignedOn;
    private final boolean isESigned;

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so these reads follow the write order: int,
            // long, string. Any nonzero int becomes true, not just 1.
            return new EntityUserESignStatus(parcel.readInt() != 0, parcel.readLong(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new EntityUserESignStatus[size];
        }
    }

    public EntityUserESignStatus(boolean isESigned, long eSignedOn, String eSignCertificateUrl) {
        // A null URL is rejected by throwing, so a Parcel that carries a null string for this
        // field fails here when it is read.
        Intrinsics.checkNotNullParameter(eSignCertificateUrl, "eSignCertificateUrl");
        this.isESigned = isESigned;
        this.eSignedOn = eSignedOn;
        this.eSignCertificateUrl = eSignCertificateUrl;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntityUserESignStatus) {
                EntityUserESignStatus entityUserESignStatus = (EntityUserESignStatus) obj;
                if (this.isESigned == entityUserESignStatus.isESigned && this.eSignedOn == entityUserESignStatus.eSignedOn && Intrinsics.areEqual(this.eSignCertificateUrl, entityUserESignStatus.eSignCertificateUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getESignCertificateUrl() {
        return this.eSignCertificateUrl;
    }

    public final long getESignedOn() {
        return this.eSignedOn;
    }

    @Override
    public int hashCode() {
        int signed = this.isESigned ? 1 : 0;
        // The fields are folded with multiplier 31. For example, isESigned true and eSignedOn 5
        // give (1*31 + 5)*31 = 1116, and the URL's hash is then added.
        int result = ((signed * 31) + Long.hashCode(this.eSignedOn)) * 31;
        String str = this.eSignCertificateUrl;
        return result + (str != null ? str.hashCode() : 0);
    }

    public final boolean isESigned() {
        return this.isESigned;
    }

    @Override
    public String toString() {
        return "EntityUserESignStatus(isESigned=" + this.isESigned + ", eSignedOn=" + this.eSignedOn + ", eSignCertificateUrl=" + this.eSignCertificateUrl + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The boolean is stored as an int, 1 or 0, because the reader turns it back into a boolean
        // with `!= 0`.
        parcel.writeInt(this.isESigned ? 1 : 0);
        parcel.writeLong(this.eSignedOn);
        parcel.writeString(this.eSignCertificateUrl);
    }
}
