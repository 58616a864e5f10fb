/*
 * Outcomes of a candidate's evaluation, with NONE as a separate value.
 */
package com.caltavik.android.database.entities.accreditation;

public enum CandidateEvaluationState {
    PENDING,
    ACCREDITED,
    UNSUCCESSFUL,
    REVOCATED,
    NONE
}
