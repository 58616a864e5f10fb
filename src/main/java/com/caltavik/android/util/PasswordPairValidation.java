/*
 * Runs when an Observable built from it is subscribed, checking a new/confirm password pair in a
 * fixed order and stopping at the first failure. Each failure reaches the emitter as a
 * ValidationException carrying a specific error object; success emits TRUE and does not call
 * onComplete.
 */
package com.caltavik.android.util;

import android.text.TextUtils;

import com.caltavik.android.error.ConfirmPasswordError;
import com.caltavik.android.error.NewPasswordError;
import com.caltavik.android.error.NormalPasswordRequired;
import com.caltavik.android.error.PasswordMatchFailed;
import com.caltavik.android.error.RequiredStrongPassword;
import com.caltavik.android.exceptions.ValidationException;

import java.util.Objects;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class PasswordPairValidation<T>implements ObservableOnSubscribe<Boolean> {
    final String newPassword;

    final String confirmPassword;

    /**
     * Policy 1 selects the strong-password rule; any other value selects the minimum-length rule.
     */
    final long passwordPolicy;

    PasswordPairValidation(String newPassword, String confirmPassword, long passwordPolicy) {
        this.newPassword = newPassword;

        this.confirmPassword = confirmPassword;

        this.passwordPolicy = passwordPolicy;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        // TextUtils.isEmpty treats null and "" alike, so a null password reports the same error as
        // an empty one.
        if (TextUtils.isEmpty(newPassword)) {
            emitter.onError(new ValidationException(NewPasswordError.instance));
        } else if (TextUtils.isEmpty(confirmPassword)) {
            emitter.onError(new ValidationException(ConfirmPasswordError.instance));
        } else if (!Objects.equals(newPassword, confirmPassword)) {
            emitter.onError(new ValidationException(PasswordMatchFailed.INSTANCE));
        } else if (passwordPolicy == 1L) {
            WebViewHelper helper = WebViewHelper.INSTANCE;
            String password = newPassword;
            // Strong rule: eight or more characters with an uppercase letter, one of !@#$&*, a
            // digit and a lowercase letter; "Abcdef1!" passes, "abcdef12" fails.
            if (!helper.matchesPattern("^(?=.*[A-Z])(?=.*[!@#$&*])(?=.*[0-9])(?=.*[a-z]).{8,}$", password)) {
                emitter.onError(new ValidationException(RequiredStrongPassword.INSTANCE));
            } else {
                emitter.onNext(Boolean.TRUE);
            }
        } else {
            WebViewHelper helper = WebViewHelper.INSTANCE;
            String password = newPassword;
            // Only length counts here, so "abcdef12" passes.
            if (!helper.matchesPattern("^.{8,}$", password)) {
                emitter.onError(new ValidationException(NormalPasswordRequired.INSTANCE));
            } else {
                emitter.onNext(Boolean.TRUE);
            }
        }
    }
}
