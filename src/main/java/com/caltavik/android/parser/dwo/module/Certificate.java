/*
 * Holds a certificate setting made of a score, an enabled flag and an expiry, with equals,
 * hashCode and toString over those three fields. The class has no constructor or setters, so a new
 * instance has all three null until they are filled reflectively.
 */
package com.caltavik.android.parser.dwo.module;

import kotlin.jvm.internal.Intrinsics;

public final class Certificate {
    private CertificateExpiry expiry;
    private Boolean enabled;
    private Integer score;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Certificate)) {
            return false;
        }
        Certificate certificate = (Certificate) obj;
        // expiry is compared with CertificateExpiry's inherited identity equals, so two
        // certificates match only when they share the same expiry object or both have none.
        return Intrinsics.areEqual(this.score, certificate.score) && Intrinsics.areEqual(this.enabled, certificate.enabled) && Intrinsics.areEqual(this.expiry, certificate.expiry);
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final Integer getScore() {
        return this.score;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.score == null ? 0 : this.score.hashCode()) * 31;
        Boolean enabled = this.enabled;
        int hashCode2 = (hashCode + (enabled == null ? 0 : enabled.hashCode())) * 31;
        CertificateExpiry expiry = this.expiry;
        return hashCode2 + (expiry != null ? expiry.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Certificate(score=" + this.score + ", enabled=" + this.enabled + ", expiry=" + this.expiry + ')';
    }
}
