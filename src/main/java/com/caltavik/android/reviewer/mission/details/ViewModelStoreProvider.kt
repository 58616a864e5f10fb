package com.caltavik.android.reviewer.mission.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStoreProvider supplies the [ViewModelStore] of the fragment's activity.
 */
class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is detached, so call this
        // only while it is attached.
        return fragment.requireActivity().viewModelStore
    }
}
