/*
 * Holds a mission's basic details and turns them into the per-type mission objects used elsewhere.
 * The longer constructor stores every value as given. The shorter one derives the cut-off score
 * from the scenario, formats the target length through DateTimeUtils and swaps a null PDF URL or
 * media id for an empty string before delegating. Three projection methods each copy a different
 * subset of fields into an email task, voice-over presentation or role-play object. Equality,
 * hashing and the string form cover all fifteen fields, so two instances built from the same
 * inputs compare equal.
 */
package com.caltavik.android.vos.mission.review.vo;

import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteria;
import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteriaType;
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue;
import com.caltavik.android.parser.dwo.module.base.PassingCutoff;
import com.caltavik.android.util.DateTimeUtils;
import com.caltavik.android.vos.mission.entity.EmailTaskMissionVo;
import com.caltavik.android.vos.mission.entity.RolePlayMissionVo;
import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissionBasicDetailsVo {

    /**
     * The only field not declared final; nothing in this class writes it after construction.
     */
    private String id;
    private final String title;
    /**
     * Has no getter; outside equality, hashing and toString, its only use is as the source of
     * passingCutOff in the shorter constructor.
     */
    private final PassingCutoff passingCutoffScenario;
    /**
     * Raw length kept alongside its formatted copy targetLength; only the shorter constructor
     * keeps the two in step, and this field has no getter.
     */
    private final long targetLengthDB;

    private final TargetRangeValue targetRangeLow;
    private final TargetRangeValue targetRangeHigh;

    private final boolean isPPTUploadedByAdmin;

    /**
     * Empty string rather than null when set by the shorter constructor; the longer one stores
     * null as given.
     */
    private final String pdfUrl;
    /**
     * Zero when the shorter constructor gets a null scenario; the longer constructor does not
     * check this value against the scenario's score.
     */
    private final int passingCutOff;
    private final String targetLength;
    private final String pptMediaId;
    private final List<String> documentList;
    private final DocumentUploadCriteriaType documentUploadCriteriaType;
    /**
     * Nullable bounds; getEmailTaskMissionVo replaces a null minimum with 0 but passes the maximum
     * through unchanged, null included.
     */
    private final Integer documentUploadCriteriaRangeMin;
    private final Integer documentUploadCriteriaRangeMax;

    /**
     * Stores each argument as given, with no null defaults or derivation, so direct callers must
     * supply the cut-off and formatted length themselves. The list reference is kept, not copied,
     * so later changes to the caller's list show through getDocumentList and equality.
     */
    public MissionBasicDetailsVo(
            String id,
            String title,
            PassingCutoff passingCutoffScenario,
            long targetLengthDB,
            TargetRangeValue targetRangeLow,
            TargetRangeValue targetRangeHigh,
            boolean isPPTUploadedByAdmin,
            String pdfUrl,
            int passingCutOff,
            String targetLength,
            String pptMediaId,
            List<String> documentList,
            DocumentUploadCriteriaType documentUploadCriteriaType,
            Integer documentUploadCriteriaRangeMin,
            Integer documentUploadCriteriaRangeMax) {
        this.id = id;
        this.title = title;
        this.passingCutoffScenario = passingCutoffScenario;
        this.targetLengthDB = targetLengthDB;
        this.targetRangeLow = targetRangeLow;
        this.targetRangeHigh = targetRangeHigh;
        this.isPPTUploadedByAdmin = isPPTUploadedByAdmin;
        this.pdfUrl = pdfUrl;
        this.passingCutOff = passingCutOff;
        this.targetLength = targetLength;
        this.pptMediaId = pptMediaId;
        this.documentList = documentList;
        this.documentUploadCriteriaType = documentUploadCriteriaType;
        this.documentUploadCriteriaRangeMin = documentUploadCriteriaRangeMin;
        this.documentUploadCriteriaRangeMax = documentUploadCriteriaRangeMax;
    }

    // Derives the passing cut-off score and the formatted target length from the raw values.
    public MissionBasicDetailsVo(
            String id,
            String title,
            PassingCutoff passingCutoffScenario,
            long targetLengthDB,
            TargetRangeValue targetRangeLow,
            TargetRangeValue targetRangeHigh,
            boolean isPPTUploadedByAdmin,
            String pdfUrl,
            String pptMediaId,
            List<String> documentList,
            DocumentUploadCriteriaType documentUploadCriteriaType,
            Integer documentUploadCriteriaRangeMin,
            Integer documentUploadCriteriaRangeMax) {
        // For example, a null scenario and a null pdfUrl give passingCutOff 0 and pdfUrl "", so
        // objects built here never hold null for the PDF URL or media id. The document list and
        // the criteria values are passed on unchanged and may still be null.
        this(
                id,
                title,
                passingCutoffScenario,
                targetLengthDB,
                targetRangeLow,
                targetRangeHigh,
                isPPTUploadedByAdmin,
                pdfUrl != null ? pdfUrl : "",
                passingCutoffScenario != null ? passingCutoffScenario.getScore() : 0,
                DateTimeUtils.formatHoursMinutesSeconds(targetLengthDB),
                pptMediaId != null ? pptMediaId : "",
                documentList,
                documentUploadCriteriaType,
                documentUploadCriteriaRangeMin,
                documentUploadCriteriaRangeMax);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public TargetRangeValue getTargetRangeLow() {
        return targetRangeLow;
    }

    public TargetRangeValue getTargetRangeHigh() {
        return targetRangeHigh;
    }

    public boolean isPPTUploadedByAdmin() {
        return isPPTUploadedByAdmin;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getPassingCutOff() {
        return passingCutOff;
    }

    public String getTargetLength() {
        return targetLength;
    }

    public String getPptMediaId() {
        return pptMediaId;
    }

    public List<String> getDocumentList() {
        return documentList;
    }

    /**
     * The criteria getters return the stored values, null included, without the defaults that
     * getEmailTaskMissionVo applies.
     */
    public final DocumentUploadCriteriaType getDocumentUploadCriteriaType() {
        return documentUploadCriteriaType;
    }

    public final Integer getDocumentUploadCriteriaRangeMin() {
        return documentUploadCriteriaRangeMin;
    }

    public final Integer getDocumentUploadCriteriaRangeMax() {
        return documentUploadCriteriaRangeMax;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MissionBasicDetailsVo)) return false;
        MissionBasicDetailsVo that = (MissionBasicDetailsVo) o;
        // Compares all fifteen fields, references through the null-safe Intrinsics.areEqual and
        // primitives with ==. Because the derived fields are compared too, two objects with the
        // same scenario but different passingCutOff values are unequal.
        return Intrinsics.areEqual(getId(), that.getId())
                && Intrinsics.areEqual(getTitle(), that.getTitle())
                && Intrinsics.areEqual(passingCutoffScenario, that.passingCutoffScenario)
                && targetLengthDB == that.targetLengthDB
                && Intrinsics.areEqual(getTargetRangeLow(), that.getTargetRangeLow())
                && Intrinsics.areEqual(getTargetRangeHigh(), that.getTargetRangeHigh())
                && isPPTUploadedByAdmin() == that.isPPTUploadedByAdmin()
                && Intrinsics.areEqual(getPdfUrl(), that.getPdfUrl())
                && getPassingCutOff() == that.getPassingCutOff()
                && Intrinsics.areEqual(getTargetLength(), that.getTargetLength())
                && Intrinsics.areEqual(getPptMediaId(), that.getPptMediaId())
                && Intrinsics.areEqual(getDocumentList(), that.getDocumentList())
                && Intrinsics.areEqual(documentUploadCriteriaType, that.documentUploadCriteriaType)
                && Intrinsics.areEqual(
                        documentUploadCriteriaRangeMin, that.documentUploadCriteriaRangeMin)
                && Intrinsics.areEqual(
                        documentUploadCriteriaRangeMax, that.documentUploadCriteriaRangeMax);
    }

    @Override
    public int hashCode() {
        // Folds the same fields in the same order as equals with the usual multiply-by-31 step,
        // counting a null as 0 and the boolean as 1 or 0, so equal objects always hash equally;
        // int overflow simply wraps.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (passingCutoffScenario != null ? passingCutoffScenario.hashCode() : 0);
        result = 31 * result + Long.hashCode(targetLengthDB);
        result = 31 * result + (getTargetRangeLow() != null ? getTargetRangeLow().hashCode() : 0);
        result = 31 * result + (getTargetRangeHigh() != null ? getTargetRangeHigh().hashCode() : 0);
        result = 31 * result + (isPPTUploadedByAdmin() ? 1 : 0);
        result = 31 * result + (getPdfUrl() != null ? getPdfUrl().hashCode() : 0);
        result = 31 * result + getPassingCutOff();
        result = 31 * result + (getTargetLength() != null ? getTargetLength().hashCode() : 0);
        result = 31 * result + (getPptMediaId() != null ? getPptMediaId().hashCode() : 0);
        result = 31 * result + (getDocumentList() != null ? getDocumentList().hashCode() : 0);
        result = 31 * result + (documentUploadCriteriaType != null ? documentUploadCriteriaType.hashCode() : 0);
        result =
                31 * result
                        + (documentUploadCriteriaRangeMin != null
                                ? documentUploadCriteriaRangeMin.hashCode()
                                : 0);
        result =
                31 * result
                        + (documentUploadCriteriaRangeMax != null
                                ? documentUploadCriteriaRangeMax.hashCode()
                                : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, including those without getters; null values print as null.
        return "MissionBasicDetailsVo(id="
                + getId()
                + ", title="
                + getTitle()
                + ", passingCutoffScenario="
                + passingCutoffScenario
                + ", targetLengthDB="
                + targetLengthDB
                + ", targetRangeLow="
                + getTargetRangeLow()
                + ", targetRangeHigh="
                + getTargetRangeHigh()
                + ", isPPTUploadedByAdmin="
                + isPPTUploadedByAdmin()
                + ", pdfUrl="
                + getPdfUrl()
                + ", passingCutOff="
                + getPassingCutOff()
                + ", targetLength="
                + getTargetLength()
                + ", pptMediaId="
                + getPptMediaId()
                + ", documentList="
                + getDocumentList()
                + ", documentUploadCriteriaType="
                + documentUploadCriteriaType
                + ", documentUploadCriteriaRangeMin="
                + documentUploadCriteriaRangeMin
                + ", documentUploadCriteriaRangeMax="
                + documentUploadCriteriaRangeMax
                + ")";
    }

    /**
     * Builds the upload criteria with fallbacks: a null type becomes EXACT and a null minimum
     * becomes 0, while the maximum stays as stored. For example, with all three criteria fields
     * null, the result carries criteria (EXACT, 0, null).
     */
    public final EmailTaskMissionVo getEmailTaskMissionVo() {
        return new EmailTaskMissionVo(
                getId(),
                getTitle(),
                getDocumentList(),
                new DocumentUploadCriteria(
                        documentUploadCriteriaType != null
                                ? documentUploadCriteriaType
                                : DocumentUploadCriteriaType.EXACT,
                        documentUploadCriteriaRangeMin != null
                                ? documentUploadCriteriaRangeMin.intValue()
                                : 0,
                        documentUploadCriteriaRangeMax));
    }

    /**
     * Copies the presentation fields and both range bounds, but not the cut-off score or the
     * document data.
     */
    public final VoiceOverPPTMissionVo getVoiceOverPPTMissionVo() {
        return new VoiceOverPPTMissionVo(
                getId(),
                getTitle(),
                isPPTUploadedByAdmin(),
                getPdfUrl(),
                getPptMediaId(),
                getTargetLength(),
                getTargetRangeLow(),
                getTargetRangeHigh());
    }

    /**
     * Passes the cut-off score rather than the PDF fields; the last argument is always false here,
     * whatever this object holds.
     */
    public final RolePlayMissionVo getRolePlayVo() {
        return new RolePlayMissionVo(
                getId(),
                getTitle(),
                getPassingCutOff(),
                getPptMediaId(),
                getTargetLength(),
                getTargetRangeLow(),
                getTargetRangeHigh(),
                false);
    }
}
