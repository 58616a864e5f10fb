package com.caltavik.android.database.enums;

/** Values stored by name in the local database (see its converter): the series' state as the server sends it. */
public enum SeriesState {
    UNKNOWN, ACTIVE, ADDED, INVITED;
}
