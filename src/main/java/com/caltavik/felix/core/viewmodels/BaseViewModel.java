/*
 * Gives every subclass a coroutine scope bound to this ViewModel's lifecycle, read once at
 * construction from the AndroidX viewModelScope and returned by getClientScope.
 */
package com.caltavik.felix.core.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base class for Viewmodel
 */
public class BaseViewModel extends ViewModel {

    private final CoroutineScope clientScope = ViewModelKt.getViewModelScope(this);

    public final CoroutineScope getClientScope() {
        return clientScope;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
