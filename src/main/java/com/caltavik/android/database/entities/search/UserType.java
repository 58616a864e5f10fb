package com.caltavik.android.database.entities.search;

/** Values stored by name in the local database (see its converter). */
public enum UserType {
    LEARNER,
    REVIEWER;
}
