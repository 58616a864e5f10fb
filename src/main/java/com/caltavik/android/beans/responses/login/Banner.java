/*
 * Wraps an optional list of Campaign objects so it can cross Android component boundaries as a
 * Parcel. writeToParcel writes a presence flag, then a count, then each campaign in turn.
 * Creator.createFromParcel reads them back in that order, rebuilds a null list as null, and
 * delegates each item to Campaign.CREATOR. Equality and hashing follow the list's own.
 */
package com.caltavik.android.beans.responses.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Banner implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Banner.Creator();
    private final List<Campaign> campaigns;

    public Banner(List<Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Banner) {
                Banner banner = (Banner) o;
                if (Intrinsics.areEqual(campaigns, banner.campaigns)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<Campaign> getCampaigns() {
        return campaigns;
    }

    @Override
    public int hashCode() {
        List<Campaign> campaigns = this.campaigns;
        return campaigns != null ? campaigns.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Banner(campaigns=" + campaigns + ")";
    }

    // A leading 1/0 flag marks whether the campaign list is present, followed by its size and items.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        List<Campaign> campaigns = this.campaigns;
        if (campaigns != null) {
            parcel.writeInt(1);
            parcel.writeInt(campaigns.size());
            for (Campaign campaign : campaigns) {
                // Each campaign writes itself inline, so the list must hold no null elements.
                campaign.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            ArrayList<Campaign> list;
            if (in.readInt() != 0) {
                int count = in.readInt();
                // The list is presized to the stored count. An empty list is written as flag 1 and
                // count 0, and it comes back as an empty list rather than null.
                list = new ArrayList<>(count);
                // Counting down reads exactly count campaigns; for example, count 2 reads two
                // items and stops at 0.
                for (; count != 0; count--) {
                    list.add((Campaign) Campaign.CREATOR.createFromParcel(in));
                }
            } else {
                list = null;
            }
            return new Banner(list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Banner[size];
        }
    }
}
