/*
 * Value-compared record with four Boolean flags; all three collection fields and three of four
 * String fields may be null.
 */
package com.caltavik.android.parser.dwo.coaching

data class StaticEvalParam(
    val type: Int,
    val id: String,
    val name: String?,
    val desc: String?,
    val staticVersion: Int,
    val allowRemediations: Boolean,
    val allowComments: Boolean,
    val guidanceEnabled: Boolean,
    val guidanceDesc: String?,
    val keywords: List<String>?,
    val guidance: Map<String, String>?,
    val remediations: List<Remediation>?,
    val allowNA: Boolean
)
