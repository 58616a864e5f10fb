/*
 * Builds a new SavedStateViewModelFactory on every call, wrapping coachingFragment's
 * viewModelFactory and passing fragment along with its arguments.
 */
package com.caltavik.android.reviewer.coaching.session.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val coachingFragment: CoachingSubmissionReviewFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = SavedStateViewModelFactory(
        coachingFragment.viewModelFactory, fragment,
        fragment.arguments ?: Bundle.EMPTY
    )
}
