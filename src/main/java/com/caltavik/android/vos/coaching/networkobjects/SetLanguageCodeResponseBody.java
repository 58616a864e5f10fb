/*
 * Holds the state string returned after a language code is set, with value equality on that
 * string.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import kotlin.jvm.internal.Intrinsics;

public final class SetLanguageCodeResponseBody {
    /**
     * No code in the class assigns this field, so it holds only what a reflective JSON reader
     * writes into it, or null.
     */
    private String state;


    public final String getState() {
        return this.state;
    }

    @Override
    public String toString() {
        return "SetLanguageCodeResponseBody(state=" + this.state + ")";
    }

    /**
     * Returns 0 for a null state, so two responses without a state hash alike and also compare as
     * equal.
     */
    @Override
    public int hashCode() {
        String str = this.state;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetLanguageCodeResponseBody) {
                if (Intrinsics.areEqual(this.state, ((SetLanguageCodeResponseBody) obj).state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
