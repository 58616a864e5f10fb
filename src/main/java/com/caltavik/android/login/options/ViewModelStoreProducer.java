/*
 * Zero-argument Kotlin function that calls the owner producer each time it is invoked and returns
 * that owner's ViewModelStore.
 */
package com.caltavik.android.login.options;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the ViewModelStore of the owner returned by the given producer.
public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 ownerProducer;

   public ViewModelStoreProducer(Function0 ownerProducer) {
      // Declares arity 0 to the Kotlin Lambda base.
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      // The producer's result is cast, so anything that is not a ViewModelStoreOwner throws
      // ClassCastException.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
   }
}
