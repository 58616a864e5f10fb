/*
 * Runs the change-password form. It builds its view model through the injected factory and
 * inflates the layout. In bindViewModel it subscribes to the company setting stream and to the
 * view model's changePassword stream, holding both in compositeDisposable. The loaded setting
 * decides hasPasswordInput before the view model receives it. Navigation goes through the
 * navigator, which is subscribed to the view model's navigationRelay while bound and disposed in
 * onPause. The keyboard's done key on the confirmation field calls triggerConfirm.
 */
package com.caltavik.android.modules.profile.password.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.base.fragment.showErrorSnackBar
import com.caltavik.android.databinding.ChangePasswordFragmentBinding
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.util.handleThrowable
import com.splunk.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Change password, opened from settings. The company's password policy decides which rules the
 * new password must meet; the done key on the confirmation field submits the form.
 */
class ChangePasswordFragment : BaseBindingFragment<ChangePasswordFragmentBinding, ChangePasswordFragmentViewModel>(), PageDataProvider {

    @Inject
    lateinit var factory: CreatorViewModelFactory

    @Inject
    lateinit var navigator: ChangePasswordNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created before inflateBinding, so it exists by the time onViewCreated
        // and bindViewModel reach it through viewModel.
        initViewModel(ChangePasswordFragmentViewModel::class.java, factory)
        return inflateBinding(
            inflater,
            container,
            savedInstanceState,
            R.layout.change_password_fragment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes the done action; any other action returns false, so the keyboard
        // keeps its default handling.
        binding.confirmPasswordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel?.triggerConfirm()
                true
            } else false
        }
    }

    // A refused form or password, and the change's success, show as a message.
    override fun onError(error: ScreenError) = showErrorSnackBar(error)

    override fun getPageName(): String = "learner_profile_change_password_page"

    override fun getValues(): Map<String, String> {
        return mapOf("stream" to "Readiness")
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel?.let { viewModel ->
            compositeDisposable.addAll(
                viewModel.getCompanySettingStream()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { companySetting ->
                            // Policy 1 is the strong password: every rule of the checklist applies.
                            viewModel.hasPasswordInput.set(companySetting.strongPassword == 1L)
                            // Runs after hasPasswordInput is set, so the view model gets the
                            // setting with the flag already matching it; for example
                            // strongPassword 1 sets the flag true, and 0 or 2 sets it false.
                            viewModel.onCompanySettingLoaded(companySetting)
                        },
                        { handleThrowable(it) }
                    ),
                viewModel.changePassword().applyIOMainSchedulers().subscribe(
                    {},
                    { handleThrowable(it) }
                )
            )
            navigator.subscribe(this, viewModel.navigationRelay)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the navigation subscription that bindViewModel started, so destinations are no
        // longer handled once the fragment pauses.
        navigator.dispose()
    }
}
