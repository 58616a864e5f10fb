package com.caltavik.android.beans.request;

/**
 * Gson body of the logout call; the call sends it empty.
 */
public final class LoginRequest {

    public LoginRequest() {
    }
}
