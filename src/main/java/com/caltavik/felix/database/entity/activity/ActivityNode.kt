/*
 * Holds one activity-node database record as an immutable value and supplies the SQLDelight
 * converters needed to store its structured fields as text. The data class carries the typed
 * values, toString prints them one per line, and the nested Adapter groups the converters for the
 * non-scalar columns.
 */
package com.caltavik.felix.database.entity.activity

import com.caltavik.felix.beans.enity.Children
import com.caltavik.felix.beans.enity.TargetRangeValue
import com.caltavik.felix.beans.enity.form.KeywordsToInclude
import com.caltavik.felix.beans.enity.form.WordsToAvoid

import com.squareup.sqldelight.ColumnAdapter

data class ActivityNode (
  val id: String,
  val entityVersion: Int,
  val children: List<Children>,
  val type: Int,
  val entityId: String,
  val pptUploadByAdmin: Boolean?,
  val pptMediaId: String?,
  val documentList: List<String>?,
  val staticNodeid: String,
  val staticNodetype: Int,
  val staticVersion: Int,
  val desc: String?,
  val name: String?,
  val updatedAt: Int,
  val targetLength: Int,
  val compareSubmissionLength: Boolean?,
  val compareSpeechPace: Boolean?,
  val compareFillerWords: Boolean?,
  val keywordsToInclude: KeywordsToInclude?,
  val wordsToAvoid: WordsToAvoid?,
  val targetRangeLow: TargetRangeValue?,
  val targetRangeHigh: TargetRangeValue?
) {
  /**
   * trimMargin strips each line's indentation through the leading '|' and drops the blank first
   * and last lines, so output runs from 'ActivityNode [' to ']'; nested lists and objects print
   * via their own toString.
   */
  override fun toString(): String = """
  |ActivityNode [
  |  id: $id
  |  entityVersion: $entityVersion
  |  children: $children
  |  type: $type
  |  entityId: $entityId
  |  pptUploadByAdmin: $pptUploadByAdmin
  |  pptMediaId: $pptMediaId
  |  documentList: $documentList
  |  staticNodeid: $staticNodeid
  |  staticNodetype: $staticNodetype
  |  staticVersion: $staticVersion
  |  desc: $desc
  |  name: $name
  |  updatedAt: $updatedAt
  |  targetLength: $targetLength
  |  compareSubmissionLength: $compareSubmissionLength
  |  compareSpeechPace: $compareSpeechPace
  |  compareFillerWords: $compareFillerWords
  |  keywordsToInclude: $keywordsToInclude
  |  wordsToAvoid: $wordsToAvoid
  |  targetRangeLow: $targetRangeLow
  |  targetRangeHigh: $targetRangeHigh
  |]
  """.trimMargin()

  /**
   * One ColumnAdapter per list or custom-class field, each mapping that value to and from its
   * stored String; the low and high target ranges get separate adapters despite sharing
   * TargetRangeValue.
   */
  class Adapter(
    val childrenAdapter: ColumnAdapter<List<Children>, String>,
    val documentListAdapter: ColumnAdapter<List<String>, String>,
    val keywordsToIncludeAdapter: ColumnAdapter<KeywordsToInclude, String>,
    val wordsToAvoidAdapter: ColumnAdapter<WordsToAvoid, String>,
    val targetRangeLowAdapter: ColumnAdapter<TargetRangeValue, String>,
    val targetRangeHighAdapter: ColumnAdapter<TargetRangeValue, String>
  )
}
