package com.caltavik.android.database.enums;

/**
 * Whether a module is open to the learner; any state but UNLOCKED locks the module's objects.
 */
public enum EntityLockState {
    LOCKED,
    UNLOCKED
}
