/*
 * Names two sync modes, FULL and INCREMENTAL; the enum has no fields or methods.
 */
package com.caltavik.android.vos.entity;

public enum EntitySyncType {
    FULL,
    INCREMENTAL
}
