/*
 * Reads the capabilities of the active network and answers connectivity questions from them. Every
 * public method goes through one private lookup, so a null context, a missing service or no active
 * network all give the not-connected answer.
 */
package com.caltavik.android.core.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network, and which kind, from the ConnectivityManager.
 */
object NetworkUtils {

    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val capabilities = capabilities(context) ?: return false
        // Only the declared internet capability is checked, not NET_CAPABILITY_VALIDATED. A
        // network the system has not validated still counts as connected.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

    /** "WIFI", "CELLULAR", "ETHERNET" or "" when not connected or of another kind. */
    @JvmStatic
    fun getNetworkType(context: Context?): String {
        val capabilities = capabilities(context) ?: return ""
        return when {
            // Transports are tested in this order, so a network that reports both Wi-Fi and
            // cellular gives "WIFI".
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> ""
        }
    }

    private fun capabilities(context: Context?): NetworkCapabilities? {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = connectivityManager.activeNetwork ?: return null
        return connectivityManager.getNetworkCapabilities(network)
    }
}
