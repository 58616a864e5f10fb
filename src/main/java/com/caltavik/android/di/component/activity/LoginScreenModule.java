package com.caltavik.android.di.component.activity;

/**
 * The login screens' part of the app component; ActivitySubcomponent is its member injector. It
 * has no injected members of its own.
 */
public abstract class LoginScreenModule {
}
