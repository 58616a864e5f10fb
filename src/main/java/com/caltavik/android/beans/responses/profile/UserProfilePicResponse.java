/*
 * Holds a profile picture URL. All three constructors end at the one-argument one, and afterwards
 * the URL is only read, through getUrl, toString, hashCode and equals.
 */
package com.caltavik.android.beans.responses.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfilePicResponse {
    private String url;

    public UserProfilePicResponse() {
        // Passes mask 1, whose low bit swaps the URL for null, so this yields a response with a
        // null url.
        this(null, 1, null);
    }

    public UserProfilePicResponse(String url) {
        this.url = url;
    }

    public UserProfilePicResponse(String url, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 of mask matters: mask 1 gives null and mask 0 keeps the given url.
        this((mask & 1) != 0 ? null : url);
    }

    public final String getUrl() {
        return url;
    }

    public String toString() {
        return "UserProfilePicResponse(url=" + url + ")";
    }

    public int hashCode() {
        String url = this.url;
        return url != null ? url.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserProfilePicResponse)) {
                return false;
            }
            UserProfilePicResponse response = (UserProfilePicResponse) obj;
            if (!Intrinsics.areEqual(url, response.url)) {
                return false;
            }
        }
        return true;
    }
}
