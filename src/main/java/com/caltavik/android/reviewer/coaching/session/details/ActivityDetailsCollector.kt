/*
 * Turns each Result<FormData> from a flow into view-model actions. Loading results are only
 * logged. A failure while the view model's form is empty, an empty result with no remote fetch
 * pending, and data whose value is null each lead to an error or the empty screen. Non-empty form
 * data is merged into the held SubmissionReviewModelState, converted for display and published
 * with setCoachingState, followed by media and review-state updates. The state field is replaced
 * on each such emission, so later emissions build on the last merged or published state.
 */
package com.caltavik.android.reviewer.coaching.session.details

import android.util.Log
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.error.UnexpectedErrorNoData
import com.caltavik.android.error.UnexpectedErrorRetryCloud.INSTANCE as UnexpectedErrorRetryCloud
import com.caltavik.android.exceptions.toError
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState
import com.caltavik.android.reviewer.mission.details.isFormDataResponseEmpty
import com.caltavik.android.reviewer.mission.details.toFormData
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.core.data.Result
import com.splunk.android.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * showError matters only when the form data comes back empty while the device is connected: it
 * then raises UnexpectedErrorNoData, and otherwise nothing is shown.
 */
class ActivityDetailsCollector(
    private val viewModel: CoachingSubmissionReviewViewModel,
    private val showError: Boolean,
    private var state: SubmissionReviewModelState
) : FlowCollector<Result<FormData>> {
    /**
     * The branches are tried in order, so a loading result never reaches the checks below, and the
     * else branch gets only results that match none of the earlier cases.
     */
    override suspend fun emit(value: Result<FormData>) {
        with(value){
            Log.e("DEBUG","getActivityDetails Collect")
            when {
                isLoading-> {
                    Log.e("DEBUG","getActivityDetails ${viewModel.loadingRelay}")
                }
                // This tests the view model's current coaching state, not the incoming value. A
                // failure while a non-empty form is already held falls to else, where errorOrNull
                // reports that error instead.
                isFailure &&  viewModel.coachingState?.formData?.isFormDataResponseEmpty() == true -> {
                    Log.e("DEBUG","getActivityDetails error1")
                    viewModel.handleError(UnexpectedErrorRetryCloud)
                }
                // The empty screen shows only when no remote fetch is pending. An empty result
                // during a remote fetch goes to else, where hasData is false, so only a carried
                // error is handled.
                !hasData && !fetchingFromRemote -> {
                    Log.e("DEBUG","getActivityDetails empty screen")
                    viewModel.showEmptyState(R.drawable.ic_empty_state, viewModel.resourceHelper.getStringResource(R.string.empty_review_detail), viewModel.resourceHelper.getStringResource(R.string.empty_review_detail))
                }
                hasData && !isLoading && getOrNull() == null ->{
                    Log.e("DEBUG","getActivityDetails error 2")
                    viewModel.handleError(UnexpectedErrorRetryCloud)
                }
                else ->{
                    if (hasData) {
                        val formData = this.value
                        Log.e("DEBUG","isLoading - $isLoading - IsEmpty: ${formData.isFormDataResponseEmpty()}")
                        // An empty form while offline is treated as a retryable error, and the
                        // return also skips the errorOrNull check below.
                        if (formData.isFormDataResponseEmpty() && !NetworkUtils.isConnected(viewModel.resourceHelper.getContext())) {
                            Log.e("DEBUG","getActivityDetails return 3")
                            viewModel.handleError(UnexpectedErrorRetryCloud)
                            return
                        }
                        when{

                            !formData.isFormDataResponseEmpty() -> {
                                Log.e("DEBUG","getActivityDetails return 1")
                                // hasSectionChanges compares the held state with the new form data
                                // before state is replaced; its result becomes forceUpdateForm in
                                // the new state.
                                val forceUpdateForm = viewModel.hasSectionChanges(state.let { it.copy(it.forceUpdateForm, it.formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) }, formData)

                                // a published state takes over the local one before the new form data is applied
                                if (viewModel.stateFlow.value != null) {
                                    state = viewModel.coachingState!!
                                }
                                // Only forceUpdateForm and formData are replaced; every other
                                // field carries over from whichever state was chosen just above.
                                state = state.let { it.copy(forceUpdateForm,
                                        formData, it.formDataSage, it.reviewDocs, it.attachments, it.attachmentsFileVo, it.submissionList, it.vopSubmissionList) }

                                // formDataSage is set after the copy from the new formData, with a
                                // mode chosen from isEdited and the current user id.
                                state.formDataSage = formData.toFormData(formData.getFormModeFor(viewModel.isEdited, viewModel.userContext.getUserId()), viewModel.resourceHelper)

                                viewModel.updateMediaLists(formData)
                                viewModel.setCoachingState(state)

                                viewModel.resetViewState()
                                viewModel.checkReviewState(formData)
                            }

                            showError -> {
                                Log.e("DEBUG","getActivityDetails showError true")
                                viewModel.handleError(UnexpectedErrorNoData.INSTANCE)
                            }
                        }
                    }

                    // This runs for every result that reaches else, including ones whose data was
                    // applied above, unless the offline return fired; it passes the error's cause,
                    // not the error itself, to toError.
                    errorOrNull()?.let {
                        Log.e("DEBUG","getActivityDetails onFailure")
                        viewModel.handleError(it.cause?.toError())
                    }
                }
            }

        }
    }

}
