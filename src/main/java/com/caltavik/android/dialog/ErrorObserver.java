/*
 * Handles errors from BaseViewModelFragment's error relay: it logs the message text of every
 * error, shows a snackbar for three singleton errors, and hands all others to the fragment's
 * handleError.
 */
package com.caltavik.android.dialog;

import android.content.Context;

import com.caltavik.android.error.AuthenticationRequiredError;
import com.caltavik.android.error.OutOfMemory;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

final class ErrorObserver implements Consumer<ScreenError> {
    final BaseViewModelFragment fragment;


    ErrorObserver(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ScreenError error) {
        // requireContext throws if the fragment is detached; errors arrive only between onStart
        // and onStop, while it is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Timber.e( "Error Handler: " +error.getMessageText(context));
        // Equality against these singletons picks the snackbar path; every other error reaches the
        // fragment's handleError.
        if (Intrinsics.areEqual(error, AuthenticationRequiredError.INSTANCE) || Intrinsics.areEqual(error, UnexpectedErrorRetryCloud.INSTANCE) || Intrinsics.areEqual(error, OutOfMemory.INSTANCE)) {
            // shows the snackbar with its default duration
            FragmentExtensionsKt.showErrorSnackBar$default(fragment, error, 0, 2, null);
        } else {
            fragment.handleError( error);
        }

    }
}
