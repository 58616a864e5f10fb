/*
 * Checked exception whose message is the given name followed by "is null".
 */
package com.caltavik.android.exception;

public final class NullClassException extends Exception {

    public NullClassException(String clazz) {
        super(clazz + " is null");
    }
}
