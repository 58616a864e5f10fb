/*
 * Single shared screen error with the out_of_memory_exception message resource, exposed as
 * INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class OutOfMemory extends ScreenError {
    public static final OutOfMemory INSTANCE = new OutOfMemory();
    private OutOfMemory() {
        super(R.string.out_of_memory_exception, null, null, 6, null);
    }
}
