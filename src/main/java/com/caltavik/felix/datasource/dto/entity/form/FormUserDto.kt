/*
 * Serializable record tying a user and a reviewer to an entity version and session number.
 */
package com.caltavik.felix.datasource.dto.entity.form

import kotlinx.serialization.Serializable

/**
 * Input may leave out maxScore and score; both then decode as null.
 */
@Serializable
data class FormUserDto(
    val id: String,
    val type: String,
    val userId: String,
    val entityId: String,
    val entityVersion: Int,
    val sessionNo: Int,
    val maxScore: Int? = null,
    val score: Int? = null,
    val reviewerId: String,
)
