/*
 * Wraps a list of RLRDto entries, empty when none are given.
 */
package com.caltavik.felix.beans.enity

import com.caltavik.felix.datasource.dto.entity.RLRDto

data class EntityReviewersAssigned(val rlrs: List<RLRDto> = emptyList())
