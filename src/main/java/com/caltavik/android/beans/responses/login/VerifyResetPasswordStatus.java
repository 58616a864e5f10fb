package com.caltavik.android.beans.responses.login;

/**
 * Status of a reset-password link. Gson reads it from the response by constant name; a link whose
 * password is still to be set reads RESET_PASSWORD_NOT_VERIFIED.
 */
public enum VerifyResetPasswordStatus {
    NONE,
    RESET_PASSWORD_NOT_VERIFIED
}
