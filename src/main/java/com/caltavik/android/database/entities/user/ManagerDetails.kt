/*
 * Holds a manager's id, name and email as read by Gson, formats them for display, and compares all
 * three for equality.
 */
package com.caltavik.android.database.entities.user

import com.google.gson.annotations.SerializedName

class ManagerDetails {
    @SerializedName("id")
    val id: String? = null

    /**
     * Gson accepts either lDisplayName or displayName for this field.
     */
    @SerializedName(value = "lDisplayName", alternate = ["displayName"])
    val name: String? = null

    @SerializedName("email")
    val email: String? = null

    /**
     * For name "Ann" and email "a@x" this gives "Ann (a@x)". For a null or blank name it gives
     * "(a@x)".
     */
    fun getDisplayValue(): String = (if (name.isNullOrBlank()) "(".plus(email) else name.plus(" (").plus(email)) + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ManagerDetails

        if (id != other.id) return false
        if (name != other.name) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null property.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "ManagerDetails(id=$id, name=$name, email=$email)"
    }


}
