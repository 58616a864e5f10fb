/*
 * Binds the reset form to its own view model and routes that view model's navigation relay through
 * the injected LoginNavigationHandler. When the view model emits a reset result, the fragment
 * pushes LoginType.CALTAVIK into LoginActivityViewModel. That view model is scoped to the activity
 * and built by the injected factory, so other fragments of the same activity see the push.
 */
package com.caltavik.android.login.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.beans.responses.login.LoginType
import com.caltavik.android.databinding.ResetPasswordFragmentBinding
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.login.LoginActivityViewModel
import com.caltavik.android.login.LoginNavigationHandler
import com.caltavik.android.login.resetpassword.ResetPasswordFragmentViewModel
import com.caltavik.android.navigation.LoginNavigation
import com.splunk.android.R

/**
 * Opened from a reset-password link (LoginNavigation.CreatePassword): sets the new password, which
 * signs the user in, then hands the login over to the activity's post-login chain.
 */
class ResetPasswordFragment(
    private val viewModelFactory: ResetPasswordFragmentViewModel.Factory,
    val factory: ViewModelProvider.Factory,
    private val navigator: LoginNavigationHandler
) : BaseBindingFragment<ResetPasswordFragmentBinding, ResetPasswordFragmentViewModel>(R.layout.fragment_reset_password) {

    /**
     * Built through viewModelFactory with the fragment's arguments, which carry the branch
     * response the view model reads; without it, a submit ends in an error.
     */
    override val viewModel: ResetPasswordFragmentViewModel by viewModels {
        SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    private val activityViewModel: LoginActivityViewModel by viewModels(ownerProducer = {
        requireActivity()
    }, factoryProducer = { factory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.setViewModel(viewModel)
            it.closeButton.setOnClickListener {
                viewModel.navigationRelay.accept(LoginNavigation.LoginLearningSite())
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        navigator.subscribe(this, viewModel.navigationRelay)
        // The subscription is held in viewDisposables, and the response itself is not read here:
        // only the fact that the reset succeeded matters.
        viewDisposables.add(viewModel.resetResult.subscribe {
            activityViewModel.loginTypeSubject.onNext(LoginType.CALTAVIK)
        })
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the subscribe call in subscribeViewModel and drops the navigator's
        // subscription once the fragment stops.
        navigator.dispose()
    }
}
