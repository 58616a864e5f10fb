/*
 * Immutable row tying an id to a child, a NodeType and an entity id and version.
 */
package com.caltavik.felix.database.entity.form.node

import com.caltavik.felix.beans.enums.NodeType
import com.squareup.sqldelight.ColumnAdapter

data class Node(
  val id:String,
  val child:String,
  val type: NodeType,
  val entityVersion:Int,
  val entityId:String
){
  override fun toString(): String {
    return """
  |Node [
  |  id: $id
  |  child: $child
  |  type: $type
  |  entityVersion: $entityVersion
  |  entityId: $entityId
  |]
  """.trimMargin()
  }

  /**
   * Carries the column mapping between NodeType and its stored String form.
   */
  class Adapter(val typeAdapter: ColumnAdapter<NodeType, String>)

}
