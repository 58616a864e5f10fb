/*
 * Holds one mutable language name that starts as the empty string; clearing resets it to empty,
 * and the setter rejects null, so getLanguageName never returns null.
 */
package com.caltavik.android.modules.content.learningobject;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageHolder {
    private String languageName = "";

    public final void clearLanguage() {
        this.languageName = "";
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final void setLanguageName(String languageName) {
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        this.languageName = languageName;
    }
}
