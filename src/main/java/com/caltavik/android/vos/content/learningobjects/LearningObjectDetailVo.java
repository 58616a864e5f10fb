/*
 * Describes a learning object in a detail view, extending LearningObjectVo with progress flags
 * (attempted, visited, visit later), a hint, scoring and skip settings, a media preference and
 * transcriptions. Whether an item can be selected depends on its type and subtype. The
 * selection-mode flag can become true only when Gson fills it from the overrideInSelectionMode
 * key, because its setter always writes false. Equality and hashing add only the three progress
 * flags to the superclass state, and scoring is forced on for quizzes and surveys.
 */
package com.caltavik.android.vos.content.learningobjects;

import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.vos.content.ContentObject.ContentType;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.LikeDislikeState;
import com.caltavik.downloader.dao.DownloadStatus;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LearningObjectDetailVo extends LearningObjectVo {
    private final boolean allowSkip;
    /**
     * Gson reads and writes this field under the JSON name overrideInSelectionMode rather than the
     * field name.
     */
    @SerializedName(value = "overrideInSelectionMode")
    private boolean inSelectionMode;



    /**
     * The superclass slot between sourceName and embedState, starred, always gets true here; no
     * parameter sets it.
     */
    public LearningObjectDetailVo(
            boolean allowSkip,
            boolean contentScoring,
            boolean attempted,
            boolean visited,
            String hintText,
            EntityType associatedItemEntityType,
            String associatedItemEntityKey,
            int entityVersion,
            boolean visitLater,
            MediaLoPreference mediaLoPreference,
            List<Transcription> transcriptionList,
            String id,
            String entityId,
            LearningObjectType type,
            int sortOrder,
            LearningObjectState state,
            CompletionState completionState,
            int viewCount,
            String topicId,
            String topicName,
            Integer duration,
            boolean hasDownloadableMedia,
            LearningObjectType subType,
            String subTitle,
            int downloadableFactoCount,
            EmbeddLearningObjectState embedState,
            DownloadStatus downloadStatus,
            Integer fileSize,
            String sourceName,
            CatalogContentType catalogContentType,
            String thumbnail,
            String imageHash,
            LikeDislikeState likeDislikeState,
            int status,
            boolean showFacto,
            int credits
    ) {

        // the 18th superclass parameter, starred, gets its default of true
        super(
                id,
                entityId,
                type,
                sortOrder,
                state,
                completionState,
                viewCount,
                topicId,
                topicName,
                duration,
                hasDownloadableMedia,
                subType,
                subTitle,
                downloadableFactoCount,
                downloadStatus,
                fileSize,
                sourceName,
                true,
                embedState,
                catalogContentType,
                thumbnail,
                imageHash,
                likeDislikeState,
                status,
                showFacto,
                credits);
        // These fields are not passed up, so they hold Java defaults until they are assigned here,
        // after the superclass constructor has finished.
        this.allowSkip = allowSkip;
        this.contentScoring = contentScoring;
        this.attempted = attempted;
        this.visited = visited;
        this.hintText = hintText;
        this.entityVersion = entityVersion;
        this.visitLater = visitLater;
        this.mediaLoPreference = mediaLoPreference;
        this.transcriptionList = transcriptionList;
    }

    @Override
    public boolean canSelect() {
        // An item qualifies when its type is learning content or assetted media, or when showFacto
        // is on with at least one downloadable facto, and its subtype is none of the eight listed.
        // For example, assetted media with subtype YOUTUBE gives false, while any type with
        // showFacto true, a facto count of 3 and subtype VIDEO gives true.
        return (getType() == LearningObjectType.LO_LEARNING_CONTENT || getType() == LearningObjectType.LO_ASSETTED_MEDIA || (getShowFacto() && getDownloadableFactoCount() > 0)) &&
                getSubType() != LearningObjectType.EMBED &&
                getSubType() != LearningObjectType.YOUTUBE &&
                getSubType() != LearningObjectType.ARCHIVE &&
                getSubType() != LearningObjectType.IFRAME &&
                getSubType() != LearningObjectType.PREZI &&
                getSubType() != LearningObjectType.SLIDESHARE &&
                getSubType() != LearningObjectType.HANDOUT &&
                getSubType() != LearningObjectType.SWF;
    }


    @Override
    public boolean getInSelectionMode() {
        // Returns whatever Gson deserialized, because calls to the setter only ever reset it to
        // false.
        return inSelectionMode;
    }

    // Selection mode is never enabled for this item, whatever is requested.
    @Override
    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = false;
    }

    public final boolean getAllowSkip() {
        return this.allowSkip;
    }

    public final boolean getContentScoring() {
        return contentScoring;
    }

    /**
     * Set only in the constructor within this class, and isScoringEnabled reads it for items that
     * are neither quiz nor survey.
     */
    private boolean contentScoring;
    private boolean attempted;
    public final boolean getAttempted() {
        return this.attempted;
    }

    private boolean visited;
    public final boolean getVisited() {
        return this.visited;
    }

    private final String hintText;


    private final int entityVersion;


    private final boolean visitLater;
    public final boolean getVisitLater() {
        return this.visitLater;
    }


    private final MediaLoPreference mediaLoPreference;
    private final List<Transcription> transcriptionList;


  /**
   * The content id is the learning object id, and the subtype reported below is the item's
   * subtype, not its main type.
   */
  @Override
    public String getContentId() {
        return getId();
    }

    @Override
    public LearningObjectType getContentSubtype() {
        return getSubType();
    }


    @Override
    public ContentType getContentType() {
        return ContentType.LEARNING_OBJECT;
    }



    public final String getHintText() {
        return this.hintText;
    }



    public final int getEntityVersion() {
        return this.entityVersion;
    }


    public final MediaLoPreference getMediaLoPreference() {
        return this.mediaLoPreference;
    }

    public final List<Transcription> getTranscriptionList() {
        return this.transcriptionList;
    }



    /**
     * Two details are equal when the superclass equality holds and attempted, visited and
     * visitLater match. allowSkip, contentScoring, hintText, entityVersion, mediaLoPreference,
     * transcriptionList and the selection flag are ignored, so items that differ only in those
     * compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LearningObjectDetailVo)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            LearningObjectDetailVo vo = (LearningObjectDetailVo)other;
            if (this.attempted != vo.attempted) {
                return false;
            } else if (this.visited != vo.visited) {
                return false;
            } else {
                return this.visitLater == vo.visitLater;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false. With all three flags true and a
        // superclass hash h, the result is ((h*31+1231)*31+1231)*31+1231, built from the same
        // fields equals checks.
        result = result * 31 + ((Boolean) this.attempted).hashCode();
        result = result * 31 + ((Boolean)this.visited).hashCode();
        result = result * 31 + ((Boolean)this.visitLater).hashCode();
        return result;
    }

    /**
     * Quizzes and surveys report scoring on regardless of contentScoring. For any other item the
     * stored flag decides, so plain content with contentScoring false gives false.
     */
    public boolean isScoringEnabled() {
        if (!this.isQuiz() && !this.isSurvey()) {
            return this.contentScoring;
        } else {
            return true;
        }
    }
}
