/*
 * Holds a server error as code, message and user state, which Gson reads under either of two JSON
 * names per field. It converts to and from a string map, and missing or null values fall back to
 * fixed defaults.
 */
package com.caltavik.android.core.beans.error

import com.google.gson.annotations.SerializedName
import com.caltavik.android.core.beans.UserState

class ErrorResponse(@SerializedName(value = "statusCode", alternate = ["errorCode"]) var errorCode: ErrorCodes,
                    @SerializedName(value = "errorMessage", alternate = ["statusMessage"]) var errorMessage: String?,
                    var userState: UserState?) {


    /**
     * Gives the defaults that fromMap starts from, and Gson keeps them for fields absent from the
     * JSON.
     */
    constructor() : this(ErrorCodes.INTERNAL_SERVER_ERROR, "", null)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (userState != other.userState) return false

        return true
    }

    override fun hashCode(): Int {
        // Gson may leave errorCode null despite its declared type
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (userState?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Only the three known keys are read and any other key is ignored. A value that isn't a
         * String, or doesn't match an enum constant name, throws rather than falling back.
         */
        fun fromMap(map: Map<String, Any>): ErrorResponse {
            val errorResponse = ErrorResponse()
            for (key in map.keys) {
                when (key) {
                    "errorCode" -> errorResponse.errorCode = ErrorCodes.valueOf(map.getValue(key) as String)
                    "errorMessage" -> errorResponse.errorMessage = map[key] as String
                    "userState" -> errorResponse.userState = UserState.valueOf(map.getValue(key) as String)
                }
            }
            return errorResponse
        }
    }

    fun toMap(): Map<String, String> {
        // Nulls become defaults here, so a null userState comes back from fromMap as UNKNOWN, not
        // null, and the two objects are then unequal.
        return mapOf("errorCode" to (errorCode?.name ?: ErrorCodes.INTERNAL_SERVER_ERROR.name), "errorMessage" to (errorMessage ?: ""),
                "userState" to (userState?.name ?: UserState.UNKNOWN.name))
    }

    override fun toString(): String {
        return "ErrorResponse(errorCode=${errorCode?.name}, errorMessage=$errorMessage, userState=${userState?.name})"
    }

}
