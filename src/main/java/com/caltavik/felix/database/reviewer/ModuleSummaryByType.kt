/*
 * Pairs a non-null entity id and name with its entity type, and toString prints all three as an
 * indented multi-line block.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enums.EntityType

data class ModuleSummaryByType (
    val entityId: String,
    val name: String,
    val type: EntityType
) {
    override fun toString(): String = """
  |ModuleSummaryByType [
  |  entityId: $entityId
  |  name: $name
  |  type: $type
  |]
  """.trimMargin()
}
