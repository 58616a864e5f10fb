/*
 * Immutable section view that joins structure fields (children, parent, order, name, description,
 * visibility) with a nullable score, a nullable session number and a second nullable max score
 * kept apart as maxScore_.
 */
package com.caltavik.felix.database.entity.form.section

import com.caltavik.felix.beans.enity.Children

data class Section (
  val id:String,
  val staticType:Int,
  val children: List<Children>,
  val maxScore:Int?,
  val parentId:String?,
  val sectionOrder:Int,
  val name:String,
  val desc:String?,
  val showSection:Boolean,
  val score:Int?,
  val sessionNo:Int?,
  val maxScore_:Int?) {

  /**
   * Prints all twelve fields, one per line, with maxScore_ after score and sessionNo.
   */
  override fun toString(): String {
    return """
  |Section [
  |  id: $id
  |  staticType: $staticType
  |  children: $children
  |  maxScore: $maxScore
  |  parentId: $parentId
  |  sectionOrder: $sectionOrder
  |  name: $name
  |  desc: $desc
  |  showSection: $showSection
  |  score: $score
  |  sessionNo: $sessionNo
  |  maxScore_: $maxScore_
  |]
  """.trimMargin()
  }

}
