/*
 * Package-private no-op RxJava Action kept as one shared instance; AuthenticationRequiredError
 * uses it so its action is non-null yet does nothing.
 */
package com.caltavik.android.error;

import io.reactivex.functions.Action;

final class EmptyAction implements Action {
    public static final EmptyAction instance;

    @Override
    public final void run() {
    }

    static {
        EmptyAction action = new EmptyAction();
        instance = action;
    }
}
