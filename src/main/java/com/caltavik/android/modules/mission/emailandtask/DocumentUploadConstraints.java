/*
 * Turns a list of entry types and optional upload criteria into fixed limits for an editor:
 * whether text and media are allowed, and the maximum and minimum media counts. Every value is
 * computed once in the constructor and only read afterwards.
 */
package com.caltavik.android.modules.mission.emailandtask;

import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteria;
import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteriaType;

import java.util.List;
import java.util.Objects;

/**
 * Wrapper for document upload criteria
 */
public final class DocumentUploadConstraints {
    private final DocumentUploadCriteriaType type;
    private final boolean mediaAllowed;
    private final boolean textAllowed;
    private final int mediaCount;
    private final int minMediaCount;

    public DocumentUploadConstraints(List<String> types, DocumentUploadCriteria uploadCriteria) {
        // Missing criteria and a missing criteria type both fall back to EXACT, so a non-EXACT
        // type below always comes with non-null criteria.
        DocumentUploadCriteriaType criteriaType = uploadCriteria == null ? null : uploadCriteria.getType();
        type = criteriaType == null ? DocumentUploadCriteriaType.EXACT : criteriaType;
        // A null type list allows neither text nor media, which forces both counts to 0.
        textAllowed = types != null && types.contains("TEXT");
        mediaAllowed = types != null && types.contains("MEDIA");
        // EXACT criteria expect one upload per MEDIA entry; otherwise the criteria's own limits apply
        mediaCount = mediaAllowed
                ? (type == DocumentUploadCriteriaType.EXACT
                        ? types!=null?(int)types.stream().filter(value -> Objects.equals(value, "MEDIA")).count():0
                        : uploadCriteria!=null?(uploadCriteria.getUpperLimitOfDocumentUpload()!=null?uploadCriteria.getUpperLimitOfDocumentUpload(): 0):0) : 0;
        // With EXACT the minimum equals the maximum, e.g. types [TEXT, MEDIA, MEDIA] with no
        // criteria give EXACT, text allowed, maximum 2 and minimum 2; otherwise the minimum comes
        // from getMin, while a null upper limit makes the maximum 0.
        minMediaCount = mediaAllowed ? (type == DocumentUploadCriteriaType.EXACT
                ? types!=null?(int)types.stream().filter(value -> Objects.equals(value, "MEDIA")).count():0
                : uploadCriteria!=null? uploadCriteria.getMin():0) : 0;
    }

    public DocumentUploadCriteriaType getType() {
        return type;
    }

    public boolean getTextAllowed() {
        return this.textAllowed;
    }

    public int getMinMediaCount() {
        return minMediaCount;
    }

    public int getMediaCount() {
        return mediaCount;
    }
}
