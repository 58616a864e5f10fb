package com.caltavik.android.modules.content.quiz.multiplechoice;

import p.b.e0.Consumer;
import s.g0.c.Function1;

/**
 * Lets a Function1 act as a Consumer; accept forwards the value and drops the result.
 */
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
