/*
 * Immutable accreditation record of id and name, with value-based equality.
 */
package com.caltavik.android.parser.dwo.accreditation

import androidx.annotation.Keep

@Keep
data class AccreditationDWO(
    val id: String,
    val name: String
)
