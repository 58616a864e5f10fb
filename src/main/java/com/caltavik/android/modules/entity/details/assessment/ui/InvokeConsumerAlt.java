/*
 * Same adapter as InvokeConsumer: lets a Kotlin one-argument function act as an RxJava Consumer,
 * ignoring whatever it returns.
 */
package com.caltavik.android.modules.entity.details.assessment.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each value on to a Kotlin function.
final class InvokeConsumerAlt implements Consumer {
   private final Function1 function;

   InvokeConsumerAlt(Function1 function) {
      this.function = function;
   }

   public final void accept(Object value) {
      this.function.invoke(value);
   }
}
