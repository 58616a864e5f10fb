package com.caltavik.felix.database.entity.form

/**
 * Equality compares id and showSection together.
 */
data class Form(
    /*
     The id of the form
     */
    val id: String,
    /*
    * Is this part of section or sections
    */
    val showSection: Boolean
) {
    override fun toString(): String = """
  |Form [
  |  id: $id
  |  showSection: $showSection
  |]
  """.trimMargin()
}
