package com.caltavik.android.fragment.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator

// Lazy view model lookups that build the view model through its ViewModelCreator.

/**
 * Scoped to this fragment; the creator's handle carries the fragment's arguments.
 */
inline fun <reified VM : ViewModel> Fragment.factoryViewModelDelegate(creator: ViewModelCreator<VM>): Lazy<VM> =
    createViewModelLazy(VM::class, { viewModelStore },
        factoryProducer = { SavedStateViewModelFactory(creator, this, arguments ?: Bundle.EMPTY) })

/**
 * Scoped to the host activity, so every fragment of that activity gets the same instance; the
 * creator's handle carries the activity's intent extras.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(creator: ViewModelCreator<VM>): Lazy<VM> =
    createViewModelLazy(VM::class, { requireActivity().viewModelStore },
        factoryProducer = {
            SavedStateViewModelFactory(creator, requireActivity(), requireActivity().intent?.extras ?: Bundle.EMPTY)
        })
