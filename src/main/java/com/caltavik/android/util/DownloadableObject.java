/*
 * Holds the eight immutable values that describe one downloadable item and gives them value
 * semantics. Equals, hashCode and toString all cover every field, so two instances built from the
 * same arguments are interchangeable as map keys or set members. Only id, url, name, totalBytes
 * and the internal-download flag have getters; loId, type and parentId are read only by those
 * three value methods.
 */
package com.caltavik.android.util;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadableObject {
    private final String id;
    private final boolean internalDownload;
    private final String loId;
    private final String name;
    private final String parentId;
    private final int type;
    private final long totalBytes;
    private final String url;

    /**
     * The id, url, name and loId arguments must be non-null or the check throws; parentId may be
     * null, and type and totalBytes are stored without any range check.
     */
    public DownloadableObject(String id, String url, String name, String loId, int type, boolean internalDownload, String parentId, long totalBytes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(loId, "loId");
        this.id = id;
        this.url = url;
        this.name = name;
        this.loId = loId;
        this.type = type;
        this.internalDownload = internalDownload;
        this.parentId = parentId;
        this.totalBytes = totalBytes;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isInternalDownload() {
        return this.internalDownload;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object itr) {
        boolean urlItr = true;
        if (this == itr) {
            return true;
        }
        if (!(itr instanceof DownloadableObject)) {
            return false;
        }
        DownloadableObject downloadableObject = (DownloadableObject) itr;
        // Fields are compared in constructor-parameter order, with strings going through a
        // null-tolerant equality, so two null parentIds count as equal.
        if (!Intrinsics.areEqual(this.id, downloadableObject.id) || !Intrinsics.areEqual(this.url, downloadableObject.url) || !Intrinsics.areEqual(this.name, downloadableObject.name) || !Intrinsics.areEqual(this.loId, downloadableObject.loId) || this.type != downloadableObject.type || this.internalDownload != downloadableObject.internalDownload || !Intrinsics.areEqual(this.parentId, downloadableObject.parentId) || this.totalBytes != downloadableObject.totalBytes) {
            return false;
        }
        return urlItr;
    }

    @Override
    public int hashCode() {
        int urlItr = 0;
        // Folds the same eight fields as equals, in the same order, with the multiply-by-31
        // scheme, so equal objects always hash equally; a null string field adds 0.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        String str = this.url;
        int idItr = ((((result + (str != null ? str.hashCode() : 0)) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + (this.loId != null ? this.loId.hashCode() : 0);
        int typeItr = (idItr * 31) + Integer.hashCode(this.type);
        int internalDownloadItr = (typeItr * 31) + (this.internalDownload ? 1 : 0);
        String parentIdItr = this.parentId;
        if (parentIdItr != null) {
            urlItr = this.parentId.hashCode();
        }
        // The parentId hash, or 0 when it is null, joins here before totalBytes, whose
        // Long.hashCode mixes its high and low 32 bits.
        return (((internalDownloadItr * 31) + urlItr) * 31) + Long.hashCode(this.totalBytes);
    }

    @Override
    public String toString() {
        return "DownloadableObject(id=" + this.id + ", url=" + this.url + ", name=" + this.name + ", loId=" + this.loId + ", type=" + this.type + ", internalDownload=" + this.internalDownload + ", parentId=" + this.parentId + ", totalBytes=" + this.totalBytes + ')';
    }
}
