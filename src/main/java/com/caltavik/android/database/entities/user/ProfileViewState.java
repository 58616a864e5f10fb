/*
 * Enumerates the two states, VIEW and EDIT, that a profile view can take.
 */
package com.caltavik.android.database.entities.user;

public enum ProfileViewState {
    VIEW,
    EDIT
}
