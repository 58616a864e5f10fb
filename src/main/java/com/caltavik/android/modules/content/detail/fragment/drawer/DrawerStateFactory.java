/*
 * Creates AssessmentDrawerFragment through constructor injection: get reads the four providers, so
 * each call produces a new fragment with freshly resolved dependencies. newInstance performs the
 * same construction from values already in hand.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerStateFactory implements Factory<AssessmentDrawerFragment> {
  private final Provider<ContentDetailViewModel.ViewModelFactory> contentDetailProvider;

  private final Provider<AssessmentDrawerFragmentViewModel.Factory> assessmentFactoryProvider;

  /**
   * Supplies the ContentEventRelay, the fragment's third constructor argument.
   */
  private final Provider<ContentEventRelay> dataProvider;

  /**
   * Supplies the EventBus, passed as the fragment's fourth constructor argument.
   */
  private final Provider<EventBus> resourceProvider;

  public DrawerStateFactory(Provider<ContentDetailViewModel.ViewModelFactory> provider,
      Provider<AssessmentDrawerFragmentViewModel.Factory> provider2,
      Provider<ContentEventRelay> provider3,
      Provider<EventBus> provider4) {
    this.contentDetailProvider = provider;
    this.assessmentFactoryProvider = provider2;
    this.dataProvider = provider3;
    this.resourceProvider = provider4;
  }

  /**
   * Static factory equivalent to the constructor; the arguments keep the same order.
   */
  public static DrawerStateFactory create(Provider<ContentDetailViewModel.ViewModelFactory> params,
      Provider<AssessmentDrawerFragmentViewModel.Factory> params2,
      Provider<ContentEventRelay> params3, Provider<EventBus> params4) {
    return new DrawerStateFactory(params,params2,params3,params4);
  }

  public static AssessmentDrawerFragment newInstance(ContentDetailViewModel.ViewModelFactory contentDetailViewModelFactory,
      AssessmentDrawerFragmentViewModel.Factory assessmentDrawerFragmentViewModelFactory,
      ContentEventRelay contentEventRelay, EventBus eventBus) {
    return new AssessmentDrawerFragment(contentDetailViewModelFactory,assessmentDrawerFragmentViewModelFactory,contentEventRelay,eventBus);
  }

  @Override
  public AssessmentDrawerFragment get() {
    // The argument order must match the fragment constructor: content detail factory, drawer view
    // model factory, relay, then event bus.
    return newInstance(contentDetailProvider.get(),assessmentFactoryProvider.get(),dataProvider.get(),resourceProvider.get());
  }
}
