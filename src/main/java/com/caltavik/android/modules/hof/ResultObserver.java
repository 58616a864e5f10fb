/*
 * Rx consumer for the HOF page load. On a success result it shows the PageFragmentHolder in the
 * fragment through HOFFragment.setPage. On an error result it sends the throwable to the view
 * model's error consumer, and it ignores any other result kind.
 */
package com.caltavik.android.modules.hof;

import com.caltavik.android.base.viewmodel.ViewModelErrorConsumerKt;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.widgets.viewpager.PageFragmentHolder;

import io.reactivex.functions.Consumer;

final class ResultObserver<T> implements Consumer<Result<PageFragmentHolder>> {
  final HOFViewModel viewModel;
  final HOFFragment fragment;

  ResultObserver(HOFViewModel viewModel, HOFFragment fragment) {
    this.viewModel = viewModel;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Result<PageFragmentHolder> result) throws Exception {
    if (result instanceof Result.Success) {
      HOFFragment.setPage(this.fragment, (PageFragmentHolder) ((Result.Success) result).getData());
    } else if (result instanceof Result.Error) {
      ViewModelErrorConsumerKt.errorConsumer(this.viewModel).accept(((Result.Error) result).getThrowable());
    }

  }
}
