/*
 * Describes one manager field of a profile form, read from JSON, holding the chosen manager, an
 * error message and a view state, and shown as a row identified by its short key. Equality and
 * hashing use every property, including the mutable ones.
 */
package com.caltavik.android.database.entities.user

import com.google.gson.annotations.SerializedName
import com.caltavik.android.core.annotation.FieldAnnotation
import com.caltavik.android.vos.RecyclerRowItem

/**
 * value has no SerializedName, so Gson reads it under its field name. Comparing it relies on
 * ManagerDetails.equals.
 */
data class ManagerField(@SerializedName("displayName") val displayName: String,
                        @SerializedName("shortKey") val shortKey: String,
                        @SerializedName("isRequired") val isRequired: Boolean,
                        @SerializedName("isEnabled") val isEnabled: Boolean,
                        @SerializedName("learnersCanEdit") val learnersCanEdit: Boolean,
                        @SerializedName("type") val type: String, var value: ManagerDetails?,
                        @FieldAnnotation var errorMessage: String?,
                        @FieldAnnotation var viewType: ProfileViewState?) : RecyclerRowItem<String> {

    /**
     * The id is shortKey alone, while equals also compares value, errorMessage and viewType, so
     * two fields can share an id yet be unequal.
     */
    override val itemId: String
        get() = shortKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ManagerField

        if (displayName != other.displayName) return false
        if (shortKey != other.shortKey) return false
        if (value != other.value) return false
        if (isRequired != other.isRequired) return false
        if (isEnabled != other.isEnabled) return false
        if (learnersCanEdit != other.learnersCanEdit) return false
        if (errorMessage != other.errorMessage) return false
        if (type != other.type) return false
        if (viewType != other.viewType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + shortKey.hashCode()
        // A null nullable property adds 0, so reassigning value, errorMessage or viewType changes
        // the hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + learnersCanEdit.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (viewType?.hashCode() ?: 0)
        return result
    }


}
