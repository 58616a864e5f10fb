/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer; each accepted value is passed
 * straight to the function, whose return value is ignored.
 */
package com.caltavik.android.modules.content.quiz.multiplechoice;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class InvokeOnAcceptConsumerAlt implements Consumer {

	private final Function1 function;

	InvokeOnAcceptConsumerAlt(Function1 function) {
		this.function = function;
	}

	@Override
	public final void accept(Object value) {
		this.function.invoke(value);
	}
}
