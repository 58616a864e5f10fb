package com.caltavik.android.parser.dwo.coaching

import com.google.gson.annotations.SerializedName

/**
 * A remediation entity suggested for an eval param. The wire keys are mtEntityType and
 * mtEntityName.
 */
data class Remediation(
    val entityId: String,
    val seriesId: String,
    @SerializedName("mtEntityType")
    val entityType: Int,
    @SerializedName("mtEntityName")
    val title: String
)
