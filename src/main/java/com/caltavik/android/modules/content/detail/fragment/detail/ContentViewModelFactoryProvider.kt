/*
 * Builds a new SavedStateViewModelFactory on every invoke from three parts: the content fragment's
 * viewModelFactory, the given fragment and that fragment's argumentsOrEmpty result. The two
 * fragments may be different objects.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.fragment.base.argumentsOrEmpty

class ContentViewModelFactoryProvider(private val fragment: Fragment, 
    private val contentFragment: ContentFragment) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory = SavedStateViewModelFactory(
      contentFragment.viewModelFactory,
      fragment,
      fragment.argumentsOrEmpty()
  )
}
