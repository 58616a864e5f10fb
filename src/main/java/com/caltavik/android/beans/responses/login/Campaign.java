/*
 * Describes one campaign held by a Banner: an id, optional startDate and endDate as Long values,
 * an optional impression count and an image string. It parcels the campaign for transfer between
 * Android components. writeToParcel emits the id, then each nullable number as a presence flag
 * plus its value, then img. Creator.createFromParcel reads the same sequence, so the two methods
 * must change together. Equality and hashing cover all five fields.
 */
package com.caltavik.android.beans.responses.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Campaign implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Campaign.Creator();
    private final String id;
    /**
     * Boxed types let the dates and the impression count be absent, and the parcel format records
     * that absence explicitly.
     */
    private final Long startDate;
    private final Long endDate;
    private final Integer impressions;
    private final String img;

    public Campaign(String id, Long startDate, Long endDate, Integer impressions, String img) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.impressions = impressions;
        this.img = img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Campaign) {
                Campaign campaign = (Campaign) o;
                if (Intrinsics.areEqual(id, campaign.id) && Intrinsics.areEqual(startDate, campaign.startDate)
                        && Intrinsics.areEqual(endDate, campaign.endDate)
                        && Intrinsics.areEqual(impressions, campaign.impressions)
                        && Intrinsics.areEqual(img, campaign.img)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Long getEndDate() {
        return endDate;
    }

    public final String getId() {
        return id;
    }

    public final String getImg() {
        return img;
    }

    public final Integer getImpressions() {
        return impressions;
    }

    public final Long getStartDate() {
        return startDate;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Fields are combined in declaration order with 31 multipliers. Long and Integer hash by
        // value, so equal numbers hash alike.
        int i = (id != null ? id.hashCode() : 0) * 31;
        Long startDate = this.startDate;
        int i1 = (i + (startDate != null ? startDate.hashCode() : 0)) * 31;
        Long endDate = this.endDate;
        int i2 = (i1 + (endDate != null ? endDate.hashCode() : 0)) * 31;
        Integer impressions = this.impressions;
        int i3 = (i2 + (impressions != null ? impressions.hashCode() : 0)) * 31;
        String img = this.img;
        return i3 + (img != null ? img.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Campaign(id=" + id + ", startDate=" + startDate + ", endDate=" + endDate + ", impressions="
                + impressions + ", img=" + img + ")";
    }

    // Nullable numbers are written as a 1/0 presence flag followed by the value when present.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        Long startDate = this.startDate;
        // For example, startDate 5 writes int 1 and then long 5, while null writes only int 0. The
        // reader must therefore check the flag before reading a long.
        if (startDate != null) {
            parcel.writeInt(1);
            parcel.writeLong(startDate);
        } else {
            parcel.writeInt(0);
        }
        Long endDate = this.endDate;
        if (endDate != null) {
            parcel.writeInt(1);
            parcel.writeLong(endDate);
        } else {
            parcel.writeInt(0);
        }
        Integer impressions = this.impressions;
        if (impressions != null) {
            parcel.writeInt(1);
            parcel.writeInt(impressions);
        } else {
            parcel.writeInt(0);
        }
        // img is written last, after all the optional numbers, to match the final readString in
        // the creator.
        parcel.writeString(img);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so each readInt flag is consumed
            // just before its value. Reading in any other order would misalign every later field.
            return new Campaign(in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
                    in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // The Parcelable.Creator contract requires this typed array for arrays of campaigns.
            return new Campaign[size];
        }
    }
}
