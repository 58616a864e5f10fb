/*
 * Resolves a requested ViewModel class to a provider from the injected map and builds the
 * instance. An exact key match is preferred, then the first key that is the requested class or a
 * subtype of it; a class with no match throws IllegalArgumentException.
 */
package com.caltavik.android.di.component.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Factory aids in creating ViewModels and extracting their implementations from the given providers
 */
open class CreatorViewModelFactory(private val creators: Map<Class<out ViewModel>,
                Provider<ViewModel>>): ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if(creator==null)
            // When several keys match, the map's iteration order decides which provider wins.
            creator = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value

        creator?:throw IllegalArgumentException("unknown model class $modelClass")

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        }
        catch (e: Exception){
            // Any failure inside the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }

}
