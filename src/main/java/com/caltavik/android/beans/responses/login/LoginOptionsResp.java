/*
 * Carries a login option's name and picture as read from a response. Both fields are nullable and
 * can only be read from outside, and equality, hashing and the text form use both.
 */
package com.caltavik.android.beans.responses.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginOptionsResp {
    private String name;
    private String pic;

    public final String getName() {
        return this.name;
    }

    public final String getPic() {
        return this.pic;
    }

    /**
     * The result is name's hash times 31 plus pic's hash, with 0 for either when null, so an empty
     * instance hashes to 0.
     */
    public int hashCode() {
        String str = this.name;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.pic;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "LoginOptionsResp(name=" + this.name + ", pic=" + this.pic + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginOptionsResp)) {
            return false;
        }
        LoginOptionsResp loginOptionsResp = (LoginOptionsResp) other;
        return Intrinsics.areEqual(this.name, loginOptionsResp.name) && Intrinsics.areEqual(this.pic, loginOptionsResp.pic);
    }
}
