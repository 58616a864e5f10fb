/*
 * Carries a leaderboard type string and two boolean switches, read from JSON through the Gson
 * SerializedName keys and passed between components as a Parcelable. In the parcel the booleans
 * travel as ints 1 or 0, in the order discussion, type, hall of fame. createFromParcel reads them
 * back in that same order. The constructor sets the medals list to an empty list, and medals is
 * left out of the parcel, equals, hashCode and toString.
 */
package com.caltavik.android.datasource.modules.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Leaderboard settings
 */
public final class LeaderboardSettings implements Parcelable {

    public static final Parcelable.Creator CREATOR = new LeaderboardSettingsCreator();
    @SerializedName("leaderboard_type")
    private final String leaderboardType;
    @SerializedName("isDiscussion")
    private final boolean discussion;
    /**
     * The constructor sets this to an empty list and it is never parcelled, so an instance rebuilt
     * from a parcel has no medals.
     */
    @SerializedName("medals")
    private final List<Object> medals;
    @SerializedName("isHallofFame")
    private final boolean hallOfFame;

    public static final class LeaderboardSettingsCreator implements android.os.Parcelable.Creator {

        @Override
        public final Object[] newArray(int size) {
            return  new LeaderboardSettings[size];
        }

        @Override
        public final Object createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        // The reads follow writeToParcel's order: discussion flag, type string, hall-of-fame flag;
        // any nonzero int counts as true.
        return new LeaderboardSettings(in.readInt() != 0, in.readString(), in.readInt() != 0);
        }
    }

    public LeaderboardSettings(boolean discussion, String leaderboardType, boolean hallOfFame) {
        // Rejects a null type, and the check reports it under its JSON key name.
        Intrinsics.checkNotNullParameter(leaderboardType, "leaderboard_type");
        this.discussion = discussion;
        this.leaderboardType = leaderboardType;
        this.hallOfFame = hallOfFame;
        this.medals = CollectionsKt.emptyList();
    }

    public final boolean isHallOfFame() {
        return this.hallOfFame;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LeaderboardSettings) {
                LeaderboardSettings settings = (LeaderboardSettings) other;
                if (this.discussion == settings.discussion && Intrinsics.areEqual(this.leaderboardType, settings.leaderboardType) && this.hallOfFame == settings.hallOfFame) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash is (discussion * 31 + typeHash) * 31 + hallOfFame, with booleans as 1 or 0; for
        // example true, a type hashing to 10 and false give (31 + 10) * 31 = 1271.
        int result = (this.discussion ? 1 : 0) * 31;
        String type = this.leaderboardType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        return result + (this.hallOfFame ? 1 : 0);
    }

    public String toString() {
        boolean isDiscussion = this.discussion;
        String type = this.leaderboardType;
        boolean isHallOfFame = this.hallOfFame;
        StringBuilder builder = new StringBuilder();
        builder.append("LeaderboardSettings(isDiscussion=");
        builder.append(isDiscussion);
        builder.append(", leaderboard_type=");
        builder.append(type);
        builder.append(", isHallofFame=");
        builder.append(isHallOfFame);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.discussion ? 1 : 0);
        parcel.writeString(this.leaderboardType);
        parcel.writeInt(this.hallOfFame ? 1 : 0);
    }
}
