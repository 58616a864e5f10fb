/*
 * Bundles an activity record id with a SupportedDocumentVo so the pair can be written to and read
 * from a Parcel. writeToParcel writes the id string and then lets the document write its own
 * fields. Creator reads the string first and hands the rest of the parcel to the document's
 * CREATOR, so both sides must keep this order.
 */
package com.caltavik.android.vos.content.learningobjects;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SupportDocumentWrapper implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    private final String activityRecordId;
    private final SupportedDocumentVo supportedDocumentVo;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }



    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SupportDocumentWrapper) {
                SupportDocumentWrapper wrapper = (SupportDocumentWrapper)o;
                if (Intrinsics.areEqual(this.activityRecordId, wrapper.activityRecordId) && Intrinsics.areEqual(this.supportedDocumentVo, wrapper.supportedDocumentVo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
        public final String getActivityRecordId() {
        return this.activityRecordId;
    }
        public final SupportedDocumentVo getSupportedDocumentVo() {
        return this.supportedDocumentVo;
    }

    public int hashCode() {
        String activityRecordId = this.activityRecordId;
        int result = (activityRecordId != null ? activityRecordId.hashCode() : 0) * 31;
        SupportedDocumentVo supportedDocumentVo = this.supportedDocumentVo;
        return result + (supportedDocumentVo != null ? supportedDocumentVo.hashCode() : 0);
    }
        public String toString() {
        return "SupportDocumentWrapper(activityRecordId=" + this.activityRecordId + ", supportedDocumentVo=" + this.supportedDocumentVo + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.activityRecordId);
        this.supportedDocumentVo.writeToParcel(parcel, 0);
    }

    public SupportDocumentWrapper(String activityRecordId, SupportedDocumentVo supportedDocumentVo) {
        // Both arguments must be non-null, and Kotlin's check throws otherwise; this also rejects
        // a parcel whose string reads back as null.
        Intrinsics.checkNotNullParameter(activityRecordId, "activityRecordId");
        Intrinsics.checkNotNullParameter(supportedDocumentVo, "supportedDocumentVo");
        this.activityRecordId = activityRecordId;
        this.supportedDocumentVo = supportedDocumentVo;
    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reading the string before the document mirrors writeToParcel, and swapping the two
            // would misread the document fields.
            return new SupportDocumentWrapper(parcel.readString(), (SupportedDocumentVo)SupportedDocumentVo.CREATOR.createFromParcel(parcel));
        }

        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new SupportDocumentWrapper[size];
        }
    }
}
