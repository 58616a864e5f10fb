package com.caltavik.android.database.entities.sync;

/**
 * State of one sync request as stored in mt_sync_data.syncStatus (by name).
 */
public enum SyncStatus {
    SYNCING,
    DONE,
    ERROR
}
