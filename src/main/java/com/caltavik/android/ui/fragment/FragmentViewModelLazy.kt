package com.caltavik.android.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * View model scoped to this fragment, made by the given factory on first read. A null producer
 * uses the fragment's default factory.
 */
inline fun <reified VM : ViewModel> Fragment.mtViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = viewModels(factoryProducer = factoryProducer)
