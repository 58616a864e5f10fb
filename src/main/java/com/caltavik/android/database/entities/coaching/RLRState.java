package com.caltavik.android.database.entities.coaching;

/** Values stored by name in the local database (see its converter). */
public enum RLRState {
    ASSOCIATED;
}
