/*
 * Holds an entity id and two optional settings objects for a leaderboard and passes them between
 * Android components as a Parcelable. writeToParcel writes the id first. For each settings object
 * it then writes a 1 or 0 presence flag, followed by that object's own parcel data when present.
 * LeaderboardConfigCreator.createFromParcel reads the same fields back in exactly that order, so
 * the two methods must change together. equals, hashCode and toString compare, hash and print all
 * three fields.
 */
package com.caltavik.android.datasource.modules.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardConfig implements Parcelable {
    /**
     * Android finds the creator through this field when unparcelling, and it rebuilds instances
     * through LeaderboardConfigCreator.
     */
    public static final Parcelable.Creator CREATOR = new LeaderboardConfigCreator();
    private final String entityId;
    private final LeaderboardSettings leaderboardSettings;
    private final AggLeaderBoardSettings aggLeaderBoardSettings;

    public static final class LeaderboardConfigCreator implements android.os.Parcelable.Creator {

        @Override
        public final Object[] newArray(int size) {
            return  new LeaderboardConfig[size];
        }

        @Override
        public final Object createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, so the id is read first, then each flag
            // decides whether the nested creator consumes its data; a flag of 0 gives null and
            // reads nothing more for that object.
            return new LeaderboardConfig(in.readString(), in.readInt() != 0 ? (LeaderboardSettings) LeaderboardSettings.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (AggLeaderBoardSettings) AggLeaderBoardSettings.CREATOR.createFromParcel(in) : null);
        }
    }

        public LeaderboardConfig(String entityId,  LeaderboardSettings leaderboardSettings,  AggLeaderBoardSettings aggLeaderBoardSettings) {
            // Only entityId must be non-null; either settings object may be null, which the parcel
            // flags and the null-tolerant equals and hashCode handle.
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            this.entityId = entityId;
            this.leaderboardSettings = leaderboardSettings;
            this.aggLeaderBoardSettings = aggLeaderBoardSettings;
        }

    @Override
    public int describeContents() {
        return 0;
    }

    public final AggLeaderBoardSettings getAggLeaderBoardSettings() {
        return this.aggLeaderBoardSettings;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final LeaderboardSettings getLeaderboardSettings() {
        return this.leaderboardSettings;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LeaderboardConfig) {
                LeaderboardConfig config = (LeaderboardConfig) other;
                if (Intrinsics.areEqual(this.entityId, config.entityId) && Intrinsics.areEqual(this.leaderboardSettings, config.leaderboardSettings) && Intrinsics.areEqual(this.aggLeaderBoardSettings, config.aggLeaderBoardSettings)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String id = this.entityId;
        // The result is 31 * (31 * idHash + settingsHash) + aggHash, with 0 for a null field; for
        // example hashes 2, 3 and 5 give 31 * (62 + 3) + 5 = 2020.
        int result = (id != null ? id.hashCode() : 0) * 31;
        LeaderboardSettings settings = this.leaderboardSettings;
        result = 31 * (result + (settings != null ? settings.hashCode() : 0));
        AggLeaderBoardSettings aggSettings = this.aggLeaderBoardSettings;
        return result + (aggSettings != null ? aggSettings.hashCode() : 0);
    }

    public String toString() {
        String id = this.entityId;
        LeaderboardSettings settings = this.leaderboardSettings;
        AggLeaderBoardSettings aggSettings = this.aggLeaderBoardSettings;
        StringBuilder builder = new StringBuilder();
        builder.append("LeaderboardConfig(entityId=");
        builder.append(id);
        builder.append(", leaderBoardSettings=");
        builder.append(settings);
        builder.append(", aggLeaderBoardSettings=");
        builder.append(aggSettings);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.entityId);
        LeaderboardSettings settings = this.leaderboardSettings;
        if (settings != null) {
            // A flag of 1 tells createFromParcel that nested settings data follows immediately.
            parcel.writeInt(1);
            settings.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        AggLeaderBoardSettings aggSettings = this.aggLeaderBoardSettings;
        if (aggSettings != null) {
            parcel.writeInt(1);
            aggSettings.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }
}
