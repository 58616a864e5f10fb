/*
 * Supplies the host activity's ViewModelStore on demand, so view models resolved through it are
 * scoped to the activity and shared by its fragments rather than tied to the fragment itself.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Fragment fragment;

  public ActivityViewModelStoreProducer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final ViewModelStore invoke() {
    // requireActivity throws if the fragment is not attached, so invoke only succeeds while it is.
    ComponentActivity componentActivity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(componentActivity, "requireActivity()");
    ViewModelStore viewModelStore = componentActivity.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
    return viewModelStore;
  }
}
