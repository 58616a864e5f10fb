/*
 * Dagger factory for HOFNavigatorImpl, held as a lazily created singleton. Both get and create
 * return a new navigator on every call, since the navigator needs no dependencies.
 */
package com.caltavik.android.modules.hof;

import dagger.internal.Factory;

public final class HOFNavigatorFactory implements Factory<HOFNavigatorImpl> {

   @Override
   public HOFNavigatorImpl get() {
      return create();
   }

   public static HOFNavigatorFactory getInstance() {
      return HOFNavigatorFactory.SingletonHolder.INSTANCE;
   }

   public static HOFNavigatorImpl create() {
      return new HOFNavigatorImpl();
   }


   private static final class SingletonHolder {
      private static final HOFNavigatorFactory INSTANCE = new HOFNavigatorFactory();
   }
}
