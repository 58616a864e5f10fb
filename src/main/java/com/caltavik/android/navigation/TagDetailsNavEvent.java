/*
 * Destination named TagDetailsFragmentNavEvent that wraps a caller-supplied Bundle, stored by
 * reference and returned unchanged by getBundle.
 */
package com.caltavik.android.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class TagDetailsNavEvent extends Destination {

    @NonNull
    private final Bundle bundle;

    public TagDetailsNavEvent(@NonNull Bundle bundle) {
        super( "TagDetailsFragmentNavEvent", null );
        this.bundle = bundle;
    }

    @NonNull
    public final Bundle getBundle() {
        return this.bundle;
    }

}
