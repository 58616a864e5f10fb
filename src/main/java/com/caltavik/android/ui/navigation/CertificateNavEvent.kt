package com.caltavik.android.ui.navigation

import com.caltavik.android.navigation.Destination

/**
 * Events that open a learner's certificate.
 */
sealed class CertificateNavEvent(name: String) : Destination(name, null) {

    /**
     * url is the certificate's address; callers send only a non-blank one.
     */
    data class ViewCertificate(val url: String) : CertificateNavEvent("VIEW_CERTIFICATE")
}
