/*
 * Validates a new password as it is typed and again on submit, then sets it through
 * LoginDataSource with the learning site and verification code from the reset link.
 * onPasswordTextChanged keeps the rule flags current, and triggerSubmit reads those flags and both
 * text fields. resetPassword runs the request on the io scheduler, then either emits the response
 * on resetResult or passes the failure to errorConsumer.
 */
package com.caltavik.android.login.resetpassword

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.beans.responses.login.LoginResponse
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.deeplink.ResponseBranch
import com.caltavik.android.error.PasswordMatchFailed
import com.caltavik.android.error.RequiredStrongPassword
import io.reactivex.Single

/**
 * Sets the new password of the account named by the reset link (the branch response in the
 * arguments). The form rules shown on screen follow the company's strong-password setting.
 */
class ResetPasswordFragmentViewModel(private val handle: SavedStateHandle,
                                     private val loginRepository: LoginDataSource) : BaseViewModel() {

    val password = ObservableField<String>("")
    val confirmPassword = ObservableField<String>("")
    val hasLowerCase = ObservableField<Boolean>(false)
    val hasUpperCase = ObservableField<Boolean>(false)
    val hasDigit = ObservableField<Boolean>(false)
    val hasSpecialChar = ObservableField<Boolean>(false)
    val hasMinLength = ObservableField<Boolean>(false)
    /**
     * With the strong-password setting on, this is true only when all five flags hold; otherwise
     * any non-empty text is valid.
     */
    val passwordValid = ObservableField<Boolean>(false)
    val lengthValid = ObservableField<Boolean>(false)

    /** Emits the login response once the new password is set and the user is signed in. */
    val resetResult = io.reactivex.subjects.PublishSubject.create<LoginResponse>()!!

    /**
     * Null when the arguments hold no branch response under this key; resetPassword then fails
     * with an error instead of calling the server.
     */
    private val branchResponse: ResponseBranch?
        get() = handle.get<ResponseBranch>("Intent:com.caltavik.BRANCH_RESPONSE")

    /**
     * Read from the company setting on every call; only the value 1 turns the strong rules on.
     */
    fun isStrongPassword(): Boolean = loginRepository.getCompanySetting().strongPassword == 1L

    fun onPasswordTextChanged(text: CharSequence?) {
        val value = text?.toString() ?: ""
        hasLowerCase.set(value.any { it.isLowerCase() })
        hasUpperCase.set(value.any { it.isUpperCase() })
        hasDigit.set(value.any { it.isDigit() })
        // Any char that is neither a letter nor a digit counts, a space included. Example:
        // "Abcdef1!" sets all five flags, since its length is 8.
        hasSpecialChar.set(value.any { !it.isLetterOrDigit() })
        hasMinLength.set(value.length >= MIN_LENGTH)
        passwordValid.set(if (isStrongPassword()) isStrong() else value.isNotEmpty())
    }

    fun checkPasswordLength(text: CharSequence?) {
        lengthValid.set(!text.isNullOrEmpty())
    }

    /**
     * Uses the flags from the last onPasswordTextChanged call, not the current field text; the ==
     * true checks treat an unset (null) flag as false.
     */
    private fun isStrong() = hasLowerCase.get() == true && hasUpperCase.get() == true &&
            hasDigit.get() == true && hasSpecialChar.get() == true && hasMinLength.get() == true

    fun triggerSubmit() {
        val newPassword = password.get() ?: ""
        when {
            // Strength is checked before the match, so with strong rules on, "abc" reports
            // RequiredStrongPassword whatever the confirmation holds; an empty password reports
            // PasswordMatchFailed.
            isStrongPassword() && !isStrong() -> errorRelay.accept(RequiredStrongPassword.INSTANCE)
            newPassword.isEmpty() || newPassword != confirmPassword.get() -> errorRelay.accept(PasswordMatchFailed.INSTANCE)
            else -> resetPassword(newPassword)
        }
    }

    private fun resetPassword(newPassword: String) {
        val branch = branchResponse
        val request = if (branch?.learningSite != null && branch.verificationCode != null) {
            loginRepository.resetPassword(branch.learningSite!!, newPassword, branch.verificationCode!!, "1.8.0")
        } else {
            Single.error(IllegalStateException("Reset link without learning site or code"))
        }
        // doFinally hides the loading state after success, error or disposal alike.
        showLoading()
        disposables.add(request
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({ resetResult.onNext(it) }, errorConsumer()::accept))
    }

    interface Factory : ViewModelCreator<ResetPasswordFragmentViewModel>

    companion object {
        private const val MIN_LENGTH = 8
    }
}
