/*
 * Looks up the owner on each call and returns its ViewModelStore; the owner must implement
 * ViewModelStoreOwner or the cast throws.
 */
package com.caltavik.android.modules.webview;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InAppViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 ownerProducer;

   public InAppViewModelStoreProducer(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
   }
}
