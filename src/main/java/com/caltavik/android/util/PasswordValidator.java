/*
 * Wraps the pair and triple password checks in Observables; the arguments here put the policy
 * first, while the validation constructors take it last.
 */
package com.caltavik.android.util;

import io.reactivex.Observable;

public final class PasswordValidator {
    public static final PasswordValidator INSTANCE = new PasswordValidator();

    private PasswordValidator() {}

    public final Observable<Boolean> validatePasswordPair(final long passwordPolicy,
                                                   final String newPassword,
                                                   final String confirmPassword) {
        // Observable.create is lazy, so the checks run on each subscription and on the subscribing
        // thread, not when this method is called.
        Observable<Boolean> observable = Observable.create(
                new PasswordPairValidation<>(newPassword, confirmPassword, passwordPolicy));
        return observable;
    }

    public final Observable<Boolean> validatePasswordTriple(final long passwordPolicy,
                                                     final String oldPassword,
                                                     final String newPassword,
                                                     final String confirmPassword) {
        Observable<Boolean> observable = Observable.create(
                new PasswordTripleValidation<>(oldPassword,newPassword, confirmPassword, passwordPolicy));
        return observable;
    }
}
