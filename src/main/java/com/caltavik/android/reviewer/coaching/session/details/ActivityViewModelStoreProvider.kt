/*
 * Returns the hosting activity's ViewModelStore each time it is invoked, so view models created
 * through it live at activity scope.
 */
package com.caltavik.android.reviewer.coaching.session.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
