/*
 * Collects activity-detail results from the mission details model and turns each one into a screen
 * state on the view model. Each result is checked against the branches in order, and the first
 * match picks the loading, error, empty or content path. On a non-empty form, the shared state in
 * modelStateRef is rebuilt around the new form and pushed back to the view model. After that, the
 * review is shown only when a connection exists or the submission is already downloaded.
 */
package com.caltavik.android.reviewer.mission.details

import android.util.Log
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.UnexpectedErrorNoData
import com.caltavik.android.error.UnexpectedErrorRetryCloud.INSTANCE as UnexpectedErrorRetryCloud
import com.caltavik.android.core.support.NetworkUtils as ConnectivityChecker
import com.caltavik.android.exceptions.toError
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.core.data.Result
import com.splunk.android.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

/**
 * Each assignment to modelStateRef.element is visible to whoever created the Ref. mShowErrorStatus
 * only decides whether an empty form that arrives online raises UnexpectedErrorNoData.
 */
internal class ActivityDetailsLoader(
    private val model: MissionReviewViewModel,
    private val modelStateRef: Ref.ObjectRef<SubmissionReviewModelState>,
    private val mShowErrorStatus: Boolean
) {

    /**
     * Suspends the calling coroutine until the flow completes. distinctUntilChanged drops a result
     * equal to the one before it, so repeated identical emissions do not re-render.
     */
    internal suspend fun run() {
        model.missionDetailsModel.getActivityDetails().distinctUntilChanged().collect(ActivityDetailsCollector())
    }

    inner class ActivityDetailsCollector : FlowCollector<Result<FormData>> {

        override suspend fun emit(value: Result<FormData>) {
                val response = value
                Log.e("JUNO", "getActivityDetails Collect")
                // The first matching branch wins. For example, a failure while the stored form is
                // not empty passes the second check, is excluded from the third because that one
                // needs isFailure to be false, and falls through to else, where only the error
                // block at the end runs.
                when {
                    response.isLoading -> {
                        Log.e("JUNO", "getActivityDetails " + model.loadingRelay)
                    }

                    // This checks the form already held by the view model, not the response, so
                    // the retry error appears only when nothing was loaded before.
                    response.isFailure && model.getModelState()?.formData?.isFormDataResponseEmpty() == true -> {
                        Log.e("JUNO", "getActivityDetails error1")
                        model.showErrorFor(UnexpectedErrorRetryCloud)
                    }

                    // No data, no pending remote fetch and no failure together mean there is
                    // nothing to show, so the empty state is displayed.
                    response.hasData.not() && response.fetchingFromRemote.not() && response.isFailure.not() -> {
                        Log.e("JUNO", "getActivityDetails empty screen")
                        val stringResource =
                            model.resourceHelper.getStringResource(R.string.empty_review_detail)
                        model.showEmptyState(
                            R.drawable.ic_empty_state,
                            stringResource,
                            stringResource
                        )
                    }

                    response.hasData && (response.isLoading || response.getOrNull() == null) -> {
                        Log.e("JUNO", "getActivityDetails error 2")
                        model.showErrorFor(UnexpectedErrorRetryCloud)
                    }

                    else -> {
                        if (response.hasData) {
                            val formDataResponse = response.value!!
                            Log.e(
                                "JUNO",
                                "isLoading - " + response.isLoading + " - IsEmpty: " + formDataResponse.isFormDataResponseEmpty()
                            )
                            // With an empty form and no connection, the retry error is shown and
                            // the return skips the error handling at the end.
                            if (formDataResponse.isFormDataResponseEmpty() && ConnectivityChecker.isConnected(
                                    model.resourceHelper.context
                                ).not()
                            ) {
                                Log.e("JUNO", "getActivityDetails return 3")
                                model.showErrorFor(UnexpectedErrorRetryCloud)
                                return
                            } else {
                                if (formDataResponse.isFormDataResponseEmpty().not()) {
                                    Log.e("JUNO", "getActivityDetails return 1")
                                    // isSameForm compares against the state in the Ref before that
                                    // state is replaced below. Its result fills the first
                                    // constructor slot of the new state.
                                    val forceUpdateForm = model.isSameForm(
                                        modelStateRef.element.let { it.copy(it.forceUpdateForm, it.formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) },
                                        formDataResponse
                                    )
                                    // When the view model holds a state, the copy below builds on
                                    // it, so fields changed elsewhere are kept.
                                    if (model.getModelStateFlow().value != null)
                                        modelStateRef.element = model.getModelState()!!

                                    // The copy is positional: the flag and the new form take the
                                    // first two constructor slots and the other fields are carried
                                    // over. Reordering the state's constructor would therefore mix
                                    // up fields.
                                    modelStateRef.element = modelStateRef.element.let { it.copy(
                                        forceUpdateForm,
                                        formDataResponse, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList
                                    ) }
                                    // This mutates the element after the copy but before
                                    // setModelState, so the state handed to the view model already
                                    // holds the converted form. The form mode depends on the
                                    // submitting flag and the current user id.
                                    modelStateRef.element.setFormDataSage(
                                        formDataResponse.toFormData(
                                            formDataResponse.getFormModeFor(
                                                model.isSubmitting(),
                                                model.userContext.getUserId()
                                            ), model.resourceHelper
                                        )
                                    )

                                    model.updateMediaFromForm(formDataResponse)
                                    model.setModelState(modelStateRef.element)

                                    if (ConnectivityChecker.isConnected(model.resourceHelper.context)) {
                                        model.resetViewState()
                                        model.onReviewDataLoaded(formDataResponse)
                                    } else if (formDataResponse.reviewerFormSubmissionMeta?.isSubmissionDownloaded == true) {
                                        model.resetViewState()
                                        model.onReviewDataLoaded(formDataResponse)
                                    } else {
                                        if (!ConnectivityChecker.isConnected(model.resourceHelper.context)) {
                                            model.showErrorFor(
                                                NoInternet.INSTANCE
                                            )
                                        }
                                    }
                                } else {
                                    if (!mShowErrorStatus) {
                                        Log.e("JUNO", "getActivityDetails showError false")
                                    } else {
                                        Log.e("JUNO", "getActivityDetails showError true")
                                        model.showErrorFor(UnexpectedErrorNoData.INSTANCE)
                                    }
                                }
                            }
                        }

                        // This runs after the data handling unless the offline-empty case
                        // returned, so a result carrying an error reports its cause even when its
                        // data was processed.
                        response.errorOrNull()?.let {
                            Log.e("JUNO", "getActivityDetails onFailure")
                            model.showErrorFor(it.cause?.toError())
                        }
                    }
                }
            }

    }
}
