package com.caltavik.android.util;

import org.jetbrains.annotations.NotNull;

public final class UrlChecker {
    public static final UrlChecker INSTANCE = new UrlChecker();

    public final boolean isAppLink(@NotNull String url) {
        return kotlin.text.StringsKt.startsWith(url, "deeplinks.example", true);
    }

    public final boolean isExternalUrl(@NotNull String url) {
        return !kotlin.text.StringsKt.startsWith(url, "file://", true) && !isAppLink(url);
    }

    public final boolean isMailto(@NotNull String url) {
        // Unlike the other checks, this prefix match is case-sensitive.
        return kotlin.text.StringsKt.startsWith(url, "mailto", false);
    }

    private UrlChecker() {
    }
}
