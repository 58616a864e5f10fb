/*
 * Sends learner feedback: each throttled tap on sendFeedbackSubject checks that the text is
 * non-blank, takes the email from the learner account and posts the text with the expanded flag
 * through profileDataSource. Failures at either step become Result values, so they are reported
 * through errorConsumer without ending the returned stream.
 */
package com.caltavik.android.modules.profile.feedback

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import com.caltavik.android.datasource.profile.ProfileDataSource
import com.caltavik.android.error.EmptyFeedback
import com.caltavik.android.error.FeedbackSent
import com.caltavik.android.error.ScreenError
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.exceptions.ValidationException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class SendFeedbackFragmentViewModel(
    private val profileDataSource: ProfileDataSource,
    private val profileLocalDataSource: ProfileDataSource,
    val learnerDataSource: LearnerLocalDataSource
) :
    BaseNavigatorViewModel<FeedbackNavigator>() {

    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    val expanded = ObservableField(false)

    val feedbackText: ObservableField<String> = ObservableField("")

    val feedbackMessage: ObservableField<String> = ObservableField("")

    val sendFeedbackSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun sendFeedback(): Observable<Result<Any>> {
        return sendFeedbackSubject.throttleViewClick()
            .doOnNext { loadingSubject.onNext(true) }.flatMap {
                // Rejects blank feedback before anything is sent
                Observable.create<Boolean> { emitter ->
                    if (TextUtils.isEmpty(feedbackText.get()?.trim())) {
                        // Null text also lands here, since trimming null gives null and isEmpty
                        // treats null as empty; "  " trims to "" and fails too.
                        emitter.onError(ValidationException(EmptyFeedback.INSTANCE))
                    } else {
                        emitter.onNext(true)
                    }
                }.transformErrorToResult()
            }.map { result ->
                if (result is Result.Success) {
                    result.data
                } else {
                    // A failed check is reported, then mapped to false so the filter below drops
                    // it and no send happens.
                    errorConsumer().accept((result as Result.Error<*>).throwable)
                    false
                }
            }.filter(SendFeedbackTruthFilter)
            .doOnNext { loadingRelay.accept(true) }.flatMap {
                // Each account the source emits starts one send with its email; the feedback text
                // is known non-blank here because blank text was filtered out above.
                learnerDataSource.observeLearnerAccount()
                    .toObservable()
            }.flatMap { learnerAccount ->
                profileDataSource.sendFeedback(
                    expanded.get()!!,
                    learnerAccount.email, feedbackText.get()!!
                ).observeOn(AndroidSchedulers.mainThread())
                    .transformErrorToResult()
            }
            .doOnNext { result ->
                loadingRelay.accept(false)
                // Success shows the FeedbackSent message and navigates back; any other result is
                // reported as an error.
                when (result) {
                    is Result.Success -> {
                        errorRelay.accept(FeedbackSent.INSTANCE)
                        navigationRelay.accept(AppTarget.GoBack())
                    }
                    else -> {
                        errorConsumer().accept((result as Result.Error<*>).throwable)
                    }
                }
            }
    }

    /**
     * A getter, so each read builds a new stream from the local profile source.
     */
    val profilePicStream: Observable<String>
        get() = profileLocalDataSource.observeProfile()
            .map(ProfilePicMapper)

    /**
     * Does nothing while the field holds null.
     */
    fun toggleExpanded() {
        expanded.get()?.let {
            expanded.set(!it)
        }
    }

    /**
     * Only validation failures map to a screen error, such as EmptyFeedback from the blank check;
     * others give null.
     */
    override fun mapThrowable(throwable: Throwable): ScreenError? {
        return when (throwable) {
            is ValidationException -> {
                throwable.error
            }
            else -> null
        }
    }
}
