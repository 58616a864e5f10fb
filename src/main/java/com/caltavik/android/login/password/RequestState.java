/*
 * Three states for a request: in progress, succeeded or failed.
 */
package com.caltavik.android.login.password;

public enum RequestState {
   IN_PROGRESS,
   SUCCESS,
   ERROR
}
