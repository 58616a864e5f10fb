/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each value to the
 * function and discards its result.
 */
package com.caltavik.android.modules.content.quiz.multiplechoice;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class InvokeOnAcceptConsumer implements Consumer {

	private final Function1 function;

	InvokeOnAcceptConsumer(Function1 function) {
		this.function = function;
	}

	@Override
	public final void accept(Object value) {
		this.function.invoke(value);
	}
}
