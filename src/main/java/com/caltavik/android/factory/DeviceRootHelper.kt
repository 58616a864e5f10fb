/*
 * Decides whether the device counts as rooted by combining two stored flags: one from the local
 * RootChecker and one that SafetyNetChecker writes. It answers true at once only when both flags
 * are already set; otherwise it starts a new SafetyNet attestation in the background and returns
 * the local check's result, which it stores for later calls.
 */
package com.caltavik.android.factory

import android.app.Activity
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Single

class DeviceRootHelper(private val rxSharedPreferences: RxSharedPreferences,
                       private val googleRootDetector: SafetyNetChecker) {

    fun isDeviceRooted(context: Activity): Single<Boolean> {
            val localRootDetectorPref = rxSharedPreferences.getBoolean("Pref:com.caltavik.IS_DEVICE_ROOTED", false)
            val googleRootDetectorPref = rxSharedPreferences.getBoolean("Pref:com.caltavik.SAFETYNET_IS_DEVICE_ROOTED", false)

            // Both detectors already flagged the device, so no new check is started.
            return when {
                localRootDetectorPref.get() && googleRootDetectorPref.get() -> Single.just(true)
                else -> {
                    // Fire-and-forget: the SafetyNet verdict is not awaited here and only affects
                    // later calls through its stored flag.
                    GlobalScope.launch(Dispatchers.IO) {
                        googleRootDetector.checkSafetyNet(context)
                    }
                    // Any outcome other than a result of true, including a missing result, maps to
                    // false before being saved.
                    RootChecker().isDeviceRooted(context)
                        .applyIOSchedulers()
                        .toResult()
                        .map { result -> result.getOrNull() == true }
                        .doOnSuccess { isDeviceRooted -> localRootDetectorPref.set(isDeviceRooted) }
                }
            }
    }
}
