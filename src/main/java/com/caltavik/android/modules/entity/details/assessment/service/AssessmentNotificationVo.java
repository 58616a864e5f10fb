/*
 * Immutable value holding what one assessment notification needs: its notification id, the entity
 * and series it links to, a title, a status text and a timestamp in milliseconds. Equality,
 * hashing and toString cover all six fields, so two values with the same fields behave as one in
 * maps and sets.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentNotificationVo {
    private final String entityId;
    private final String entityState;
    private final String id;
    private final String seriesId;
    private final String title;
    /**
     * Epoch milliseconds; createNotificationVo fills it from a time-out time in seconds multiplied
     * by 1000.
     */
    private final long timeStamp;

    /**
     * Every string must be non-null; a null throws from the Kotlin parameter check before any
     * field is assigned.
     */
    public AssessmentNotificationVo(String id, String entityId, String seriesId, String title, String entityState, long timeStamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(entityState, "entityState");
        this.id = id;
        this.entityId = entityId;
        this.seriesId = seriesId;
        this.title = title;
        this.entityState = entityState;
        this.timeStamp = timeStamp;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityState() {
        return this.entityState;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be this type and
        // every field must match, strings by value and the timestamp by ==.
        if(this != other) {
            if(other instanceof AssessmentNotificationVo) {
                return Intrinsics.areEqual(this.id, ((AssessmentNotificationVo)other).id) && Intrinsics.areEqual(this.entityId, ((AssessmentNotificationVo)other).entityId) && Intrinsics.areEqual(this.seriesId, ((AssessmentNotificationVo)other).seriesId) && Intrinsics.areEqual(this.title, ((AssessmentNotificationVo)other).title) && Intrinsics.areEqual(this.entityState, ((AssessmentNotificationVo)other).entityState) && this.timeStamp == ((AssessmentNotificationVo)other).timeStamp;

            }else {
                return false;
            }
        }

        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Each string hash is added to the running total, and the total is then multiplied by 31
        // (0x1F). A null field counts as 0, which matches equals treating two nulls as equal.
        int entityStateHash = 0;
        String idValue = this.id;
        int idPart = (idValue == null ? 0 : idValue.hashCode()) * 0x1F;
        String entityIdValue = this.entityId;
        int entityIdPart = (idPart + (entityIdValue == null ? 0 : entityIdValue.hashCode())) * 0x1F;
        String seriesIdValue = this.seriesId;
        int seriesIdPart = (entityIdPart + (seriesIdValue == null ? 0 : seriesIdValue.hashCode())) * 0x1F;
        String titleValue = this.title;
        int titlePart = (seriesIdPart + (titleValue == null ? 0 : titleValue.hashCode())) * 0x1F;
        String entityStateValue = this.entityState;
        if(entityStateValue != null) {
            entityStateHash = entityStateValue.hashCode();
        }

        // The timestamp is added last without a multiply. For string hashes h1..h5 and time t the
        // result is ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31 + Long.hashCode(t), where Long.hashCode
        // XORs the high and low 32 bits.
        return Long.hashCode(this.timeStamp) + (titlePart + entityStateHash) * 0x1F;
    }

    @Override
    public String toString() {
        return "AssessmentNotificationVo(id=" + this.id + ", entityId=" + this.entityId + ", seriesId=" + this.seriesId + ", title=" + this.title + ", entityState=" + this.entityState + ", timeStamp=" + this.timeStamp + ")";
    }
}
