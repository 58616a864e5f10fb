/*
 * Immutable pair of an admin PPT URL, which may be null, and a flag for whether the admin uploaded
 * it, with value-style equality, hashing and string form.
 */
package com.caltavik.android.vos.reviewer.mission;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds info about admin VOP
 */
public final class AdminVOPInfo {
    /**
     * Url of admin PPT
     */
    private final String adminPPTUrl;

    /**
     * If VOP has been uploaded by admin.
     */
    private final boolean isPPTUploadedByAdmin;

    public AdminVOPInfo(String adminPPTUrl, boolean isPPTUploadedByAdmin) {
        this.adminPPTUrl = adminPPTUrl;
        this.isPPTUploadedByAdmin = isPPTUploadedByAdmin;
    }

    public final String getAdminPPTUrl() {
        return adminPPTUrl;
    }

    /**
     * Identity returns true first; otherwise a non-AdminVOPInfo gives false, and a match needs
     * both an equal URL (two nulls count as equal) and the same upload flag.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdminVOPInfo) {
                AdminVOPInfo adminVOPInfo = (AdminVOPInfo)other;
                if (!Intrinsics.areEqual(getAdminPPTUrl(), adminVOPInfo.getAdminPPTUrl()) || isPPTUploadedByAdmin != adminVOPInfo.isPPTUploadedByAdmin) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    /**
     * URL hash times 31 plus 1 or 0 for the flag; a null URL with the flag set hashes to 1.
     */
    @Override
    public int hashCode() {
        String url = this.adminPPTUrl;
        int result = (url != null ? url.hashCode() : 0) * 31;
        boolean uploaded = this.isPPTUploadedByAdmin;
        int uploadedHash = uploaded ? 1 : 0;
        return result + uploadedHash;
    }

    @Override
    public String toString() {
        return "AdminVOPInfo(adminPPTUrl=" + this.adminPPTUrl + ", isPPTUploadedByAdmin=" + this.isPPTUploadedByAdmin + ")";
    }
}
