/*
 * Carries the language code to set; the code must be non-null, and instances are compared by that
 * code.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import kotlin.jvm.internal.Intrinsics;

public final class SetLanguageCodeRequestBody {


    private final String languageCode;

    public SetLanguageCodeRequestBody(String languageCode) {
        // A null code throws here, so the final field is never null after construction, even
        // though hashCode and equals still allow for null.
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.languageCode = languageCode;
    }

    @Override
    public String toString() {
        return "SetLanguageCodeRequestBody(languageCode=" + this.languageCode + ")";
    }

    /**
     * Returns the code's String hash, so bodies with equal codes hash alike.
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
            if (obj instanceof SetLanguageCodeRequestBody) {
                if (Intrinsics.areEqual(this.languageCode, ((SetLanguageCodeRequestBody) obj).languageCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
