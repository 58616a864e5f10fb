/*
 * Carries the analytics details of one mission entity: score, entity type, session state, entity
 * and series ids and names, and session number. It can be built from an EntityVo, where a missing
 * session state becomes NOT_STARTED and a missing series name becomes empty. The object can cross
 * process or component boundaries as a Parcelable. writeToParcel and the Creator must read and
 * write the fields in the same order, and nullable integers are framed by a presence flag.
 */
package com.caltavik.android.vos.mission.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.vos.entity.EntityVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MissionAnalyticsData implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds instances from a Parcel, so it must stay
     * public, static and called CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new MissionAnalyticsData.Creator();
    private final Integer score;
    private final EntityType entityType;
    private final SessionState sessionState;
    private final String entityId;
    private final String entityName;
    private final String seriesId;
    private final String seriesName;
    private final Integer sessionNo;

    public MissionAnalyticsData(Integer score,
                                EntityType entityType,
                                SessionState sessionState,
                                String entityId,
                                String entityName,
                                String seriesId,
                                String seriesName,
                                Integer sessionNo) {
        // Score and session number may be null, but every other argument must be non-null or
        // construction throws. This is what lets writeToParcel call name() on both enums.
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(sessionState, "sessionState");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        this.score = score;
        this.entityType = entityType;
        this.sessionState = sessionState;
        this.entityId = entityId;
        this.entityName = entityName;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.sessionNo = sessionNo;
    }

    public MissionAnalyticsData(EntityVo entityVo, Integer score, Integer sessionNo) {
        // Arguments are evaluated left to right, so checkEntityVo rejects a null entityVo before
        // any getter is called on it. A null id, title or series id from the EntityVo still fails
        // in the main constructor's checks.
        this(score, checkEntityVo(entityVo).getEntityType(), sessionStateOrDefault(entityVo.getSessionState()), entityVo.getId(), entityVo.getTitle(), entityVo.getSeriesId(), seriesNameOrEmpty(entityVo.getSeriesName()), sessionNo);
    }

    // Default-argument bridge: bits 2 and 4 of mask replace score and sessionNo with null.
    public MissionAnalyticsData(EntityVo entityVo, Integer score, Integer sessionNo, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits and yields null score and sessionNo, while mask 0
        // keeps both given values.
        this(entityVo, (mask & 2) != 0 ? null : score, (mask & 4) != 0 ? null : sessionNo);
    }

    private static EntityVo checkEntityVo(EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        return entityVo;
    }

    private static SessionState sessionStateOrDefault(SessionState sessionState) {
        return sessionState == null ? SessionState.NOT_STARTED : sessionState;
    }

    private static String seriesNameOrEmpty(String seriesName) {
        return seriesName == null ? "" : seriesName;
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in exactly the order writeToParcel writes. For each nullable Integer, a flag
            // of 0 means null and no value follows. Enum.valueOf throws if a stored name is null
            // or no longer matches a constant of EntityType or SessionState.
            return new MissionAnalyticsData(in.readInt() != 0 ? in.readInt() : null, Enum.valueOf(EntityType.class, in.readString()), Enum.valueOf(SessionState.class, in.readString()), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() : null);
        }

        @Override
        public Object[] newArray(int size) {
            // Parcelable.Creator needs a typed array factory, used when a Parcel holds arrays of
            // this type.
            return new MissionAnalyticsData[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MissionAnalyticsData) {
            MissionAnalyticsData missionAnalyticsData = (MissionAnalyticsData) obj;
            // Intrinsics.areEqual compares the boxed score and session number by value, and two
            // nulls count as equal.
            return Intrinsics.areEqual(this.score, missionAnalyticsData.score) &&
                    Intrinsics.areEqual(this.entityType, missionAnalyticsData.entityType) &&
                    Intrinsics.areEqual(this.sessionState, missionAnalyticsData.sessionState) &&
                    Intrinsics.areEqual(this.entityId, missionAnalyticsData.entityId) &&
                    Intrinsics.areEqual(this.entityName, missionAnalyticsData.entityName) &&
                    Intrinsics.areEqual(this.seriesId, missionAnalyticsData.seriesId) &&
                    Intrinsics.areEqual(this.seriesName, missionAnalyticsData.seriesName) &&
                    Intrinsics.areEqual(this.sessionNo, missionAnalyticsData.sessionNo);
        }
        return false;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final String getSeriesName() {
        return this.seriesName;
    }

    public final Integer getSessionNo() {
        return this.sessionNo;
    }

    public final SessionState getSessionState() {
        return this.sessionState;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash, or 0 if null, after multiplying the running value by 31, over
        // the same eight fields equals compares.
        int result = this.score != null ? this.score.hashCode() : 0;
        result = result * 31 + (this.entityType != null ? this.entityType.hashCode() : 0);
        result = result * 31 + (this.sessionState != null ? this.sessionState.hashCode() : 0);
        result = result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0);
        result = result * 31 + (this.entityName != null ? this.entityName.hashCode() : 0);
        result = result * 31 + (this.seriesId != null ? this.seriesId.hashCode() : 0);
        result = result * 31 + (this.seriesName != null ? this.seriesName.hashCode() : 0);
        result = result * 31 + (this.sessionNo != null ? this.sessionNo.hashCode() : 0);
        return result;
    }
    @Override
    public String toString() {
        return "MissionAnalyticsData(score=" + this.score + ", entityType=" + this.entityType + ", sessionState=" + this.sessionState + ", entityId=" + this.entityId + ", entityName=" + this.entityName + ", seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", sessionNo=" + this.sessionNo + ')';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Example: a score of 7 writes 1 then 7, while a null score writes only 0. This is why the
        // reader checks the flag before reading a second int.
        if (this.score != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.score);
        } else {
            parcel.writeInt(0);
        }

        // Enums travel as their constant names, so renaming a constant breaks reading of parcels
        // written with the old name.
        parcel.writeString(this.entityType.name());
        parcel.writeString(this.sessionState.name());
        parcel.writeString(this.entityId);
        parcel.writeString(this.entityName);
        parcel.writeString(this.seriesId);
        parcel.writeString(this.seriesName);
        // Written last and with the same flag framing as score, to match the final read in
        // createFromParcel.
        if (this.sessionNo != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.sessionNo);
        } else {
            parcel.writeInt(0);
        }

    }
}
