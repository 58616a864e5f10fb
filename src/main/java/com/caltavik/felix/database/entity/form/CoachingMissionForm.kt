package com.caltavik.felix.database.entity.form

import com.caltavik.felix.beans.enity.Children
import com.squareup.sqldelight.ColumnAdapter

/**
 * Equality compares both children lists element by element and in order, so reordering sections
 * makes two forms unequal.
 */
data class CoachingMissionForm(
    /*
     The id of the form
     */
    val id: String,

    /*
    The type of this component
    */
    val type: Int,

    /*
    * The sections of this form
    */

    val children: List<Children>,

    val optionalChildren: List<Children>,

    /*
    * The entity version of this form
    */
    val entityVersion: Int,

    /*
    * The entityId of this form
    */
    val entityId: String,
    /**
     *
    Max score for this form
     */
    val maxScore: Int?,
    /**
    To show sections or not
     */
    val showSection: Boolean
) {
    override fun toString(): String = """
  |CoachingMissionForm [
  |  id: $id
  |  type: $type
  |  children: $children
  |  optionalChildren: $optionalChildren
  |  entityVersion: $entityVersion
  |  entityId: $entityId
  |  maxScore: $maxScore
  |  showSection: $showSection
  |]
  """.trimMargin()

    /**
     * Holds one a<List<Children>, String> per list property, so children and optionalChildren each
     * get their own instance.
     */
    class Adapter(
        val childrenAdapter: ColumnAdapter<List<Children>, String>,
        val optionalChildrenAdapter: ColumnAdapter<List<Children>, String>
    )
}
