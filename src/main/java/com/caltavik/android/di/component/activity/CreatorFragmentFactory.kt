package com.caltavik.android.di.component.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/**
 * Builds the fragments that take their dependencies in the constructor from the given providers;
 * any other fragment is built by its no-argument constructor.
 */
open class CreatorFragmentFactory(
    private val creators: Map<Class<out Fragment>, Provider<out Fragment>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        return creators[fragmentClass]?.get() ?: super.instantiate(classLoader, className)
    }
}
