/*
 * Has two roles, chosen by constructor. Built with fragments, invoke makes a saved-state factory
 * from the fragment's view model factory and arguments. Built with the generated factory, create
 * returns new view models. Each constructor leaves the other role's fields null, so each instance
 * must be used only in its own role.
 */
package com.caltavik.android.modules.webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model factory when the fragment's view model lazy first resolves. The fragment
 * constructor passes the same instance as both arguments.
 * Also adapts the generated factory to the InAppWebviewFragmentViewModel.Factory interface that the
 * fragment receives.
 */
public final class InAppWebviewFragmentViewModelProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory>, InAppWebviewFragmentViewModel.Factory {
   final Fragment fragment;
   final InAppWebviewFragment webviewFragment;
   private final InAppWebviewFragmentViewModelFactory factory;

   public InAppWebviewFragmentViewModelProvider(Fragment fragment, InAppWebviewFragment webviewFragment) {
      super(0);
      this.fragment = fragment;
      this.webviewFragment = webviewFragment;
      // No factory: calling create on this instance would dereference null.
      this.factory = null;
   }

   InAppWebviewFragmentViewModelProvider(InAppWebviewFragmentViewModelFactory factory) {
      super(0);
      this.fragment = null;
      this.webviewFragment = null;
      // No fragments: calling invoke on this instance would dereference null.
      this.factory = factory;
   }

   /**
    * Wraps one instance so every provider lookup returns it.
    */
   public static javax.inject.Provider<InAppWebviewFragmentViewModel.Factory> create(InAppWebviewFragmentViewModelFactory factory) {
      return dagger.internal.InstanceFactory.create(new InAppWebviewFragmentViewModelProvider(factory));
   }

   @Override
   public InAppWebviewFragmentViewModel create(SavedStateHandle stateHandle) {
      return this.factory.newViewModel(stateHandle);
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      InAppWebviewFragmentViewModel.Factory factory = this.webviewFragment.getViewModelFactory();
      Fragment fragment = this.fragment;
      // Missing arguments become an empty bundle, so the view model reads its defaults.
      Bundle arguments = fragment.getArguments();
      if (arguments == null) {
         arguments = Bundle.EMPTY;
      }

      Intrinsics.checkNotNullExpressionValue(arguments, "arguments\n                ?: Bundle.EMPTY");
      return new SavedStateViewModelFactory<>(factory, fragment, arguments);
   }
}
