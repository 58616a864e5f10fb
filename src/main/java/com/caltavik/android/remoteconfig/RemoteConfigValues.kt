package com.caltavik.android.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote config value for key as a T (Long, Double, Boolean or String); null when the key has
 * no value of that type.
 */
inline fun <reified T> RemoteConfigChecker.getRemoteConfigValue(key: String): T? {
    val value = FirebaseRemoteConfig.getInstance().getString(key)
    return when (T::class) {
        Long::class -> value.toLongOrNull()
        Double::class -> value.toDoubleOrNull()
        Boolean::class -> value.toBooleanStrictOrNull()
        String::class -> value
        else -> null
    } as T?
}
