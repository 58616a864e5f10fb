package com.caltavik.android.modules.mission.vop.record

import android.app.Activity
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.AudioRecorder
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.isAllPermissionsGranted
import com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet.ButtonType
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import arrow.core.Try
import timber.log.Timber

class VoiceOverPPTRecordingFragmentViewModel {
    private object ActivityEventFilter : Predicate<RecordAction> {
        @Throws(Exception::class)
        override fun test(action: RecordAction): Boolean {
            return action is RequestPermissions
        }
    }

    private object ActivityEventMapper : Function<RecordAction, RequestPermissions> {
        @Throws(Exception::class)
        override fun apply(action: RecordAction): RequestPermissions {
            // This is an unchecked cast. It is only valid after ActivityEventFilter has passed the
            // same action.
            return action as RequestPermissions
        }
    }

    private object ResumeEventFilter : Predicate<RecordAction> {
        @Throws(Exception::class)
        override fun test(action: RecordAction): Boolean {
            return action is Back
        }
    }

    private object PermissionGrantedFilter : Predicate<List<PermissionStateChange>> {
        @Throws(Exception::class)
        override fun test(permissionResults: List<PermissionStateChange>): Boolean {
            // Passes only when isAllPermissionsGranted accepts the whole result list.
            return isAllPermissionsGranted(permissionResults)
        }
    }

    /**
     * This maps a k_2 result to a Single. On k_2.c it tracks and submits the active draft, and on
     * k_2.b it forwards result.c() to the error consumer.
     */
    private class SubmissionSaveMapper(
        private val data: CoachingMissionLearnerQueryData,
        private val viewModel: VoiceOverPPTRecordingFragmentViewModel,
    ) : Function<Try<CoachingMissionEntitySessionSummary>, SingleSource<out Boolean>> {
        @Throws(Exception::class)
        override fun apply(result: Try<CoachingMissionEntitySessionSummary>): SingleSource<out Boolean> {
            return Single.create { emitter ->
                when (result) {
                    is Try.Success -> {
                        val submission = result.c()
                        // The same draft supplies the tracked length and id and the submitted id
                        // and time map, so all of them describe one recording.
                        val draft = viewModel.getActiveDraft()
                        // Tracking comes before the submit call, so the click is logged even if
                        // submitting throws.
                        MissionAnalyticsTracker.trackDraftSubmitClicked(
                            viewModel.analyticsData,
                            draft.recordedLength,
                            draft.id
                        )
                        viewModel.getMissionSubmitter().submit(
                            data.entityId, data.entityVersion,
                            data.learnerId,
                            viewModel.buildAttachments(), EntityType.VOICE_OVER_PPT_COACHING,
                            viewModel.convertTimeMapFor(draft.recordedPPTTimeMap),
                            draft.id, viewModel.seriesId
                        )
                    }

                    is Try.Failure -> viewModel.errorConsumer().accept(result.c())
                }
                // This runs after either branch, so an error result goes to the error consumer and
                // the Single still emits a value instead of failing the stream.
                emitter.onSuccess(result.b())
            }
        }
    }

    companion object {

        private object ActivityPresentFilter : Predicate<RequestPermissions> {
            @Throws(Exception::class)
            override fun test(action: RequestPermissions): Boolean {
                return action.activity != null
            }
        }

        private object ActivityExtractor : Function<RequestPermissions, Activity> {
            @Throws(Exception::class)
            override fun apply(action: RequestPermissions): Activity {
                // Run this only after ActivityPresentFilter, so actions without an activity never
                // reach it.
                return action.activity
            }
        }

        private object ActivityResultFilter : Predicate<ActivityResultEvent> {
            @Throws(Exception::class)
            override fun test(activityResultEvent: ActivityResultEvent): Boolean {
                // Both checks must hold. A cancelled result or any other request code is dropped.
                return activityResultEvent.requestCode == 301
                        && activityResultEvent.resultCode == Activity.RESULT_OK
            }
        }

        private object AudioEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Open
            }
        }

        /**
         * The action's content is discarded. Only the arrival of an event matters downstream.
         */
        private object AlwaysTrueMapper : Function<RecordAction, Boolean> {
            @Throws(Exception::class)
            override fun apply(action: RecordAction): Boolean {
                return true
            }
        }

        private class RecordedEventMapper(
            private val action: RecordAction,
        ) : Function<Boolean, ReplaceFragment> {
            @Throws(Exception::class)
            override fun apply(isInAudioRecording: Boolean): ReplaceFragment {
                // The emitted Boolean is ignored. The action captured at construction is returned,
                // and it must be a ReplaceFragment.
                return action as ReplaceFragment
            }
        }

        private object RecordingStateFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is ReplaceFragment
            }
        }

        /**
         * The permission results are discarded, granted or not. Any completed request maps to
         * true.
         */
        private object PermissionListToTrue : Function<List<PermissionStateChange?>, Boolean> {
            @Throws(Exception::class)
            override fun apply(permissionResults: List<PermissionStateChange?>): Boolean {
                return true
            }
        }

        private object PermissionEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is ConfigureFragment
            }
        }

        private class PermissionTripleMapper(private val action: RecordAction) :
            Function<List<PermissionStateChange>, Triple<Boolean?, Boolean, Boolean?>> {
            @Throws(Exception::class)
            override fun apply(permissionResults: List<PermissionStateChange>): Triple<Boolean?, Boolean, Boolean?> {
                // The cast holds only when PermissionEventFilter has run upstream. Any other
                // action throws ClassCastException.
                val behaviourCurrentState = (action as ConfigureFragment).isEnabled
                val permissionsStatus = isAllPermissionsGranted(permissionResults)
                val behaviourActualState = action.isVisible
                // Positions matter to consumers: isEnabled first, the all-granted result second,
                // isVisible third.
                return Triple(
                    behaviourCurrentState,
                    permissionsStatus,
                    behaviourActualState
                )
            }
        }

        private object ErrorLogger : Consumer<Throwable> {
            @Throws(Exception::class)
            override fun accept(errorThrowable: Throwable) {
                // Errors are only logged at debug level. Nothing is rethrown.
                Timber.d(errorThrowable)
            }
        }

        private object MissionDraftOrderComparator : Comparator<MissionDraftVo> {
            override fun compare(o1: MissionDraftVo?, o2: MissionDraftVo?): Int {
                // Arguments are swapped, so drafts sort by descending order. A null draft throws
                // NullPointerException.
                return compareValues(o2!!.order, o1!!.order)
            }
        }

        private class MissionStartTrackingFunction(
            private val tracker: MissionAnalyticsTracker,
        ) : (MissionAnalyticsData) -> Unit {
            override fun invoke(data: MissionAnalyticsData) {
                // This delegates to the tracker given at construction, not to a static call.
                tracker.logMissionStartRecordingClickedEvent(data)
            }
        }

        private object ReadyEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Close
            }
        }

        private object ReviewEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is NavigateFragment
            }
        }

        private object ReviewEventMapper : Function<RecordAction, NavigateFragment> {
            @Throws(Exception::class)
            override fun apply(action: RecordAction): NavigateFragment {
                // This cast is valid only downstream of ReviewEventFilter.
                return action as NavigateFragment
            }
        }

        private object TrueValueFilter : Predicate<Boolean> {
            @Throws(Exception::class)
            override fun test(nonNull: Boolean): Boolean {
                // Only true values pass. False is dropped rather than forwarded.
                return nonNull
            }
        }

        private object SaveEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Pause
            }
        }

        private object EventCompletionConsumer : Consumer<RecordAction> {
            @Throws(Exception::class)
            override fun accept(action: RecordAction) {
                // This stops the shared recorder instance whatever the action's content, so every
                // subscriber to this recorder is affected.
                AudioRecorder.getInstance().stopRecording()
            }
        }

        private object StopRequestFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Refresh
            }
        }

        private object BottomSheetDismissMapper : Function<ButtonType, Ready> {
            @Throws(Exception::class)
            override fun apply(actionEvent: ButtonType): Ready {
                // The button type is ignored. Each emission produces a new Ready instance.
                return Ready()
            }
        }

        private object BottomSheetCancelMapper : Function<ButtonType, Loading> {
            @Throws(Exception::class)
            override fun apply(actionEvent: ButtonType): Loading {
                return Loading()
            }
        }

        private object BottomSheetConfirmMapper : Function<ButtonType, Failed> {
            @Throws(Exception::class)
            override fun apply(actionEvent: ButtonType): Failed {
                return Failed()
            }
        }

        private object ConfirmEventFilter : Predicate<RecordAction> {
            @Throws(Exception::class)
            override fun test(action: RecordAction): Boolean {
                return action is Start
            }
        }

        private object RightButtonFilter : Function<ButtonType, Boolean> {
            @Throws(Exception::class)
            override fun apply(actionEvent: ButtonType): Boolean {
                // Any other button maps to false rather than being filtered out.
                return actionEvent == ButtonType.RIGHT_BUTTON
            }
        }

        private object NonNullSessionFilter :
            Predicate<NavigateFragment> {
            @Throws(Exception::class)
            override fun test(navigationAction: NavigateFragment): Boolean {
                // This drops navigations whose fragment has no session, so downstream code can
                // read the session without a null check.
                return navigationAction.fragment.session != null
            }
        }
    }
}
