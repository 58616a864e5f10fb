/*
 * Produces PerformanceFragmentViewModel instances, which need no dependencies. create() hands out
 * one shared factory, while get() and newInstance() build a fresh view model on every call.
 */
package com.caltavik.android.modules.performance;

import dagger.internal.Factory;

public final class PerformanceFragmentViewModel_Factory implements Factory<PerformanceFragmentViewModel> {
   public static PerformanceFragmentViewModel_Factory create() {
      return PerformanceFragmentViewModel_Factory.InstanceHolder.INSTANCE;
   }

   public static PerformanceFragmentViewModel newInstance() {
      return new PerformanceFragmentViewModel();
   }

   @Override
   public PerformanceFragmentViewModel get() {
      return newInstance();
   }

   /**
    * The holder class defers building the shared factory until create() first touches it.
    */
   private static final class InstanceHolder {
      private static final PerformanceFragmentViewModel_Factory INSTANCE = new PerformanceFragmentViewModel_Factory();
   }
}
