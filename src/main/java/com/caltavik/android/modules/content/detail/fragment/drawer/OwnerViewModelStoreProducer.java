/*
 * Supplies the ViewModelStore of an owner found lazily: the owner function runs on every invoke,
 * so the store comes from whatever owner the function returns at that moment.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Function0 ownerProducer;

  public OwnerViewModelStoreProducer(Function0 function0) {
    super(0);
    this.ownerProducer = function0;
  }

  @Override
  public final ViewModelStore invoke() {
    // The cast throws if the function returns something that is not a ViewModelStoreOwner.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
