/*
 * Holds one profile field as a list row whose itemId is its shortKey, with errorMessage, modified
 * and viewType able to change after construction. Equality and hashing are written by hand over
 * the same ten fields.
 */
package com.caltavik.android.database.entities.user

import com.caltavik.android.core.annotation.FieldAnnotation
import com.caltavik.android.vos.RecyclerRowItem

data class ProfileFields(
    val id: Int?,
    val displayName: String,
    val shortKey: String,
    val value: String,
    val displayType: String,
    val validationType: String,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val learnersCanEdit: Boolean,
    val displayParams: List<String>,
    @FieldAnnotation
    var errorMessage: String?,
):RecyclerRowItem<String> {
    /**
     * This flag is left out of equals and hashCode, so setting it alone never makes two rows
     * unequal.
     */
    var modified: Boolean = false

    /**
     * Starts as ProfileViewState.VIEW. Because equals and hashCode both include this field,
     * switching state changes the row's equality and its hash.
     */
    var viewType = ProfileViewState.VIEW

    /**
     * The no-argument form gives id 0 rather than null and errorMessage an empty string rather
     * than null.
     */
    constructor() : this(0,"", "", "", "",
            "", false, false, false, listOf(), "")

    /**
     * id, displayParams and modified are left out of equality, but viewType is in it, so one
     * field in view and edit state compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileFields

        if (displayName != other.displayName) return false
        if (shortKey != other.shortKey) return false
        if (value != other.value) return false
        if (displayType != other.displayType) return false
        if (validationType != other.validationType) return false
        if (isRequired != other.isRequired) return false
        if (isEnabled != other.isEnabled) return false
        if (learnersCanEdit != other.learnersCanEdit) return false
        if (errorMessage != other.errorMessage) return false
        if (viewType != other.viewType) return false

        return true
    }

    /**
     * itemId uses shortKey alone, so it can match between two rows that equals treats as
     * different, for example the same field in VIEW and in edit state.
     */
    override val itemId: String
        get() = shortKey

    /**
     * Folds in the same fields that equals compares, multiplying by 31 at each step. Any field
     * added to equals must also be added here so that equal rows keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + shortKey.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + displayType.hashCode()
        result = 31 * result + validationType.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + learnersCanEdit.hashCode()
        // A null errorMessage adds 0.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + viewType.hashCode()
        return result
    }
}
