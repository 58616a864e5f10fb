/*
 * Dagger factory with no dependencies: getInstance returns one shared factory, and each get()
 * builds a new helper.
 */
package com.caltavik.android.login;

import dagger.internal.Factory;

public final class GoogleSignInHelperFactory implements Factory<GoogleSignInHelper> {
  public static GoogleSignInHelperFactory getInstance(){
    return InstanceHolder.INSTANCE;
  }
  @Override
  public GoogleSignInHelper get() {
    return create();
  }

  public static GoogleSignInHelper create(){
    return new GoogleSignInHelper();
  }

  /**
   * The holder's static field is set when the holder class is first loaded, which is on the first
   * getInstance call.
   */
  private static final class InstanceHolder {

    private static final GoogleSignInHelperFactory INSTANCE = new GoogleSignInHelperFactory();
  }

}
