/*
 * Load states for a Resource: success, error or loading.
 */
package com.caltavik.android.core.rx;

public enum ResourceState {
    SUCCESS,
    ERROR,
    LOADING
}
