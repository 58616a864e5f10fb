/*
 * Immutable holder that bundles mission details, the submission list, the entity, a session number
 * and three display flags. Equality, hash code and text form each cover all seven fields in
 * constructor order, so two instances built from equal inputs compare equal and hash alike.
 */
package com.caltavik.android.modules.entity.details.mission;

import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentData {
    private final EntityVo entityVo;
    private final boolean hasSubmissions;
    private final MissionEntityDetailsVo missionEntityDetailsVo;
    private final int sessionNo;
    private final boolean showRecordButton;
    private final boolean showTopSubmission;
    private final List<MissionSubmissionVo> submissions;

    /**
     * Stores each argument as given, with no null checks. The list is kept as passed, so later
     * changes the caller makes to it show through the getter.
     */
    public FragmentData(MissionEntityDetailsVo missionEntityDetailsVo, List<MissionSubmissionVo> submissions, EntityVo entityVo, boolean showRecordButton, boolean hasSubmissions, int sessionNo, boolean showTopSubmission) {
        this.missionEntityDetailsVo = missionEntityDetailsVo;
        this.submissions = submissions;
        this.entityVo = entityVo;
        this.showRecordButton = showRecordButton;
        this.hasSubmissions = hasSubmissions;
        this.sessionNo = sessionNo;
        this.showTopSubmission = showTopSubmission;
    }

    public final EntityVo getEntityVo() {
        return this.entityVo;
    }

    public final boolean getHasSubmissions() {
        return this.hasSubmissions;
    }

    public final MissionEntityDetailsVo getMissionEntityDetailsVo() {
        return this.missionEntityDetailsVo;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public final boolean getShowRecordButton() {
        return this.showRecordButton;
    }

    public final boolean getShowTopSubmission() {
        return this.showTopSubmission;
    }

    public final List<MissionSubmissionVo> getSubmissions() {
        return this.submissions;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Reference fields are compared with Intrinsics.areEqual, which treats two nulls as
            // equal, while the booleans and the session number are compared by value. Any object
            // that is not a FragmentData yields false.
            return (obj instanceof FragmentData) && Intrinsics.areEqual(this.missionEntityDetailsVo, ((FragmentData) obj).missionEntityDetailsVo) && Intrinsics.areEqual(this.submissions, ((FragmentData) obj).submissions) && Intrinsics.areEqual(this.entityVo, ((FragmentData) obj).entityVo) && this.showRecordButton == ((FragmentData) obj).showRecordButton && this.hasSubmissions == ((FragmentData) obj).hasSubmissions && this.sessionNo == ((FragmentData) obj).sessionNo && this.showTopSubmission == ((FragmentData) obj).showTopSubmission;
        }
        return true;
    }

    public int hashCode() {
        MissionEntityDetailsVo detailsVo = this.missionEntityDetailsVo;
        // Each field folds in as (result + fieldHash) * 31, with null counting as 0 and true as 1,
        // and the last flag is added without a final multiply. For example, all references null,
        // all flags false and sessionNo 2 give 2 * 31 = 62.
        int result = (detailsVo != null ? detailsVo.hashCode() : 0) * 31;
        List<MissionSubmissionVo> list = this.submissions;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        EntityVo entity = this.entityVo;
        result = (result + (entity != null ? entity.hashCode() : 0)) * 31;
        result = (result + (this.showRecordButton ? 1 : 0)) * 31;
        result = (((result + (this.hasSubmissions ? 1 : 0)) * 31) + this.sessionNo) * 31;
        return result + (this.showTopSubmission ? 1 : 0);
    }

    public String toString() {
        // Produces FragmentData(name=value, ...), and string concatenation prints null fields as
        // "null".
        return "FragmentData(missionEntityDetailsVo=" + this.missionEntityDetailsVo + ", submissions=" + this.submissions + ", entityVo=" + this.entityVo + ", showRecordButton=" + this.showRecordButton + ", hasSubmissions=" + this.hasSubmissions + ", sessionNo=" + this.sessionNo + ", showTopSubmission=" + this.showTopSubmission + ")";
    }
}
