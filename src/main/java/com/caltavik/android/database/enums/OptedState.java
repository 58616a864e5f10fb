package com.caltavik.android.database.enums;

/** Values stored by name in the local database (see its converter). */
public enum OptedState {
    UNKNOWN,
    OPT_IN,
    OPT_OUT;
}
