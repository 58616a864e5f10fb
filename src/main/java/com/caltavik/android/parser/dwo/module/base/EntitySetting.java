/*
 * Holds one entity's configuration: scoring, timing, certificate, badge, penalty and
 * media-reference settings. Gson SerializedName annotations map JSON keys, some spelled
 * differently from the fields, and passingCutOff accepts either of two keys. The constructor sets
 * every field except refMedia and thumb. badges, certificate, refMediaIds and thumb have setters,
 * so instances are only partly immutable. equals, hashCode and toString cover the constructor's 22
 * values but leave out refMedia and thumb.
 */
package com.caltavik.android.parser.dwo.module.base;

import com.google.gson.annotations.SerializedName;
import com.caltavik.android.badge.model.BadgeObj;
import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.parser.dwo.module.Certificate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EntitySetting {
    private final boolean autoRedo;
    private List<BadgeObj> badges;
    @FieldAnnotation
    private Certificate certificate;
    /**
     * The JSON key is wrongAttempPanelty as written, so the annotation string, not the field name,
     * must match the payload.
     */
    @SerializedName("wrongAttempPanelty")
    private int wrongAttemptPenalty;
    /**
     * Likewise read from the key wrongAttempPenaltyType rather than the field name.
     */
    @SerializedName("wrongAttempPenaltyType")
    private String wrongAttemptPenaltyType;
    private int certificateCutoffBadgeIndex;
    private int certificateExpiry;
    private int certificateScore;
    /**
     * Explicitly mapped to the key competetiveness, which is the same as the field name.
     */
    @SerializedName("competetiveness")
    private int competetiveness;
    /**
     * Read from refMediaObjects. There is no setter and no constructor argument, and it plays no
     * part in equals, hashCode or toString.
     */
    @SerializedName("refMediaObjects")
    private List<MediaObj> refMedia;
    private int socialLevel;
    private final CompletionCriteria completionCriteria;
    private boolean contentScoring;
    /**
     * Serialized as gameId. It is the one constructor argument with a not-null check, so passing a
     * null id makes construction fail.
     */
    @SerializedName("gameId")
    private String id;
    /**
     * Read from the key mtentityType and kept as a raw int; it is compared and hashed like the
     * other ints.
     */
    @SerializedName("mtentityType")
    private int entityType;
    /**
     * Gson fills this from passingCutOff, or from passingScore as an alternate key. The field is
     * final, so only the constructor or reflection sets it.
     */
    @SerializedName(alternate = "passingScore", value = "passingCutOff")
    private final PassingCutoff passingCutOff;
    @FieldAnnotation
    private List<String> refMediaIds;
    private boolean randomize;
    /**
     * A nullable Integer, unlike the other numeric settings, so equals compares it null-safely.
     */
    private final Integer scoringCriteria;
    /**
     * Thumbnail media read from thumbObj and also replaceable through setThumb; it is excluded
     * from equals and hashCode.
     */
    @SerializedName("thumbObj")
    private List<Media> thumb;
    private int timeLimit;
    private int version;
    private String displayTopMissions;
    private boolean pptUploadByAdmin;

    /**
     * Takes 22 values in an order that differs from the field declarations. refMedia and thumb are
     * not parameters and start as null.
     */
    public EntitySetting(String id, int version, int entityType, boolean contentScoring, int competetiveness, Certificate certificate, int socialLevel, boolean randomize, int timeLimit, List<BadgeObj> badges, int wrongAttemptPenalty, String wrongAttemptPenaltyType, int certificateCutoffBadgeIndex, int certificateScore, int certificateExpiry, String displayTopMissions, boolean pptUploadByAdmin, boolean autoRedo, Integer scoringCriteria, CompletionCriteria completionCriteria, PassingCutoff passingCutOff, List<String> refMediaIds) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.version = version;
        this.entityType = entityType;
        this.contentScoring = contentScoring;
        this.competetiveness = competetiveness;
        this.certificate = certificate;
        this.socialLevel = socialLevel;
        this.randomize = randomize;
        this.timeLimit = timeLimit;
        this.badges = badges;
        this.wrongAttemptPenalty = wrongAttemptPenalty;
        this.wrongAttemptPenaltyType = wrongAttemptPenaltyType;
        this.certificateCutoffBadgeIndex = certificateCutoffBadgeIndex;
        this.certificateScore = certificateScore;
        this.certificateExpiry = certificateExpiry;
        this.displayTopMissions = displayTopMissions;
        this.pptUploadByAdmin = pptUploadByAdmin;
        this.autoRedo = autoRedo;
        this.scoringCriteria = scoringCriteria;
        this.completionCriteria = completionCriteria;
        this.passingCutOff = passingCutOff;
        this.refMediaIds = refMediaIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EntitySetting) {
                EntitySetting setting = (EntitySetting)other;
                if (Intrinsics.areEqual(this.id, setting.id) && this.version == setting.version && this.entityType == setting.entityType && this.contentScoring == setting.contentScoring && this.competetiveness == setting.competetiveness && Intrinsics.areEqual(this.certificate, setting.certificate) && this.socialLevel == setting.socialLevel && this.randomize == setting.randomize && this.timeLimit == setting.timeLimit && Intrinsics.areEqual(this.badges, setting.badges) && this.wrongAttemptPenalty == setting.wrongAttemptPenalty && Intrinsics.areEqual(this.wrongAttemptPenaltyType, setting.wrongAttemptPenaltyType) && this.certificateCutoffBadgeIndex == setting.certificateCutoffBadgeIndex && this.certificateScore == setting.certificateScore && this.certificateExpiry == setting.certificateExpiry && Intrinsics.areEqual(this.displayTopMissions, setting.displayTopMissions) && this.pptUploadByAdmin == setting.pptUploadByAdmin && this.autoRedo == setting.autoRedo && Intrinsics.areEqual(this.scoringCriteria, setting.scoringCriteria) && Intrinsics.areEqual(this.completionCriteria, setting.completionCriteria) && Intrinsics.areEqual(this.passingCutOff, setting.passingCutOff) && Intrinsics.areEqual(this.refMediaIds, setting.refMediaIds)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean getAutoRedo() {
        return this.autoRedo;
    }

    public final List<BadgeObj> getBadges() {
        return this.badges;
    }

    public final Certificate getCertificate() {
        return this.certificate;
    }

    public final int getCertificateCutoffBadgeIndex() {
        return this.certificateCutoffBadgeIndex;
    }

    public final int getCertificateExpiry() {
        return this.certificateExpiry;
    }

    public final int getCertificateScore() {
        return this.certificateScore;
    }

    public final int getCompetetiveness() {
        return this.competetiveness;
    }

    public final CompletionCriteria getCompletionCriteria() {
        return this.completionCriteria;
    }

    public final boolean getContentScoring() {
        return this.contentScoring;
    }

    public final String getDisplayTopMissions() {
        return this.displayTopMissions;
    }

    public final int getEntityType() {
        return this.entityType;
    }

    public final String getId() {
        return this.id;
    }

    public final PassingCutoff getPassingCutOff() {
        return this.passingCutOff;
    }

    public final boolean getPptUploadByAdmin() {
        return this.pptUploadByAdmin;
    }

    public final boolean getRandomize() {
        return this.randomize;
    }

    public final List<MediaObj> getRefMedia() {
        return this.refMedia;
    }

    public final List<String> getRefMediaIds() {
        return this.refMediaIds;
    }

    public final Integer getScoringCriteria() {
        return this.scoringCriteria;
    }

    public final int getSocialLevel() {
        return this.socialLevel;
    }

    public final List<Media> getThumb() {
        return this.thumb;
    }

    public final int getTimeLimit() {
        return this.timeLimit;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getWrongAttemptPenalty() {
        return this.wrongAttemptPenalty;
    }

    public final String getWrongAttemptPenaltyType() {
        return this.wrongAttemptPenaltyType;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds fields in the same order as equals, using multiplier 31. Booleans add 1 or 0, null
        // references add 0, and int overflow simply wraps, which keeps the result deterministic.
        int result = (id != null ? id.hashCode() : 0) * 31;
        // Example: with a null id, version 2 and entityType 3, the running value becomes 0, then
        // ((0+2)*31+3)*31 = 65*31 = 2015.
        result = ((result + this.version) * 31 + this.entityType) * 31;
        result = ((result + (this.contentScoring ? 1 : 0)) * 31 + this.competetiveness) * 31;
        Certificate certificate = this.certificate;
        result = ((result + (certificate != null ? certificate.hashCode() : 0)) * 31 + this.socialLevel) * 31;
        result = ((result + (this.randomize ? 1 : 0)) * 31 + this.timeLimit) * 31;
        List<BadgeObj> badges = this.badges;
        result = ((result + (badges != null ? badges.hashCode() : 0)) * 31 + this.wrongAttemptPenalty) * 31;
        String wrongAttemptPenaltyType = this.wrongAttemptPenaltyType;
        // Adds the penalty type, badge index, certificate score and certificate expiry in one
        // expression, multiplying by 31 before each addition.
        result = ((((result + (wrongAttemptPenaltyType != null ? wrongAttemptPenaltyType.hashCode() : 0)) * 31 + this.certificateCutoffBadgeIndex) * 31 + this.certificateScore) * 31 + this.certificateExpiry) * 31;
        String displayTopMissions = this.displayTopMissions;
        result = (result + (displayTopMissions != null ? displayTopMissions.hashCode() : 0)) * 31;
        result = (result + (this.pptUploadByAdmin ? 1 : 0)) * 31;
        result = (result + (this.autoRedo ? 1 : 0)) * 31;
        Integer scoringCriteria = this.scoringCriteria;
        result = (result + (scoringCriteria != null ? scoringCriteria.hashCode() : 0)) * 31;
        CompletionCriteria completionCriteria = this.completionCriteria;
        result = (result + (completionCriteria != null ? completionCriteria.hashCode() : 0)) * 31;
        PassingCutoff passingCutOff = this.passingCutOff;
        result = (result + (passingCutOff != null ? passingCutOff.hashCode() : 0)) * 31;
        List<String> refMediaIds = this.refMediaIds;
        // The last term is added without a trailing multiply, the same pattern as the other
        // hashCode methods here.
        return result + (refMediaIds != null ? refMediaIds.hashCode() : 0);
    }

    /**
     * Replaces the list reference. badges is part of equals and hashCode, so changing it while the
     * instance is a key in a hash-based collection leaves it under a stale hash.
     */
    public final void setBadges(List<BadgeObj> badges) {
        this.badges = badges;
    }

    /**
     * certificate also feeds equals and hashCode, so the same caution about hash keys applies.
     */
    public final void setCertificate(Certificate certificate) {
        this.certificate = certificate;
    }

    /**
     * refMediaIds feeds equals and hashCode too; replacing it changes both results.
     */
    public final void setRefMediaIds(List<String> refMediaIds) {
        this.refMediaIds = refMediaIds;
    }

    /**
     * thumb is outside equals and hashCode, so setting it leaves both unchanged.
     */
    public final void setThumb(List<Media> thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        // refMedia and thumb are omitted, so two instances that differ only in media print the
        // same.
        return "EntitySetting(id=" + this.id + ", version=" + this.version + ", entityType=" + this.entityType + ", contentScoring=" + this.contentScoring + ", competetiveness=" + this.competetiveness + ", certificate=" + this.certificate + ", socialLevel=" + this.socialLevel + ", randomize=" + this.randomize + ", timeLimit=" + this.timeLimit + ", badges=" + this.badges + ", wrongAttemptPenalty=" + this.wrongAttemptPenalty + ", wrongAttemptPenaltyType=" + this.wrongAttemptPenaltyType + ", certificateCutoffBadgeIndex=" + this.certificateCutoffBadgeIndex + ", certificateScore=" + this.certificateScore + ", certificateExpiry=" + this.certificateExpiry + ", displayTopMissions=" + this.displayTopMissions + ", pptUploadByAdmin=" + this.pptUploadByAdmin + ", autoRedo=" + this.autoRedo + ", scoringCriteria=" + this.scoringCriteria + ", completionCriteria=" + this.completionCriteria + ", passingCutOff=" + this.passingCutOff + ", refMediaIds=" + this.refMediaIds + ")";
    }
}
