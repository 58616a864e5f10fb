package com.caltavik.android.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator

/**
 * View model scoped to this fragment, built on first read by the given creator. Its
 * SavedStateHandle carries the fragment's arguments, or an empty bundle when there are none.
 */
inline fun <reified VM : ViewModel> Fragment.vmProvider(
    noinline creatorProducer: () -> ViewModelCreator<VM>
): Lazy<VM> = viewModels {
    SavedStateViewModelFactory(creatorProducer(), this, arguments ?: Bundle.EMPTY)
}
