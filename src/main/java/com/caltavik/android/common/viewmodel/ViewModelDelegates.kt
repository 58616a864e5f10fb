package com.caltavik.android.common.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A view model kept by the host activity, built on first access by the factory that
 * factoryProducer gives (an assisted, saved-state factory), so every fragment of the activity
 * that asks for VM shares one instance.
 */
inline fun <reified VM : ViewModel> Fragment.assistedActivityViewModel(
    noinline factoryProducer: () -> ViewModelProvider.Factory
): Lazy<VM> = activityViewModels(factoryProducer)
