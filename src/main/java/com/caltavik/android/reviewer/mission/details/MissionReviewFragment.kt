package com.caltavik.android.reviewer.mission.details

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.caltavik.android.ui.bindScenarioBlock
import com.caltavik.android.ui.dialog.ConfirmationDialog
import com.caltavik.android.ui.learnerdetails.bindLearnerDetails
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.felix.beans.enity.form.FormData
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MissionReviewFragment {

    private fun subscribeToReviewerEvents(dialog: ConfirmationDialog) {
        reviewerResultOps
            .event
            .map(CenterButtonFilter)
            .filter(ConfirmedFilter)
            .subscribe(ConfirmConsumer(dialog), ::handleThrowable)
    }

    /**
     * Any event other than a centre-button click maps to false, which ConfirmedFilter then drops.
     */
    private object CenterButtonFilter : Function<ConfirmationDialog.DialogEvent, Boolean> {
        override fun apply(event: ConfirmationDialog.DialogEvent): Boolean =
            event == ConfirmationDialog.DialogEvent.CENTER_BUTTON_CLICKED
    }

    private object ConfirmedFilter : Predicate<Boolean> {
        override fun test(confirmed: Boolean): Boolean = confirmed
    }

    private class ConfirmConsumer(
        private val dialog: ConfirmationDialog,
    ) : Consumer<Boolean> {
        /**
         * The value is not read here: ConfirmedFilter lets only true through, so every call means
         * the centre button was clicked and the dialog is dismissed.
         */
        override fun accept(confirmed: Boolean) {
            dialog.dismiss()
        }
    }

    private object FilePathFilter : Predicate<String> {
        /**
         * Drops empty paths and paths made only of whitespace.
         */
        override fun test(filePath: String): Boolean = filePath.isNotBlank()
    }

    // Emits FILLED when nothing is left unfilled, UNFILLED otherwise.
    private class FillStateSource(
        private val unfilledCount: Int,
    ) : ObservableOnSubscribe<FormFillState> {
        override fun subscribe(emitter: ObservableEmitter<FormFillState>) {
            // Emits one value: a count of 0 gives FILLED, and any other count, negative included,
            // gives UNFILLED.
            emitter.onNext(if (unfilledCount == 0) FormFillState.FILLED else FormFillState.UNFILLED)
        }
    }

    private object FilledFilter : Predicate<FormFillState> {
        /**
         * Only FILLED passes; UNFILLED is dropped.
         */
        override fun test(state: FormFillState): Boolean = state == FormFillState.FILLED
    }

    private fun handleDataState(dataState: Flow<SubmissionReviewModelState>) {
        // Collection is suspended while the view lifecycle is below STARTED and ends with that
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            DataStateCollectorScope(
                this@MissionReviewFragment, dataState,
            )
                .collectState()
        }
    }

    private class DataStateCollectorScope(
        private val fragment: MissionReviewFragment,
        private val flow: Flow<SubmissionReviewModelState>,
    ) {
        suspend fun collectState() {
            flow.collect(LiveDataCollector())
        }

        private inner class LiveDataCollector : FlowCollector<SubmissionReviewModelState> {
            override suspend fun emit(stuff: SubmissionReviewModelState) {
                // States without form data are skipped whole, so nothing is bound until form data
                // arrives.
                if (stuff.formData != null) {
                    Log.e("ZELDA", "Livedata IN " + stuff.items.size)
                    fragment.showAttachments(stuff)
                    bindScenarioBlock(
                        fragment.binding.scenarioBlock,
                        fragment.viewModel.isInitialized(),
                        stuff,
                        fragment.scenarioProvider(),
                    ) { medias: List<ExternalFileVo>, position: Int ->
                        fragment.viewModel.selectMedias(medias, position)
                    }
                    bindLearnerDetails(
                        fragment.binding.learnerDetailsBlock,
                        stuff,
                        { formData: FormData ->
                            fragment.viewModel.openReviewerScreen(
                                formData.reviewer?.id ?: "",
                                formData.learner?.id ?: "",
                                formData.entityActivityDetailsVo?.entityId ?: "",
                                formData.entityVersion,
                                formData.sessionNumber,
                                formData.reviewerLearnerSummary?.missionLatestSession ?: -1,
                            )
                        },
                        fragment.contentOrchestrator,
                        fragment.disposablesFor(),
                        { medias: List<ExternalFileVo>, position: Int ->
                            fragment.viewModel.selectMedias(medias, position)
                        },
                        fragment.viewModelFactory,
                        fragment,
                        fragment.voicePlayer,
                    )
                    fragment.updateFormState(stuff)
                    fragment.updateActionState()
                }
            }
        }
    }
}
