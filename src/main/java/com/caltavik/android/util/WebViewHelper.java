package com.caltavik.android.util;

import android.os.Build;

import com.caltavik.android.database.entities.user.LearnerAccount;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds what the app's web views load: the HTML around a text, the user agent and the auth headers.
 * The members are static, so Kotlin callers reach them on the class and Java callers on INSTANCE.
 */
public final class WebViewHelper {
    public static final WebViewHelper INSTANCE = new WebViewHelper();

    private WebViewHelper() {
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static String buildHtml$default(WebViewHelper webViewHelper, String body, String font, String color, int fontSize, int lineHeight, int letterSpacing, int mask, Object marker) {
        String htmlString = webViewHelper.buildHtml(body,
                (mask & 2) != 0 ? "Open Sans" : font,
                (mask & 4) != 0 ? "#2A2E36" : color,
                (mask & 8) != 0 ? 14 : fontSize,
                (mask & 16) != 0 ? 20 : lineHeight,
                (mask & 32) != 0 ? 0 : letterSpacing);
        return htmlString;
    }

    /**
     * The body with the default font, colour and sizes.
     */
    public static String buildHtml(String body) {
        return buildHtml$default(INSTANCE, body, null, null, 0, 0, 0, 62, null);
    }

    /**
     * body goes into the div as raw markup. fontSize and lineHeight are emitted in px, so the
     * defaults give 14px text on 20px lines.
     */
    public static String buildHtml(String body, String font, String color, int fontSize, int lineHeight, int letterSpacing) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(color, "color");
        String textString = "<!DOCTYPE html> \n                <html>  \n                <head> \n                    <meta http-equiv=\"content-type\" content=\"text/html\"; charset=\"utf-8\"> \n                    <style> \n                        body { \n                            color: " + color + "; \n                            font-family: " + font + "; \n                            font-size: " + fontSize + "px; \n                            letter-spacing: " + letterSpacing + "; \n                            line-height: " + lineHeight + "px; \n                        } \n                    </style> \n                </head> \n                <body> \n                    <div>" + body + "</div> \n                </body> \n                </html>";
        return textString;
    }

    public static String getBaseUserAgent() {
        // Segments are joined with no spaces: app version with the build in parentheses, then the
        // device model in braces and the OS release, both read from Build at runtime.
        String defaultUserAgent = "Android/exampleapp app_version=" + "1.8.0" + '(' + "105029" + ")device={" + Build.MODEL + "}os=" + Build.VERSION.RELEASE + ')';
        return defaultUserAgent;
    }

    public static String getUserAgent() {
        return getBaseUserAgent() + " MTWebView";
    }

    /**
     * The given string stays first, followed by one space and this app's agent.
     */
    public static String appendUserAgent(String defaultUserAgentString) {
        Intrinsics.checkNotNullParameter(defaultUserAgentString, "defaultUserAgentString");
        return defaultUserAgentString + ' ' + getUserAgent();
    }

    public static Map<String, String> authHeaders(LearnerAccount learnerAccount) {
        Intrinsics.checkNotNullParameter(learnerAccount, "learnerAccount");
        String learnerId = learnerAccount.getLearnerId();
        String deviceId = learnerAccount.getAuthParams().getDeviceId();
        String accessToken = learnerAccount.getAuthParams().getAccessToken();
        // A fresh mutable map is built on each call, so callers can add headers without affecting
        // one another.
        Map<String, String> headers = new HashMap<>();
        // The credential is learner id, device id and access token, in that order, joined by
        // colons after the "Bearer " prefix.
        headers.put("Authorization", "Bearer " + learnerId + ':' + deviceId + ':' + accessToken);
        headers.put("Content-type", "application/json");
        return headers;
    }

    public static boolean matchesPattern(String regex, String value) {
        Intrinsics.checkNotNullParameter(regex, "regex");
        Intrinsics.checkNotNullParameter(value, "value");
        // The pattern is compiled on every call. matches() requires the whole value to match, not
        // a substring, and an invalid regex throws PatternSyntaxException.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(regex)");
        return pattern.matcher(value).matches();
    }
}
