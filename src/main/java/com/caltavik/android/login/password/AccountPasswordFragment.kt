/*
 * Runs a password-login screen that binds its layout to a per-screen view model and shares login
 * state with an activity-scoped view model. Clicks call into the screen view model, and its Rx
 * state streams are subscribed in subscribeViewModel and turned into UI changes such as spinners,
 * inline errors and switching to the check-mail page. Password edits go from the main thread to
 * the view model on an IO thread, clearing any shown error first. Navigation events travel through
 * the view model's navigation relay to the login navigator, which is subscribed with the view
 * model and disposed in onDestroy.
 */
package com.caltavik.android.login.password

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.widget.textChanges
import com.caltavik.android.analytics.events.AuthEvents
import com.caltavik.android.base.activity.setStatusBarColor
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.beans.responses.login.LoginType
import com.caltavik.android.error.IncorrectLoginCredentialsError
import com.caltavik.android.error.MessageError
import com.caltavik.android.error.ScreenError
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.base.fragment.showErrorSnackBar
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.navigation.LoginNavigation
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.rx.applyComputationMainSchedulers
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.databinding.AccountPasswordBinding
import com.caltavik.android.login.LoginActivity
import com.caltavik.android.login.LoginActivityViewModel
import com.caltavik.android.login.LoginNavigationHandler
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.disableCopyPaste
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.hideKeyboardFromView
import com.caltavik.android.util.toVisibility
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo
import java.util.Calendar

/**
 * Dependencies arrive through the constructor, so the fragment has to be created by a fragment
 * factory that can supply them.
 */
internal class AccountPasswordFragment constructor(
  private val viewModelFactory: ViewModelProvider.Factory,
  private val assistedViewModelFactory: AccountPasswordFragmentViewModel.Factory,
  private val loginNavigator: LoginNavigationHandler
) : BaseBindingFragment<AccountPasswordBinding, AccountPasswordFragmentViewModel>(R.layout.fragment_account_password) {

  /**
   * Falls back to Bundle.EMPTY when the fragment has no arguments, so the saved-state factory
   * always receives a non-null bundle.
   */
  override val viewModel: AccountPasswordFragmentViewModel by viewModels {
    SavedStateViewModelFactory(assistedViewModelFactory, this, arguments ?: Bundle.EMPTY)
  }

  /**
   * Scoped to the hosting activity, so its e-sign flag, re-auth challenge subject and login-type
   * subject are shared with the rest of the login flow.
   */
  private val loginActivityViewModel: LoginActivityViewModel by activityViewModels {
    viewModelFactory
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Resizing the window for the soft keyboard keeps the password field and buttons reachable
    // while typing.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    activity?.setStatusBarColor(R.color.white)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the navigator subscription made in subscribeViewModel; without it the navigator
    // would keep listening to the relay after the fragment is gone.
    loginNavigator.dispose()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?){
    AnalyticsRegistry.Analytics.track(AuthEvents.INSTANCE.signInPageViewed())
    // Written before super.onViewCreated so the arguments hold the transaction id before the base
    // class runs its setup; a null e-sign object stores a null value under the key.
    arguments?.putString("transactionId", loginActivityViewModel.getESignVo()?.transactionId)
    super.onViewCreated(view, savedInstanceState)
    binding?.apply {
      setViewModel(this@AccountPasswordFragment.viewModel)
      loginCheckMailContainer.imgBack.setOnClickListener {
        (activity as LoginActivity).setStatusBarColor(R.color.white)
        // Goes from the check-mail page back to the password page and restores the white status
        // bar that the reset-success branch had changed to the accent colour.
        switcher.showPrevious()
      }
      loginCheckMailContainer.checkMailBackToHome.setOnClickListener {
        this@AccountPasswordFragment.viewModel.navigationRelay.accept(LoginNavigation.LoginLearningSite())
      }
      passwordLayoutContainer.toggleButton.setOnClickListener {
        // The e-sign flag is read at click time and passed along, so the view model decides the
        // submit path per click.
        this@AccountPasswordFragment.viewModel.submit(loginActivityViewModel.isLoginForESign())
      }
      passwordLayoutContainer.backButton.setOnClickListener {
        this@AccountPasswordFragment.viewModel.navigateBack(false)
      }
      // The reset-password text is shown for normal logins and hidden when this login is for
      // e-signing.
      passwordLayoutContainer.errorText.visibility = toVisibility(!loginActivityViewModel.isLoginForESign())
      passwordLayoutContainer.passwordInput.disableCopyPaste()
      // OR-ing the flag adds an underline while keeping the view's other paint flags.
      passwordLayoutContainer.errorText.paintFlags = passwordLayoutContainer.errorText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
    viewModel.userAccountInfo.observe(viewLifecycleOwner, Observer {
      // Hours 3 to 11 pick the morning text and 12 to 15 the afternoon text, both inclusive;
      // anything else, for example 16 or 2, falls to the evening text.
      val hour = CalendarUtils.currentCalendar().get(Calendar.HOUR_OF_DAY)
      val greetingMsg = if(MORNING_START_TIME <= hour && MORNING_END_TIME >= hour ) {
        getString(R.string.greeting_morning_msg, it.username)
      } else if(AFTERNOON_START_TIME <= hour && AFTERNOON_END_TIME >= hour) {
        getString(R.string.greeting_afternoon_msg, it.username)
      } else {
        getString(R.string.greeting_evening_msg, it.username)
      }
      binding?.passwordLayoutContainer?.submitText?.text = greetingMsg
      binding?.setNavigator(it)
    })
  }

  override fun handleError(error: ScreenError) {
    // Wrong credentials appear inline under the password field; every other screen error is shown
    // as a toast.
    if (error == IncorrectLoginCredentialsError.instance) {
      binding?.passwordLayoutContainer?.passwordLayout?.error = error.getMessageText(this.requireContext())
    } else {
      showErrorToast(error)
    }
  }

  override fun subscribeViewModel() {
    super.subscribeViewModel()
    // This binding is released in onDestroy through dispose.
    loginNavigator.subscribe(this, viewModel.navigationRelay)
    viewModel.resetPasswordState
      .applyComputationMainSchedulers()
      .subscribe(
        ::onResetPassword,
        ::handleThrowable
      ).addTo(viewModelDisposables)

    viewModel.submitPasswordState
      .applyIOMainSchedulers()
      .subscribe(
        ::onReceiveSubmitPasswordResult,
        ::handleThrowable
      ).addTo(viewModelDisposables)

    viewModel.reAuthState
      .applyIOMainSchedulers()
      .subscribe(
        ::onReceiveSubmitPasswordResultForReAuth,
        ::handleThrowable
      ).addTo(viewModelDisposables)

    // Stays on the IO scheduler because it only forwards the re-auth challenge to the activity
    // view model and touches no views.
    viewModel.reAuthResult
      .applyIOSchedulers()
      .subscribe(
        {
          loginActivityViewModel.getReAuthChallengeSubject().onNext(it.data.reAuthChallenge)
        },
        ::handleThrowable
      ).addTo(viewModelDisposables)

    // Throws if the binding is null, so this must run only after the layout has been inflated.
    val passwordLayout = binding!!.passwordLayoutContainer
    // textChanges also emits the current text on subscribe, so the view model receives the initial
    // value without any typing.
    passwordLayout.passwordInput.textChanges()
      .applyMainSchedulers()
      .doOnNext {
        // Runs on the main thread before observeOnIO, because the error belongs to a view; every
        // keystroke clears a shown credential error.
        passwordLayout.passwordLayout.error = null
      }
      .observeOnIO()
      .subscribe(
        {
          viewModel.onPasswordChanged(it)
        },
        ::handleThrowable
      )
      .addTo(viewModelDisposables)
    afterSubscribeViewModel()
  }

  // Intentionally empty.
  private fun afterSubscribeViewModel() {
  }

  /**
   * IN_PROGRESS locks the input and shows progress, SUCCESS re-enables the input and flips to the
   * check-mail page, and ERROR re-enables the input and shows a generic snackbar; other states are
   * ignored.
   */
  private fun onResetPassword(status: RequestState) {
    when (status) {
      RequestState.IN_PROGRESS -> {
        binding?.passwordLayoutContainer?.let {
          context?.hideKeyboardFromView(it.passwordInput)
          it.passwordInput.setEnabled(false)
          it.submitProgress.setVisibility(toVisibility(true))
          it.errorText.setVisibility(toVisibility(true))
        }
      }
      RequestState.SUCCESS -> {
        binding?.let {
          AnalyticsRegistry.Analytics.track(
            AuthEvents.INSTANCE.platformForgotPasswordPageViewed()
          )
          it.loginCheckMailContainer.checkMailEmailSentTv.setText(getString(R.string.got_you_covered))
          it.loginCheckMailContainer.checkMailBackToHome.setPaintFlags(
            it.loginCheckMailContainer.checkMailBackToHome.getPaintFlags()
              or Paint.UNDERLINE_TEXT_FLAG
          )
          it.passwordLayoutContainer.passwordInput.setEnabled(true)
          it.switcher.showNext()
          (activity as LoginActivity).setStatusBarColor(R.color.colorAccent)
        }
      }
      RequestState.ERROR -> {
        binding?.passwordLayoutContainer?.passwordInput?.setEnabled(true)
        val error: String = getString(R.string.error_unexpected)
        showErrorSnackBar(
          MessageError(error),
          Snackbar.LENGTH_LONG
        )
      }
      else -> {}
    }
  }

  /**
   * Only loading and failure change the UI here; a successful re-auth is handled through the
   * reAuthResult stream.
   */
  private fun onReceiveSubmitPasswordResultForReAuth(status: RequestState) {
    when(status) {
      RequestState.IN_PROGRESS -> {
        showLoading()
      }
      RequestState.ERROR -> {
        showLoginFailure()
      }
      else -> {  // ignore other statuses
      }
    }
  }

  private fun onReceiveSubmitPasswordResult(status: RequestState) {
    when (status) {
      RequestState.IN_PROGRESS -> {
        showLoading()
      }
      RequestState.SUCCESS -> {
        // Success only tells the activity which login type finished, and the loading state shown
        // earlier is left as it is.
        loginActivityViewModel.getLoginTypeSubject().onNext(LoginType.CALTAVIK)
      }
      RequestState.ERROR -> {
        showLoginFailure()
      }
      else -> {}
    }
  }

  /**
   * Hides the keyboard and locks the field before the request finishes, so the password cannot be
   * edited mid-submit.
   */
  private fun showLoading() {
    binding?.passwordLayoutContainer?.let {
      context?.hideKeyboardFromView(it.passwordInput)
      it.passwordLayout.error = ""
      it.passwordInput.setEnabled(false)
      it.progressBar?.setVisibility(View.VISIBLE)
      it.backButton?.setVisibility(View.GONE)
    }
  }

  /**
   * Undoes showLoading, re-enabling input and showing the back button so the user can retry or
   * leave.
   */
  private fun showLoginFailure() {
    timber.log.Timber.i("User login unsuccessful")
    binding?.passwordLayoutContainer?.let {
      it.passwordInput.setEnabled(true)
      it.progressBar?.setVisibility(View.GONE)
      it.backButton?.setVisibility(View.VISIBLE)
    }
  }


  /**
   * Hour bounds on the 24-hour clock, compared inclusively at both ends.
   */
  companion object {
    private const val MORNING_START_TIME = 3
    private const val MORNING_END_TIME = 11
    private const val AFTERNOON_START_TIME = 12
    private const val AFTERNOON_END_TIME = 15
  }

}
