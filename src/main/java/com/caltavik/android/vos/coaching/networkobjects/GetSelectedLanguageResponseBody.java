/*
 * Holds the language code returned when the selected language is read, with value equality on that
 * one code.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import kotlin.jvm.internal.Intrinsics;

public final class GetSelectedLanguageResponseBody {
    /**
     * Nothing in the class assigns this field, so it keeps whatever a reflective JSON reader
     * writes into it, or null when none does.
     */
    private String languageCode;


    public final String getLanguageCode() {
        return this.languageCode;
    }

    @Override
    public String toString() {
        return "GetSelectedLanguageResponseBody(languageCode=" + this.languageCode + ")";
    }

    /**
     * Uses the hash of the code, or 0 for a null code, to stay consistent with the null-safe
     * equals below.
     */
    @Override
    public int hashCode() {
        String str = this.languageCode;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetSelectedLanguageResponseBody) {
                if (Intrinsics.areEqual(this.languageCode, ((GetSelectedLanguageResponseBody) obj).languageCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
