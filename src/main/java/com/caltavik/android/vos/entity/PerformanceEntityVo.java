/*
 * Carries one entity's performance summary as a list row, identified by its id, and as an Android
 * Parcelable so it can be passed between components. writeToParcel and Creator.createFromParcel
 * must handle the fields in exactly the same order and encoding. Enums travel as their names and
 * are rebuilt with valueOf, and the optional coaching percentage travels behind a presence flag.
 * The setter for the badge thumbnail is the only mutator shown.
 */
package com.caltavik.android.vos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.vos.RecyclerRowItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class PerformanceEntityVo implements RecyclerRowItem<String>, Parcelable {
    /**
     * Android finds the creator through this public static field named CREATOR, so it must keep
     * that name.
     */
    public static final Parcelable.Creator CREATOR = new PerformanceEntityVo.Creator();
    private String id;
    private String title;
    private String description;
    private EntityType entityType;
    private EntityStatus status;
    private EntityState state;
    private int percentageCompletion;
    private int userScore;
    private int maxScore;
    private final boolean certificateRecieved;
    private final String certificateUrl;
    private boolean contentScoring;
    private int currentBadgeIdx;
    private String currentBadgeThumbnail;
    private List<String> refMediaIds;
    private final Integer missionCoachingScorePercentage;

    public PerformanceEntityVo(String id, String title,
                               String description, EntityType entityType, EntityStatus status,
                               EntityState state, int percentageCompletion, int userScore,
                               int maxScore, boolean certificateRecieved, String certificateUrl,
                               boolean contentScoring, int currentBadgeIdx,
                               String currentBadgeThumbnail, List<String> refMediaIds,
                               Integer missionCoachingScorePercentage) {
        // id, title, entityType, status and state must be non-null; this guarantees that
        // writeToParcel can call name() on the three enums.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.title = title;
        this.description = description;
        this.entityType = entityType;
        this.status = status;
        this.state = state;
        this.percentageCompletion = percentageCompletion;
        this.userScore = userScore;
        this.maxScore = maxScore;
        this.certificateRecieved = certificateRecieved;
        this.certificateUrl = certificateUrl;
        this.contentScoring = contentScoring;
        this.currentBadgeIdx = currentBadgeIdx;
        this.currentBadgeThumbnail = currentBadgeThumbnail;
        this.refMediaIds = refMediaIds;
        this.missionCoachingScorePercentage = missionCoachingScorePercentage;
    }

    public final boolean getCertificateRecieved() {
        return this.certificateRecieved;
    }

    public final String getCertificateUrl() {
        return this.certificateUrl;
    }

    public final int getCurrentBadgeIdx() {
        return this.currentBadgeIdx;
    }

    public final String getCurrentBadgeThumbnail() {
        return this.currentBadgeThumbnail;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    /**
     * The entity id serves as the row's item key.
     */
    @Override
    public String getItemId() {
        return id;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final Integer getMissionCoachingScorePercentage() {
        return this.missionCoachingScorePercentage;
    }

    public final List<String> getRefMediaIds() {
        return this.refMediaIds;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUserScore() {
        return this.userScore;
    }

    public final void setCurrentBadgeThumbnail(String currentBadgeThumbnail) {
        this.currentBadgeThumbnail = currentBadgeThumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used for encoding, and the method reuses it as a temporary value
     * at the end.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // Enums are written by constant name, so renaming a constant prevents already written
        // parcels from being read.
        parcel.writeString(this.entityType.name());
        parcel.writeString(this.status.name());
        parcel.writeString(this.state.name());
        parcel.writeInt(this.percentageCompletion);
        parcel.writeInt(this.userScore);
        parcel.writeInt(this.maxScore);
        // Booleans are written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(this.certificateRecieved ? 1 : 0);
        parcel.writeString(this.certificateUrl);
        parcel.writeInt(this.contentScoring ? 1 : 0);
        parcel.writeInt(this.currentBadgeIdx);
        parcel.writeString(this.currentBadgeThumbnail);
        // Parcel's string-list encoding also records a null list, which createStringArrayList
        // returns as null.
        parcel.writeStringList(this.refMediaIds);
        // When the percentage is set, two ints are written: 1, then the value, so 85 becomes 1,
        // 85. When it is null, a single 0 is written. The reader relies on that flag to decide
        // whether to read a second int.
        Integer scorePercentage = this.missionCoachingScorePercentage;
        // A presence flag precedes the value when it is set
        if (scorePercentage != null) {
            parcel.writeInt(1);
            i = scorePercentage;
        } else {
            i = 0;
        }
        parcel.writeInt(i);
    }

    /**
     * Rebuilds an instance by reading values in the writer's order; any change to one side must be
     * mirrored on the other.
     */
    public static final class Creator
            implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String id = in.readString();
            String title = in.readString();
            String description = in.readString();
            // Enum.valueOf throws on a name that no longer exists and on a null string.
            EntityType entityType = Enum.valueOf(EntityType.class, in.readString());
            EntityStatus status = Enum.valueOf(EntityStatus.class, in.readString());
            EntityState state = Enum.valueOf(EntityState.class, in.readString());
            int percentageCompletion = in.readInt();
            int userScore = in.readInt();
            int maxscore = in.readInt();
            boolean recieved = in.readInt() != 0;
            String url = in.readString();
            boolean scoring = in.readInt() != 0;
            int idx = in.readInt();
            String thumbnail = in.readString();
            List<String> stringList = in.createStringArrayList();
            Integer scorePercentage = null;
            // Reads the presence flag first; only a nonzero flag is followed by the value.
            if (in.readInt() != 0) {
                scorePercentage = in.readInt();
            }
            // Passing through the constructor repeats the non-null checks on the decoded id, title
            // and enums.
            return new PerformanceEntityVo(id, title, description, entityType, status, state, percentageCompletion, userScore, maxscore, recieved, url, scoring, idx, thumbnail, stringList, scorePercentage);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PerformanceEntityVo[size];
        }
    }

}
