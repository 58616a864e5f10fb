/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. It calls the function on each item
 * and discards the result after a non-null check.
 */
package com.caltavik.android.splash;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
	private final Function1 callback;

	@Override
	public final void accept(Object it) {
		Intrinsics.checkNotNullExpressionValue(this.callback.invoke(it), "invoke(...)");
	}

	FunctionConsumer(Function1 callback) {
		this.callback = callback;
	}
}
