/*
 * Immutable row for a form section: children, optional parent and max score, order, name,
 * description, a visibility flag and a static type, id and version, all tied to an entity id and
 * version.
 */
package com.caltavik.felix.database.entity.form.section

import com.caltavik.felix.beans.enity.Children
import com.squareup.sqldelight.ColumnAdapter

data class FormSection (
  val id:String,
  val type:Int,
  val children: List<Children>,
  val entityVersion:Int,
  val entityId:String,
  val maxScore:Int?,
  val parentId:String?,
  val sectionOrder:Int,
  val staticType:Int,
  val staticId:String,
  val name:String,
  val desc:String?,
  val showSection:Boolean,
  val staticVersion:Int) {

  /**
   * trimMargin drops each line's leading whitespace up to the pipe, so the printed fields start
   * flush left.
   */
  override fun toString(): String {
    return """
  |FormSection [
  |  id: $id
  |  type: $type
  |  children: $children
  |  entityVersion: $entityVersion
  |  entityId: $entityId
  |  maxScore: $maxScore
  |  parentId: $parentId
  |  sectionOrder: $sectionOrder
  |  staticType: $staticType
  |  staticId: $staticId
  |  name: $name
  |  desc: $desc
  |  showSection: $showSection
  |  staticVersion: $staticVersion
  |]
  """.trimMargin()
  }

  /**
   * Holds the column mapping between the children list and a single stored String.
   */
  class Adapter(val childrenAdapter: ColumnAdapter<List<Children>, String>)
}
