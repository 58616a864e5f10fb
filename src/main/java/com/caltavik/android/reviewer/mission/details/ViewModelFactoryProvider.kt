/*
 * Supplies a SavedStateViewModelFactory built from the mission review fragment's factory, the
 * given fragment and that fragment's arguments.
 */
package com.caltavik.android.reviewer.mission.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val missionReviewFragment: MissionReviewFragment
) : () -> ViewModelProvider.Factory {
    /**
     * A missing arguments bundle is replaced by Bundle.EMPTY, so the factory never gets null; each
     * call builds a new factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return SavedStateViewModelFactory(
            missionReviewFragment.factory,
            fragment,
            fragment.arguments ?: Bundle.EMPTY
        )
    }
}
