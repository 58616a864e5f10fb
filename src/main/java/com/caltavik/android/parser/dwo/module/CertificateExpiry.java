/*
 * Empty type with no fields, whose equality and hash are identity-based.
 */
package com.caltavik.android.parser.dwo.module;

public final class CertificateExpiry {
}
