/*
 * Builds an RxJava error Consumer for a BaseViewModel that turns loading off, maps the throwable
 * to a ScreenError and reports it both on the error relay and as an Error view state.
 */
package com.caltavik.android.base.viewmodel;

import com.caltavik.android.exceptions.ExceptionExtKt;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.state.UiState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelErrorConsumerKt {
    public static final Consumer<Throwable> errorConsumer(BaseViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$errorConsumer");
        return new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                viewModel.getLoadingRelay().accept(false);
                BaseViewModel model = viewModel;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                ScreenError error = model.mapThrowable(throwable);
                // A null from mapThrowable, which is the base default, falls back to the generic
                // ExceptionExtKt.toError conversion.
                if (error == null) {
                    error = ExceptionExtKt.toError(throwable);
                }

                viewModel.getErrorRelay().accept(error);
                viewModel.postViewState(new UiState.Error(error, null, 2, null));
            }
        };
    }
}
