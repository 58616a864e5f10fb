/*
 * Immutable pair of the current and replacement password strings sent when changing a profile
 * password. The constructor rejects nulls, and equality, hashing and the text form all depend on
 * both values together.
 */
package com.caltavik.android.beans.request.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRequest {
    private final String old_password;

    private final String new_password;

    /**
     * Rejects a null for either argument by throwing before any field is set.
     */
    public ChangePasswordRequest(String old_password, String new_password) {
        Intrinsics.checkNotNullParameter(old_password, "old_password");
        Intrinsics.checkNotNullParameter(new_password, "new_password");
        this.old_password = old_password;
        this.new_password = new_password;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordRequest)) {
            return false;
        }
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) other;
        return Intrinsics.areEqual(this.old_password, changePasswordRequest.old_password) && Intrinsics.areEqual(this.new_password,
                changePasswordRequest.new_password);
    }

    /**
     * Combines the two string hashes as 31 * old + new, with a null counting as 0; for example,
     * hashes 5 and 7 give 162. This agrees with equals, which compares the same two fields.
     */
    public int hashCode() {
        String oldPassword = this.old_password;
        int newPasswordHash = 0;
        int result = (oldPassword != null ? oldPassword.hashCode() : 0) * 31;
        String newPassword = this.new_password;
        if (newPassword != null) {
            newPasswordHash = newPassword.hashCode();
        }
        return result + newPasswordHash;
    }

    public String toString() {
        return "ChangePasswordRequest(old_password=" + this.old_password + ", new_password=" + this.new_password + ")";
    }
}
