/*
 * Requests a SafetyNet attestation and stores its verdict in the boolean preference that
 * DeviceRootHelper reads. A nonce is sent with the request. The returned JWS is split, and its
 * middle segment is decoded and passed to SafetyNetResultParser. The preference becomes false when
 * either CTS profile match or basic integrity passes. If the call fails with an ApiException whose
 * code is not 7, the device is marked rooted and the status is logged; other exceptions are only
 * logged and leave the flag unchanged.
 */
package com.caltavik.android.factory

import android.app.Activity
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.f2prateek.rx.preferences2.RxSharedPreferences
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.SecureRandom

class SafetyNetChecker(private val rxSharedPreferences: RxSharedPreferences) {

    private val secureRandom: SecureRandom = SecureRandom()

    /**
     * Builds 24 random bytes followed by the input's UTF-8 bytes, so the nonce is 24 plus the
     * input's byte length long; it returns null only if the stream write throws IOException.
     */
    private fun createNonce(input: String): ByteArray? {
        val stream = ByteArrayOutputStream()
        val bytes = ByteArray(24)
        secureRandom.nextBytes(bytes)
        try {
            stream.write(bytes)
            stream.write(input.toByteArray())
        } catch (e: IOException) {
            return null
        }
        return stream.toByteArray()
    }

    fun checkSafetyNet(activity: Activity) {

        val nonce = createNonce("Safety Net Sample: ${System.currentTimeMillis()}")

        SafetyNet.getClient(activity).attest(nonce!!, "YOUR_SAFETYNET_API_KEY")
                .addOnSuccessListener { response ->
                    // Indicates communication with the service was successful.
                    val jwsResult = response.jwsResult
                    // A compact JWS has exactly three dot-separated parts; any other shape is
                    // ignored and the stored flag keeps its previous value.
                    val jwtParts = jwsResult.split(".")
                    if (jwtParts.size == 3) {
                        val payloadJson = String(Base64.decode(jwtParts[1], Base64.DEFAULT))
                        // If the parser returns null, both checks read as not true and the else
                        // branch marks the device rooted.
                        val result = SafetyNetResultParser.parse(payloadJson)
                        when {
                            result?.isCtsProfileMatch == true || result?.isBasicIntegrity == true ->
                                rxSharedPreferences.getBoolean("Pref:com.caltavik.SAFETYNET_IS_DEVICE_ROOTED").set(false)
                            else ->
                                rxSharedPreferences.getBoolean("Pref:com.caltavik.SAFETYNET_IS_DEVICE_ROOTED").set(true)
                        }
                    }
                }
                .addOnFailureListener { e ->
                    when (e) {
                        is ApiException -> {
                            when (e.statusCode) {
                                // 7: network error, the device is not treated as rooted.
                                7 -> {
                                    rxSharedPreferences.getBoolean("Pref:com.caltavik.SAFETYNET_IS_DEVICE_ROOTED").set(false)
                                }
                                else -> {
                                    rxSharedPreferences.getBoolean("Pref:com.caltavik.SAFETYNET_IS_DEVICE_ROOTED").set(true)
                                    // Attaches the readable status name to crash reports so later
                                    // crashes carry the root-detection outcome.
                                    FirebaseCrashlytics.getInstance().setCustomKey("Root Detection", CommonStatusCodes.getStatusCodeString(e.statusCode))
                                    Timber.i("Device is rooted %s", CommonStatusCodes.getStatusCodeString(e.statusCode))
                                }
                            }
                        }
                        else -> {
                            // A different, unknown type of error occurred.
                            Timber.e(e, "Root Detection Failed")
                            // This branch never writes the preference, so an earlier verdict stays
                            // in effect.
                            Timber.e("Root Detection Failed%s", e.message)
                        }
                    }
                }
    }
}
