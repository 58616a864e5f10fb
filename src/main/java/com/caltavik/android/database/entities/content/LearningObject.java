/*
 * Holds one learning object's content settings, download state and media references as a value
 * object that Gson can read from JSON, with the keys gameId, facto and refMediaObjects mapped onto
 * differently named fields. The constructor requires id, entityId, levelId, topicId and
 * evaluationType to be non-null, starts mediasForParser as an empty list and stamps updatedTime
 * from CalendarUtils. Most fields are fixed after construction, while a few setters let callers
 * update the dirty flag, media, mapId, syncTime and similar state later. Equality, hashing and
 * toString cover every value passed to the constructor and leave out isDirty, facto, refMedia,
 * mediasForParser and updatedTime.
 */
package com.caltavik.android.database.entities.content;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.downloader.dao.DownloadStatus;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LearningObject {
    private String id;

    private int type;

    /**
     * Stored as an int, not a boolean; equals and hashCode use the raw number.
     */
    private int isPublished;

    private int updatedAt;

    /**
     * Boxed, so it may be null; equals treats two nulls as equal through Intrinsics.areEqual, and
     * hashCode counts null as 0.
     */
    private Integer version;

    private String nextLearningObject;

    @SerializedName("gameId")
    private String entityId;

    private String levelId;

    private String topicId;

    private int unlockStrategy;

    private EvaluationType evaluationType;

    private Integer displayIndex;

    /**
     * Boxed Boolean, so besides true and false it can be null, a third state that equals keeps
     * distinct from false.
     */
    private Boolean allowSkip;

    private boolean showFacto;

    private boolean contentScoring;

    private int maxScore;

    private boolean showResults;

    /**
     * Not a constructor argument: it starts false and changes only through setDirty, and equals
     * and hashCode ignore it, so marking an object dirty leaves it equal to its clean copy.
     */
    private boolean isDirty;

    private Integer downloadProgress;

    private DownloadStatus downloadStatus;

    private String downloadId;

    @SerializedName("facto")
    private List<SupportingDocumentObject> facto;

    private final Boolean isStar;

    private final String textHint;

    @FieldAnnotation
    private MediaObj media;

    @SerializedName("refMediaObjects")
    private List<MediaObj> refMedia;

    private final boolean editFeedBackAfterSubmit;
    private final String embedEntityId;
    private final Integer embedEntityType;
    private final CatalogContentType source;
    private final String sourceId;
    /**
     * Mutable yet part of equals and hashCode: calling setSyncTime on an object held in a HashSet
     * or used as a HashMap key changes its hash and leaves the entry unreachable.
     */
    private long syncTime;

    @FieldAnnotation
    private List<Media> mediasForParser;

    @FieldAnnotation
    private String mapId;

    @FieldAnnotation
    private List<String> refMediaIds;

    private final String staticNodeId;
    private final MediaLoPreference mediaLoPreference;
    private final String assetId;
    private final String assetVersion;
    /**
     * Set to the current time at construction, so two objects built from identical arguments
     * differ here; equals and hashCode leave it out so such objects still compare equal.
     */
    private long updatedTime;


    public LearningObject(String id, int type, int isPublished, int updatedAt, Integer version,
                          String nextLearningObject, String entityId, String levelId,
                          String topicId, int unlockStrategy, EvaluationType evaluationType,
                          Integer displayIndex, Boolean allowSkip, boolean showFacto,
                          boolean contentScoring, int maxScore, boolean showResults,
                          Integer downloadProgress, DownloadStatus downloadStatus,
                          String downloadId, Boolean isStar, String textHint, MediaObj media,
                          boolean editFeedBackAfterSubmit, long syncTime,
                          Integer embedEntityType, String embedEntityId,
                          CatalogContentType source, String sourceId, String mapId,
                          List<String> refMediaIds, String staticNodeId, MediaLoPreference mediaLoPreference, String assetId, String assetVersion) {
        // Only these five references are checked, each throwing on null before any field is
        // assigned; every other object argument may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(levelId, "levelId");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(evaluationType, "evaluationType");
        this.id = id;
        this.type = type;
        this.isPublished = isPublished;
        this.updatedAt = updatedAt;
        this.version = version;
        this.nextLearningObject = nextLearningObject;
        this.entityId = entityId;
        this.levelId = levelId;
        this.topicId = topicId;
        this.unlockStrategy = unlockStrategy;
        this.evaluationType = evaluationType;
        this.displayIndex = displayIndex;
        this.allowSkip = allowSkip;
        this.showFacto = showFacto;
        this.contentScoring = contentScoring;
        this.maxScore = maxScore;
        this.showResults = showResults;
        this.downloadProgress = downloadProgress;
        this.downloadStatus = downloadStatus;
        this.downloadId = downloadId;
        this.isStar = isStar;
        this.textHint = textHint;
        this.media = media;
        this.editFeedBackAfterSubmit = editFeedBackAfterSubmit;
        this.syncTime = syncTime;
        this.embedEntityType = embedEntityType;
        this.embedEntityId = embedEntityId;
        this.source = source;
        this.sourceId = sourceId;
        this.mapId = mapId;
        this.refMediaIds = refMediaIds;
        this.staticNodeId = staticNodeId;
        this.mediaLoPreference = mediaLoPreference;
        this.assetId = assetId;
        this.assetVersion = assetVersion;
        // Not taken from the caller: always a fresh empty list, so getMediasForParser returns a
        // list, not null, until it is replaced.
        this.mediasForParser = new ArrayList<>();
        // Stamped once here; afterwards it changes only through setUpdatedTime.
        this.updatedTime = CalendarUtils.INSTANCE.currentTimeMillis();
    }

    public final Boolean getAllowSkip() {
        return this.allowSkip;
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final String getAssetVersion() {
        return this.assetVersion;
    }

    public final boolean getContentScoring() {
        return this.contentScoring;
    }

    public final Integer getDisplayIndex() {
        return this.displayIndex;
    }

    public final String getDownloadId() {
        return this.downloadId;
    }

    public final Integer getDownloadProgress() {
        return this.downloadProgress;
    }

    public final DownloadStatus getDownloadStatus() {
        return this.downloadStatus;
    }

    public final boolean getEditFeedBackAfterSubmit() {
        return this.editFeedBackAfterSubmit;
    }

    public final String getEmbedEntityId() {
        return this.embedEntityId;
    }

    public final Integer getEmbedEntityType() {
        return this.embedEntityType;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final EvaluationType getEvaluationType() {
        return this.evaluationType;
    }

    public final List<SupportingDocumentObject> getFacto() {
        return this.facto;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLevelId() {
        return this.levelId;
    }

    public final String getMapId() {
        return this.mapId;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final MediaObj getMedia() {
        return this.media;
    }

    public final MediaLoPreference getMediaLoPreference() {
        return this.mediaLoPreference;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object's state.
     */
    public final List<Media> getMediasForParser() {
        return this.mediasForParser;
    }

    public final String getNextLearningObject() {
        return this.nextLearningObject;
    }

    public final List<MediaObj> getRefMedia() {
        return this.refMedia;
    }

    public final List<String> getRefMediaIds() {
        return this.refMediaIds;
    }

    public final boolean getShowFacto() {
        return this.showFacto;
    }

    public final boolean getShowResults() {
        return this.showResults;
    }

    public final CatalogContentType getSource() {
        return this.source;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final String getStaticNodeId() {
        return this.staticNodeId;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final String getTextHint() {
        return this.textHint;
    }

    public final String getTopicId() {
        return this.topicId;
    }

    public final int getType() {
        return this.type;
    }

    public final int getUnlockStrategy() {
        return this.unlockStrategy;
    }

    public final int getUpdatedAt() {
        return this.updatedAt;
    }

    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    public final Integer getVersion() {
        return this.version;
    }

    public final boolean isDirty() {
        return this.isDirty;
    }

    public final int isPublished() {
        return this.isPublished;
    }

    public final Boolean isStar() {
        return this.isStar;
    }

    /**
     * Has no effect on equals or hashCode.
     */
    public final void setDirty(boolean isDirty) {
        this.isDirty = isDirty;
    }

    public final void setFacto(List<SupportingDocumentObject> facto) {
        this.facto = facto;
    }

    /**
     * mapId takes part in equals and hashCode, so this changes the hash; the same holds for
     * setMedia, setRefMediaIds, setShowFacto and setSyncTime.
     */
    public final void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public final void setMedia(MediaObj media) {
        this.media = media;
    }

    public final void setMediasForParser(List<Media> mediasForParser) {
        // Rejects null so the non-null list set up in the constructor stays non-null.
        Intrinsics.checkNotNullParameter(mediasForParser, "<set-?>");
        this.mediasForParser = mediasForParser;
    }

    public final void setRefMediaIds(List<String> refMediaIds) {
        this.refMediaIds = refMediaIds;
    }

    public final void setShowFacto(boolean showFacto) {
        this.showFacto = showFacto;
    }

    public final void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    /**
     * Overrides the construction timestamp; equality is unaffected.
     */
    public final void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    @Override
    public String toString() {
        // Lists the fields that equality uses, in the same order; isDirty, facto, refMedia,
        // mediasForParser and updatedTime do not appear.
        return "LearningObject(id=" + this.id + ", type=" + this.type + ", isPublished=" + this.isPublished + ", updatedAt=" + this.updatedAt + ", version=" + this.version + ", nextLearningObject=" + this.nextLearningObject + ", entityId=" + this.entityId + ", levelId=" + this.levelId + ", topicId=" + this.topicId + ", unlockStrategy=" + this.unlockStrategy + ", evaluationType=" + this.evaluationType + ", displayIndex=" + this.displayIndex + ", allowSkip=" + this.allowSkip + ", showFacto=" + this.showFacto + ", contentScoring=" + this.contentScoring + ", maxScore=" + this.maxScore + ", showResults=" + this.showResults + ", downloadProgress=" + this.downloadProgress + ", downloadStatus=" + this.downloadStatus + ", downloadId=" + this.downloadId + ", isStar=" + this.isStar + ", textHint=" + this.textHint + ", media=" + this.media + ", editFeedBackAfterSubmit=" + this.editFeedBackAfterSubmit + ", syncTime=" + this.syncTime + ", embedEntityType=" + this.embedEntityType + ", embedEntityId=" + this.embedEntityId + ", source=" + this.source + ", sourceId=" + this.sourceId + ", mapId=" + this.mapId + ", refMediaIds=" + this.refMediaIds + ", staticNodeId=" + this.staticNodeId + ", mediaLoPreference=" + this.mediaLoPreference + ", assetId=" + this.assetId + ", assetVersion=" + this.assetVersion + ")";
    }

    @Override
    public boolean equals(Object obj) {
        // The same-reference shortcut returns true first; otherwise the argument must be a
        // LearningObject, then fields are compared in declaration order with &&, so the first
        // mismatch skips the rest.
        if (this != obj) {
            if (obj instanceof LearningObject) {
                LearningObject learningObject = (LearningObject) obj;
                if (Intrinsics.areEqual(this.id, learningObject.id) && this.type == learningObject.type && this.isPublished == learningObject.isPublished && this.updatedAt == learningObject.updatedAt && Intrinsics.areEqual(this.version, learningObject.version) && Intrinsics.areEqual(this.nextLearningObject, learningObject.nextLearningObject) && Intrinsics.areEqual(this.entityId, learningObject.entityId) && Intrinsics.areEqual(this.levelId, learningObject.levelId) && Intrinsics.areEqual(this.topicId, learningObject.topicId) && this.unlockStrategy == learningObject.unlockStrategy && Intrinsics.areEqual(this.evaluationType, learningObject.evaluationType) && Intrinsics.areEqual(this.displayIndex, learningObject.displayIndex) && Intrinsics.areEqual(this.allowSkip, learningObject.allowSkip) && this.showFacto == learningObject.showFacto && this.contentScoring == learningObject.contentScoring && this.maxScore == learningObject.maxScore && this.showResults == learningObject.showResults && Intrinsics.areEqual(this.downloadProgress, learningObject.downloadProgress) && Intrinsics.areEqual(this.downloadStatus, learningObject.downloadStatus) && Intrinsics.areEqual(this.downloadId, learningObject.downloadId) && Intrinsics.areEqual(this.isStar, learningObject.isStar) && Intrinsics.areEqual(this.textHint, learningObject.textHint) && Intrinsics.areEqual(this.media, learningObject.media) && this.editFeedBackAfterSubmit == learningObject.editFeedBackAfterSubmit && this.syncTime == learningObject.syncTime && Intrinsics.areEqual(this.embedEntityType, learningObject.embedEntityType) && Intrinsics.areEqual(this.embedEntityId, learningObject.embedEntityId) && Intrinsics.areEqual(this.source, learningObject.source) && Intrinsics.areEqual(this.sourceId, learningObject.sourceId) && Intrinsics.areEqual(this.mapId, learningObject.mapId) && Intrinsics.areEqual(this.refMediaIds, learningObject.refMediaIds) && Intrinsics.areEqual(this.staticNodeId, learningObject.staticNodeId) && Intrinsics.areEqual(this.mediaLoPreference, learningObject.mediaLoPreference) && Intrinsics.areEqual(this.assetId, learningObject.assetId) && Intrinsics.areEqual(this.assetVersion, learningObject.assetVersion)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over exactly the fields equals compares, so equal objects hash
        // alike; booleans add 1 or 0, nulls add 0, syncTime goes through Long.hashCode, which
        // mixes its upper and lower 32 bits, and int overflow wraps around. Example: an id hashing
        // to 7 followed by type 2 gives 7*31+2 = 219 before isPublished is mixed in.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + this.type;
        result = result * 31 + this.isPublished;
        result = result * 31 + this.updatedAt;
        result = result * 31 + (this.version != null ? this.version.hashCode() : 0);
        result = result * 31 + (this.nextLearningObject != null ? this.nextLearningObject.hashCode() : 0);
        result = result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0);
        result = result * 31 + (this.levelId != null ? this.levelId.hashCode() : 0);
        result = result * 31 + (this.topicId != null ? this.topicId.hashCode() : 0);
        result = result * 31 + this.unlockStrategy;
        result = result * 31 + (this.evaluationType != null ? this.evaluationType.hashCode() : 0);
        result = result * 31 + (this.displayIndex != null ? this.displayIndex.hashCode() : 0);
        result = result * 31 + (this.allowSkip != null ? this.allowSkip.hashCode() : 0);
        result = result * 31 + (this.showFacto ? 1 : 0);
        result = result * 31 + (this.contentScoring ? 1 : 0);
        result = result * 31 + this.maxScore;
        result = result * 31 + (this.showResults ? 1 : 0);
        result = result * 31 + (this.downloadProgress != null ? this.downloadProgress.hashCode() : 0);
        result = result * 31 + (this.downloadStatus != null ? this.downloadStatus.hashCode() : 0);
        result = result * 31 + (this.downloadId != null ? this.downloadId.hashCode() : 0);
        result = result * 31 + (this.isStar != null ? this.isStar.hashCode() : 0);
        result = result * 31 + (this.textHint != null ? this.textHint.hashCode() : 0);
        result = result * 31 + (this.media != null ? this.media.hashCode() : 0);
        result = result * 31 + (this.editFeedBackAfterSubmit ? 1 : 0);
        result = result * 31 + Long.hashCode(this.syncTime);
        result = result * 31 + (this.embedEntityType != null ? this.embedEntityType.hashCode() : 0);
        result = result * 31 + (this.embedEntityId != null ? this.embedEntityId.hashCode() : 0);
        result = result * 31 + (this.source != null ? this.source.hashCode() : 0);
        result = result * 31 + (this.sourceId != null ? this.sourceId.hashCode() : 0);
        result = result * 31 + (this.mapId != null ? this.mapId.hashCode() : 0);
        result = result * 31 + (this.refMediaIds != null ? this.refMediaIds.hashCode() : 0);
        result = result * 31 + (this.staticNodeId != null ? this.staticNodeId.hashCode() : 0);
        result = result * 31 + (this.mediaLoPreference != null ? this.mediaLoPreference.hashCode() : 0);
        result = result * 31 + (this.assetId != null ? this.assetId.hashCode() : 0);
        result = result * 31 + (this.assetVersion != null ? this.assetVersion.hashCode() : 0);
        return result;
    }
}
