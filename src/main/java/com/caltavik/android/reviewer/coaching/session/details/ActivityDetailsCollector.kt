package com.caltavik.android.reviewer.coaching.session.details

import android.util.Log
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.error.UnexpectedErrorNoData
import com.caltavik.android.error.UnexpectedErrorRetryCloud.INSTANCE as UnexpectedErrorRetryCloud
import com.caltavik.android.exceptions.toError
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState
import com.caltavik.android.reviewer.mission.details.isFormDataResponseEmpty
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.core.data.Result
import com.splunk.android.R
import kotlinx.coroutines.flow.FlowCollector

class ActivityDetailsCollector(
    private val viewModel: CoachingSubmissionReviewViewModel,
    private val showError: Boolean,
    private var state: SubmissionReviewModelState
) : FlowCollector<Result<FormData>> {
    override suspend fun emit(value: Result<FormData>) {
        with(value){
            Log.e("DEBUG","getActivityDetails Collect")
            // Branch order matters: a failure while the cached form is empty must win over the
            // empty-state and missing-value checks below.
            when {
                isLoading-> {
                    Log.e("DEBUG","getActivityDetails ${viewModel.loadingRelay}")
                }
                isFailure &&  viewModel.getCoachingState()?.formData?.isFormDataResponseEmpty() == true -> {
                    Log.e("DEBUG","getActivityDetails error1")
                    viewModel.handleErrorFor(UnexpectedErrorRetryCloud)
                }
                // Empty state is shown only once no remote fetch is pending; otherwise the
                // emission falls through to the else branch.
                !hasData && !fetchingFromRemote -> {
                    Log.e("DEBUG","getActivityDetails empty screen")
                    viewModel.showEmptyState(R.drawable.ic_empty_state, viewModel.resourceHelper.getString(R.string.empty_review_detail), viewModel.resourceHelper.getString(R.string.empty_review_detail))
                }
                hasData && !isLoading && getOrNull() == null ->{
                    Log.e("DEBUG","getActivityDetails error 2")
                    viewModel.handleErrorFor(UnexpectedErrorRetryCloud)
                }
                else ->{
                    if (hasData) {
                        val formData = this.value
                        Log.e("DEBUG","isLoading - $isLoading - IsEmpty: ${formData.isFormDataResponseEmpty()}")
                        // Empty form while offline: report a retryable error and return, skipping
                        // the errorOrNull handling below.
                        if (formData.isFormDataResponseEmpty() && !NetworkUtils.isConnected(viewModel.resourceHelper.getContext())) {
                            Log.e("DEBUG","getActivityDetails return 3")
                            viewModel.handleErrorFor(UnexpectedErrorRetryCloud)
                            return
                        }
                        when{

                            !formData.isFormDataResponseEmpty() -> {
                                Log.e("DEBUG","getActivityDetails return 1")
                                // Compare against a copy taken before state is replaced below.
                                val forceUpdateForm = viewModel.hasSectionChanges(state.copy(), formData)

                                // a published state takes over the local one before the new form data is applied
                                if (viewModel.stateFlow.value != null) {
                                    state = viewModel.getCoachingState()!!
                                }
                                state = state.copy(forceUpdateForm = forceUpdateForm,
                                        formData = formData)

                                // Assigned after the copy so it lands on the new state instance.
                                state.formDataSage = formData.toFormData(getFormModeFor(formData, viewModel.isEdited, viewModel.userContext.getUserId()), viewModel.resourceHelper)

                                // Media lists are refreshed before the state is published.
                                viewModel.updateMediaListsFor(formData)
                                viewModel.setState(state)

                                viewModel.resetViewState()
                                viewModel.checkReviewStateFor(formData)
                            }

                            // Reached only when the form data is empty and the device is online.
                            showError -> {
                                Log.e("DEBUG","getActivityDetails showError true")
                                viewModel.handleErrorFor(UnexpectedErrorNoData.INSTANCE)
                            }
                        }
                    }

                    // Runs after any data handling, so a result carrying both data and an error
                    // reports both; only the cause is converted, which may be null.
                    errorOrNull()?.let {
                        Log.e("DEBUG","getActivityDetails onFailure")
                        viewModel.handleErrorFor(it.cause?.toError())
                    }
                }
            }

        }
    }

}
