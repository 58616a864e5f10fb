package com.caltavik.android.factory

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Reads the two verdicts out of the payload of a SafetyNet attestation.
 */
object SafetyNetResultParser {

    class SafetyNetResult(val isCtsProfileMatch: Boolean, val isBasicIntegrity: Boolean)

    /** Null when the payload is no JSON object. */
    fun parse(payloadJson: String): SafetyNetResult? = try {
        val payload = JSONObject(payloadJson)
        SafetyNetResult(payload.optBoolean("ctsProfileMatch"), payload.optBoolean("basicIntegrity"))
    } catch (e: JSONException) {
        Timber.e(e, "SafetyNet payload can't be read")
        null
    }
}
