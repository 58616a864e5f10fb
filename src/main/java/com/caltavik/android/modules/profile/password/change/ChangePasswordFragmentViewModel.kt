/*
 * Backs the change-password screen: text-change callbacks update the rule flags bound to the view,
 * and triggerConfirm pushes onto confirmPasswordSubject, which the stream from changePassword
 * turns into a validation and then a call to profileDataSource. The caller must subscribe to
 * changePassword before triggerConfirm is used, since the subject drops values that arrive with no
 * subscriber. Validation and network failures are converted to Result values, so each is reported
 * through errorConsumer and the stream stays alive for the next attempt; a success shows a
 * confirmation and navigates back.
 */
package com.caltavik.android.modules.profile.password.change

import androidx.databinding.ObservableField
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.datasource.profile.ProfileDataSource
import com.caltavik.android.error.PasswordChangedSuccessfully
import com.caltavik.android.error.ScreenError
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.exceptions.ValidationException
import com.caltavik.android.util.PasswordValidator
import com.caltavik.android.util.RegexMatcher
import com.caltavik.android.utils.adapter.CompanySettingConverter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Single

class ChangePasswordFragmentViewModel(
    private val loginDataSource: LoginDataSource, private val profileDataSource: ProfileDataSource,
    private val userContext: UserSession, rxSharedPreferences: RxSharedPreferences,
    companySettingConverter: CompanySettingConverter
) : BaseNavigatorViewModel<ChangePasswordNavigator>() {
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val confirmPasswordSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Has no initial value, so it must be set before onNewPasswordChanged runs, because
     * validatePassword dereferences it with !!.
     */
    val hasPasswordInput = ObservableField<Boolean>()
    val hasUppercase = ObservableField(false)
    val hasLowercase = ObservableField(false)
    val hasMinLength = ObservableField(false)
    val hasSpecialChar = ObservableField(false)
    val hasDigit = ObservableField(false)
    val lengthValid = ObservableField<Boolean>()
    val passwordStrong = ObservableField<Boolean>()

    val oldPasswordVal: ObservableField<String> = ObservableField("")
    val newPasswordVal: ObservableField<String> = ObservableField("")
    val confirmPassword: ObservableField<String> = ObservableField("")

    fun getCompanySettingStream(): Single<CompanySetting> = loginDataSource.getCompanySettings2()

    // With the flag set, all strong-password rules apply; otherwise only the minimum length
    private fun validatePassword(text: String): Boolean {
        return if (hasPasswordInput.get()!!) {
            // An uppercase letter exists only if lowercasing changes the text: "abc" stays "abc"
            // and gives false, "aBc" gives true.
            hasUppercase.set(text != text.toLowerCase())
            hasLowercase.set(text != text.toUpperCase())
            hasMinLength.set(text.length >= 8)
            // Only !, @, #, $, & and * count as special; "Passw0rd!" passes every rule, while
            // "password1" fails uppercase and special.
            hasSpecialChar.set(RegexMatcher.matchesPattern(".*[!@#$&*].*", text))
            hasDigit.set(RegexMatcher.matchesPattern(".*\\d.*", text))
            hasUppercase.get()!! && hasLowercase.get()!! && hasMinLength.get()!! && hasSpecialChar.get()!! && hasDigit.get()!!
        } else {
            // The other rule flags keep whatever values they last had.
            hasMinLength.set(text.length >= 8)
            hasMinLength.get()!!
        }
    }

    fun updateLengthValid(charSequence: CharSequence) {
        // Length above 7 is the same bound as the eight-character minimum.
        lengthValid.set(charSequence.length > 7)
    }

    fun onNewPasswordChanged(charSequence: CharSequence) {
        passwordStrong.set(validatePassword(charSequence.toString()))
    }

    fun onCompanySettingLoaded(companySetting: CompanySetting?) {
    }

    override fun mapThrowable(throwable: Throwable): ScreenError? {
        return when (throwable) {
            is ValidationException -> {
                throwable.error
            }
            else -> null
        }
    }

    fun changePassword(): Observable<Result<Any>> {
        return confirmPasswordSubject.doOnNext { loadingSubject.onNext(true) }.flatMap { _ ->
            val oldPass = oldPasswordVal.get()
            val newPass = newPasswordVal.get()
            val confirmPass = confirmPassword.get()
            // The strong-password flag comes from the session's company settings and must be
            // non-null there.
            PasswordValidator.INSTANCE.validatePasswordTriple(
                userContext.getCompanySettings().strongPassword!!,
                oldPass,
                newPass,
                confirmPass
            ).transformErrorToResult()
        }.map { result ->
            if (result is Result.Success) {
                result.data
            } else {
                errorConsumer().accept((result as Result.Error<*>).throwable)
                // loadingSubject is set back to false only here; a failed check never reaches the
                // later step that clears loadingRelay.
                loadingSubject.onNext(false)
                false
            }
        }.filter(ChangePasswordTruthFilter).doOnNext { loadingRelay.accept(true) }
            .flatMap {
                // Both values are dereferenced with !!, relying on them being non-null once
                // validation has passed.
                profileDataSource.changePassword(
                    oldPasswordVal.get()!!,
                    newPasswordVal.get()!!
                ).transformErrorToResult().observeOnMainThread()
            }.doOnNext { result ->
                when (result) {
                    is Result.Success -> {
                        errorRelay.accept(PasswordChangedSuccessfully.INSTANCE)
                        navigationRelay.accept(AppTarget.GoBack())
                    }
                    else -> {
                        errorConsumer().accept((result as Result.Error<*>).throwable)
                    }
                }
                // Runs after either outcome, so the loading state clears on success and failure
                // alike.
                loadingRelay.accept(false)
            }
    }

    /**
     * Has effect only while the stream from changePassword is subscribed.
     */
    fun triggerConfirm() {
        confirmPasswordSubject.onNext(true)
    }


}
