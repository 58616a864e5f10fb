/*
 * Holds one assessment summary row as five strings, plus an expand flag and a child-row list, and
 * exposes them through the Expandable contract for expandable lists. It travels as a Parcelable:
 * writeToParcel writes the five strings in a fixed order, and Creator reads them back in that same
 * order into the main constructor. Only the strings go into the parcel, so a copy rebuilt by
 * Creator starts collapsed with an empty items list.
 */
package com.caltavik.android.vos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.Expandable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class AssessmentSummaryVo implements Parcelable, Expandable<String> {
    /**
     * Entry point the Android framework uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Not parceled; it starts false and changes only through setExpanded.
     */
    private boolean isExpanded;
    private String id;
    private String index;
    private String title;
    private String maxScore;
    private String userScore;
    /**
     * Handed out directly by getItems, so callers fill this list in place; the field itself is
     * never reassigned.
     */
    private final List<RecyclerRowItem<String>> items = new ArrayList<>();

    public AssessmentSummaryVo(String id, String index, String title, String maxScore, String userScore) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(maxScore, "maxScore");
        Intrinsics.checkNotNullParameter(userScore, "userScore");
        this.id = id;
        this.index = index;
        this.title = title;
        this.maxScore = maxScore;
        this.userScore = userScore;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public AssessmentSummaryVo(String id, String index, String title, String maxScore, String userScore, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : index, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : maxScore, (mask & 16) != 0 ? "" : userScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getIndex() {
        return this.index;
    }

    @Override
    public String getItemId() {
        // The id field doubles as the Expandable item id.
        return this.id;
    }

    @Override
    public List<RecyclerRowItem<String>> getItems() {
        return this.items;
    }

    public final String getMaxScore() {
        return this.maxScore;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserScore() {
        return this.userScore;
    }

    @Override
    public boolean isExpanded() {
        return this.isExpanded;
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match the read order in createFromParcel: id, index, title,
        // maxScore, userScore.
        parcel.writeString(this.id);
        parcel.writeString(this.index);
        parcel.writeString(this.title);
        parcel.writeString(this.maxScore);
        parcel.writeString(this.userScore);
    }

    public static final class Creator implements Parcelable.Creator<AssessmentSummaryVo> {
        @Override
        public final AssessmentSummaryVo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Each readString consumes the next string, so the argument order here mirrors
            // writeToParcel.
            return new AssessmentSummaryVo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final AssessmentSummaryVo[] newArray(int size) {
            return new AssessmentSummaryVo[size];
        }
    }

    public AssessmentSummaryVo() {
        // Mask 31 is binary 11111, which sets all five bits, so every field becomes an empty
        // string and the null arguments are never stored.
        this(null, null, null, null, null, 31, null);
    }
}
