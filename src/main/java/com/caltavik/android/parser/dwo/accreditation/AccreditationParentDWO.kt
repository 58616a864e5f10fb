/*
 * Immutable record nesting an AccreditationDWO with string states and Long dueDate, syncTime and
 * eligibleOn.
 */
package com.caltavik.android.parser.dwo.accreditation

import androidx.annotation.Keep

@Keep
data class AccreditationParentDWO(
    val state: String,
    val dueDate: Long,
    val evaluationState: String,
    val accreditation: AccreditationDWO,
    val syncTime: Long,
    val eligibleOn: Long
)
