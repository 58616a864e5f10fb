package com.caltavik.android.database.enums;

/**
 * Completion states that a module list is filtered by; the constant names are the filter values.
 */
public enum ModuleCompletionStates {
    NEW,
    IN_PROGRESS,
    COMPLETED;
}
