/*
 * Describes one summary row for a learning object: an id, a serial label srno and the
 * LearningObjectDetailVo it summarises. getItemId returns the id so that the row works as a
 * RecyclerRowItem. getScore reads score and maximum from the detail object on every call, so the
 * text follows whatever that object currently returns. Equality delegates to the detail object's
 * own equals together with id and srno.
 */
package com.caltavik.android.database.entities.assessment;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryLOVO implements RecyclerRowItem<String> {
    private final String id;
    private final LearningObjectDetailVo learningObjectDetailVo;
    /**
     * Kept as a String and never parsed, so any label form is accepted.
     */
    private final String srno;

    public SummaryLOVO(String id, String srno, LearningObjectDetailVo learningObjectDetailVo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(srno, "srno");
        Intrinsics.checkNotNullParameter(learningObjectDetailVo, "learningObjectDetailVo");
        this.id = id;
        this.srno = srno;
        this.learningObjectDetailVo = learningObjectDetailVo;
    }

    public String getItemId() {
        return this.id;
    }

    public final LearningObjectDetailVo getLearningObjectDetailVo() {
        return this.learningObjectDetailVo;
    }

    public final String getScore() {
        // Joins the two values with a slash, so a score of 7 with a maximum of 10 yields "7/10";
        // nothing is cached or formatted beyond that.
        return this.learningObjectDetailVo.getScore() + "/" + this.learningObjectDetailVo.getMaxScore();
    }

    public final String getSrno() {
        return this.srno;
    }

    public int hashCode() {
        String id = this.id;
        int detailHash = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String srno = this.srno;
        int srnoHash = (idHash + (srno != null ? srno.hashCode() : 0)) * 31;
        LearningObjectDetailVo learningObjectDetailVo = this.learningObjectDetailVo;
        // The constructor rejects a null detail object, so for instances built through it this
        // branch always takes the detail hash.
        if (learningObjectDetailVo != null) {
            detailHash = learningObjectDetailVo.hashCode();
        }
        return srnoHash + detailHash;
    }

    public String toString() {
        return "SummaryLOVO(id=" + this.id + ", srno=" + this.srno + ", learningObjectDetailVo=" + this.learningObjectDetailVo + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SummaryLOVO) {
                SummaryLOVO summaryLOVO = (SummaryLOVO) obj;
                if (Intrinsics.areEqual(this.id, summaryLOVO.id) && Intrinsics.areEqual(this.srno, summaryLOVO.srno) && Intrinsics.areEqual(this.learningObjectDetailVo, summaryLOVO.learningObjectDetailVo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
