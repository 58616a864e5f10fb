/*
 * Serializable wrapper for a Badge list; the empty default lets decoding succeed without
 * badgeList.
 */
package com.caltavik.felix.datasource.dto.entity

import kotlinx.serialization.Serializable

@Serializable
data class MedalsDto(val badgeList:List<Badge> = emptyList())
