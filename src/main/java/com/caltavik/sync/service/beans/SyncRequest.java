/*
 * Immutable value that holds one sync request: the FetchEvent to run, an id, an oldMission flag, a
 * priority and an optional tag. The object fields other than tag are checked for null on
 * construction. equals and hashCode both use all five fields, so requests built from equal parts
 * can stand in for each other as map keys or set members. The second constructor fills in defaults
 * from a bit mask and then delegates to the first.
 */
package com.caltavik.sync.service.beans;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.android.core.sync.SyncPriority;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SyncRequest {
    private final FetchEvent fetchEvent;
    private final String id;
    private final boolean oldMission;
    private final SyncPriority syncPriority;
    private final String tag;

    /**
     * tag is the only reference field that may be null.
     */
    public SyncRequest(FetchEvent fetchEvent, String id, boolean oldMission, SyncPriority syncPriority, String tag) {
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncPriority, "syncPriority");
        this.fetchEvent = fetchEvent;
        this.id = id;
        this.oldMission = oldMission;
        this.syncPriority = syncPriority;
        this.tag = tag;
    }

    // Default-arguments constructor: bit 2 of the mask takes the event's unique id, bit 4 sets oldMission to false.
    public SyncRequest(FetchEvent fetchEvent, String id, boolean oldMission, SyncPriority syncPriority, String tag, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 6, the id argument is ignored and replaced by
        // fetchEvent.getUniqueId(), and oldMission becomes false. With mask 4, as SyncRequestKt
        // passes, the given id is kept and only oldMission is forced to false.
        this(fetchEvent, (mask & 2) != 0 ? fetchEvent.getUniqueId() : id, (mask & 4) != 0 ? false : oldMission, syncPriority, tag);
    }

    public final FetchEvent getFetchEvent() {
        return this.fetchEvent;
    }

    public final String getId() {
        return this.id;
    }

    public final SyncPriority getSyncPriority() {
        return this.syncPriority;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public int hashCode() {
        FetchEvent event = this.fetchEvent;
        // part starts at 0, so a null id adds nothing. The later branches reset it explicitly
        // because by then it holds an earlier field's hash.
        int part = 0;
        int result;
        if (event != null) {
            result = event.hashCode();
        } else {
            result = 0;
        }

        // The usual base-31 combination: ((((h(fetchEvent)·31 + h(id))·31 + b)·31 +
        // h(priority))·31 + h(tag)), where b is 1 for an old mission and 0 otherwise. Int overflow
        // simply wraps.
        result *= 31;
        String id = this.id;
        if (id != null) {
            part = id.hashCode();
        }

        result = (result + part) * 31;
        part = this.oldMission ? 1 : 0;
        result = (result + part) * 31;
        SyncPriority priority = this.syncPriority;
        if (priority != null) {
            part = priority.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        String tag = this.tag;
        if (tag != null) {
            part = tag.hashCode();
        } else {
            part = 0;
        }

        return result + part;
    }

    @Override
    public String toString() {
        return "SyncRequest(fetchEvent=" + this.fetchEvent + ", id=" + this.id + ", oldMission=" + this.oldMission + ", syncPriority=" + this.syncPriority + ", tag=" + this.tag + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The fields are compared in the same set that hashCode uses, which keeps equal requests
        // at equal hashes. Null-safe equality comes from Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof SyncRequest) {
                SyncRequest request = (SyncRequest)other;
                if (Intrinsics.areEqual(this.fetchEvent, request.fetchEvent) && Intrinsics.areEqual(this.id, request.id) && this.oldMission == request.oldMission && Intrinsics.areEqual(this.syncPriority, request.syncPriority) && Intrinsics.areEqual(this.tag, request.tag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
