/*
 * Records the sync state of one item: a non-null id, a non-null SyncStatus and an optional tag.
 * All three are final and set once, and equals, hashCode and toString use all three, so the same
 * id under two statuses gives two unequal values.
 */
package com.caltavik.android.database.entities.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SyncData {
    private final String id;
    private final SyncStatus syncStatus;
    private final String tag;


    public SyncData(String id, SyncStatus syncStatus, String tag) {
        // Both null checks run before any assignment, so a null id or status throws before any
        // field is set; only the tag may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");

        this.id = id;
        this.syncStatus = syncStatus;
        this.tag = tag;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTag() {
        return this.tag;
    }

    public final SyncStatus getSyncStatus() {
        return this.syncStatus;
    }

    @Override
    public int hashCode() {
        return (((this.id != null ? this.id.hashCode() : 0) * 31 + (this.syncStatus != null ? this.syncStatus.hashCode() : 0)) * 31) + (this.tag != null ? this.tag.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncData)) return false;

        final SyncData that = (SyncData) other;

        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.syncStatus, that.syncStatus)) return false;
        return Intrinsics.areEqual(this.tag, that.tag);
    }

    @Override
    public String toString() {
        return "SyncData(id=" + id + ", syncStatus=" + syncStatus + ", tag=" + tag + ')';
    }


}
