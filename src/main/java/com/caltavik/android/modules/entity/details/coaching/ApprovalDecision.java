/*
 * Two-way decision with no fields or behaviour: approve or disapprove.
 */
package com.caltavik.android.modules.entity.details.coaching;

public enum ApprovalDecision {
    APPROVE,
    DISAPPROVE;
}
