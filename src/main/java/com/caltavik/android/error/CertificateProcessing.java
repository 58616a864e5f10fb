/*
 * Single shared screen error that carries the certificate_processing message resource and is
 * reached only through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class CertificateProcessing extends ScreenError {
    public static final CertificateProcessing INSTANCE = new CertificateProcessing();
    private CertificateProcessing() {
        super(R.string.certificate_processing, null, null, 6, null);
    }
}
