/*
 * Lists the supported login providers, with NONE as the fallback for unknown input; the companion
 * maps a text value to a constant.
 */
package com.caltavik.android.beans.responses.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LoginType {
    CALTAVIK,
    GOOGLE,
    SALESFORCE,
    SAML,
    SIMPLESSO,
    OKTA,
    NONE;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Compares value with each constant's name exactly, so case matters: GOOGLE gives GOOGLE,
         * google gives NONE, and null gives NONE without scanning.
         */
        public final LoginType from(String value) {
            LoginType loginType;
            if (value == null) {
                return LoginType.NONE;
            }
            LoginType[] values = LoginType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    loginType = null;
                    break;
                }
                loginType = values[i];
                if (Intrinsics.areEqual(loginType.name(), value)) {
                    break;
                }
                i++;
            }
            // When nothing matches, loginType stays null, which falls back to NONE.
            LoginType it = loginType;
            if (it != null) {
                return it;
            }
            return LoginType.NONE;
        }
    }
}
