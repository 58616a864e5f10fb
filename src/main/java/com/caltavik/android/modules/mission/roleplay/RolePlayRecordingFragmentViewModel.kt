package com.caltavik.android.modules.mission.roleplay

import android.app.Activity
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction as VideoQuality
import com.caltavik.android.modules.mission.submission.MissionSubmitter
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.PermissionStateChange
import com.caltavik.android.util.isAllPermissionsGranted
import com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData
import com.caltavik.android.vos.content.media.AttachmentVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

class RolePlayRecordingFragmentViewModel(
    private val missionSubmitter: MissionSubmitter,
    val seriesId: String
) {

    internal class HighQualityToIntMapper : io.reactivex.functions.Function<VideoQuality, Int> {
        override fun apply(event: VideoQuality): Int {
            // Every value other than HIGH_QUALITY maps to 0, including any quality values added
            // later.
            return if (event == VideoQuality.HIGH_QUALITY) 1 else 0
        }

        companion object {
            /**
             * The shared instance works because the class has no state, so one object can serve
             * every subscription.
             */
            val instance = HighQualityToIntMapper()
        }
    }

    internal class BackEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Back
        }

        companion object {
            val instance = BackEventFilter()
        }
    }

    internal class StoppedEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Stopped
        }

        companion object {
            val instance = StoppedEventFilter()
        }
    }

    internal class AfterVideoExistsFilter : io.reactivex.functions.Predicate<AfterVideoRecordedVo> {
        override fun test(afterVideoRecordedVo: AfterVideoRecordedVo): Boolean {
            // The file system is checked on whatever thread runs this stage. A recording whose
            // file has been deleted or never written is dropped.
            return File(afterVideoRecordedVo.path).exists()
        }

        companion object {
            val instance = AfterVideoExistsFilter()
        }
    }

    internal class AlwaysTrueEventMapper : io.reactivex.functions.Function<RolePlayFragmentEvent, Boolean> {
        /**
         * Every event maps to true, whatever its type.
         */
        override fun apply(it: RolePlayFragmentEvent): Boolean {
            return true
        }

        companion object {
            val instance = AlwaysTrueEventMapper()
        }
    }

    internal class StoppedEventCaster : io.reactivex.functions.Function<RolePlayFragmentEvent, RolePlayFragmentEvent.Stopped> {
        override fun apply(event: RolePlayFragmentEvent): RolePlayFragmentEvent.Stopped {
            // This is an unchecked cast and throws ClassCastException for any other event type. It
            // must come after StoppedEventFilter in the chain.
            return event as RolePlayFragmentEvent.Stopped
        }

        companion object {
            val instance = StoppedEventCaster()
        }
    }

    /**
     * This implements Function1, so it can be passed wherever a Kotlin (MissionAnalyticsData) ->
     * Unit lambda is expected. Each call forwards one event to the tracker.
     */
    internal class DraftClickedLogger(private val receiver: MissionAnalyticsTracker) : Function1<MissionAnalyticsData, Unit> {

        fun logDraftClicked(data: MissionAnalyticsData) {
            receiver.logMissionManageDraftClickedEvent(data)
        }

        override fun invoke(data: MissionAnalyticsData) {
            logDraftClicked(data)
        }
    }

    /**
     * The input is ignored, and every emission is replaced by the same Stopped instance captured
     * at construction. Because it holds that value, it has no shared instance.
     */
    internal class ConstantStoppedMapper(private val value: RolePlayFragmentEvent.Stopped) : io.reactivex.functions.Function<Boolean, RolePlayFragmentEvent.Stopped> {
        override fun apply(it: Boolean): RolePlayFragmentEvent.Stopped {
            return value
        }
    }

    internal class StartedEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Started
        }

        companion object {
            val instance = StartedEventFilter()
        }
    }

    internal class PathToAfterVideoVo : io.reactivex.functions.Function<String, AfterVideoRecordedVo> {

        override fun apply(path: String): AfterVideoRecordedVo {
            // This matches PathToUnbrowsedVo except that the second argument is true here.
            return AfterVideoRecordedVo(path, true)
        }

        companion object {
            val instance = PathToAfterVideoVo()
        }
    }

    internal class PathToUnbrowsedVo : io.reactivex.functions.Function<String, AfterVideoRecordedVo> {

        override fun apply(path: String): AfterVideoRecordedVo {
            // This matches PathToAfterVideoVo except that the second argument is false here.
            return AfterVideoRecordedVo(path, false)
        }

        companion object {
            val instance = PathToUnbrowsedVo()
        }
    }

    // Accepts only a successful result for request code 305.
    internal class ResultSuccessFilter : io.reactivex.functions.Predicate<ActivityResultEvent> {
        override fun test(result: ActivityResultEvent): Boolean {
            // Both conditions must hold. A 305 result with any code other than RESULT_OK is
            // dropped.
            return result.requestCode == 305 && result.resultCode == Activity.RESULT_OK
        }

        companion object {
            val instance = ResultSuccessFilter()
        }
    }

    internal class StartedEventCaster : io.reactivex.functions.Function<RolePlayFragmentEvent, RolePlayFragmentEvent.Started> {
        override fun apply(event: RolePlayFragmentEvent): RolePlayFragmentEvent.Started {
            // This throws ClassCastException unless StartedEventFilter ran first.
            return event as RolePlayFragmentEvent.Started
        }

        companion object {
            val instance = StartedEventCaster()
        }
    }

    internal class HasStartedVideoFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent.Started> {
        override fun test(event: RolePlayFragmentEvent.Started): Boolean {
            // An event passes only when fragment.s() returns non-null at the moment of the test,
            // not when the event was emitted.
            return event.fragment.s() != null
        }

        companion object {
            val instance = HasStartedVideoFilter()
        }
    }

    internal class AfterVideoPathMapper : io.reactivex.functions.Function<AfterVideoRecordedVo, String> {
        override fun apply(afterVideoBrowsed: AfterVideoRecordedVo): String {
            return afterVideoBrowsed.path
        }

        companion object {
            val instance = AfterVideoPathMapper()
        }
    }

    internal class RightButtonClickMapper : io.reactivex.functions.Function<ConfirmBottomSheet.ButtonType, Boolean> {
        override fun apply(actionEvent: ConfirmBottomSheet.ButtonType): Boolean {
            // Any button other than RIGHT_BUTTON maps to false, and TruthyFilter drops false
            // values.
            return actionEvent == ConfirmBottomSheet.ButtonType.RIGHT_BUTTON
        }

        companion object {
            val instance = RightButtonClickMapper()
        }
    }

    internal class TruthyFilter : io.reactivex.functions.Predicate<Boolean> {
        /**
         * Only true passes. Pairing this with a right-button mapper keeps only right-button taps.
         */
        override fun test(it: Boolean): Boolean {
            return it
        }

        companion object {
            val instance = TruthyFilter()
        }
    }

    internal class Result304Filter : io.reactivex.functions.Predicate<ActivityResultEvent> {
        override fun test(result: ActivityResultEvent): Boolean {
            // Only the request code is checked, so a cancelled or failed result with code 304
            // still passes.
            return result.requestCode == 304
        }

        companion object {
            val instance = Result304Filter()
        }
    }

    internal class ResumedEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Resumed
        }

        companion object {
            val instance = ResumedEventFilter()
        }
    }

    internal class ResumedEventCaster : io.reactivex.functions.Function<RolePlayFragmentEvent, RolePlayFragmentEvent.Resumed> {
        override fun apply(event: RolePlayFragmentEvent): RolePlayFragmentEvent.Resumed {
            // This throws ClassCastException unless ResumedEventFilter ran first.
            return event as RolePlayFragmentEvent.Resumed
        }

        companion object {
            val instance = ResumedEventCaster()
        }
    }

    internal class PermissionsGrantedFilter : io.reactivex.functions.Predicate<List<PermissionStateChange>> {
        override fun test(permissionResults: List<PermissionStateChange>): Boolean {
            return permissionResults.isAllPermissionsGranted()
        }

        companion object {
            val instance = PermissionsGrantedFilter()
        }
    }

    internal class PermissionsAlwaysTrueMapper : io.reactivex.functions.Function<List<PermissionStateChange>, Boolean> {
        /**
         * The list's content is ignored, so denied permissions also produce true. Put
         * PermissionsGrantedFilter before this when only grants should pass.
         */
        override fun apply(it: List<PermissionStateChange>): Boolean {
            return true
        }

        companion object {
            val instance = PermissionsAlwaysTrueMapper()
        }
    }

    internal class HasResumedVideoFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent.Resumed> {
        override fun test(event: RolePlayFragmentEvent.Resumed): Boolean {
            return event.fragment.s() != null
        }

        companion object {
            val instance = HasResumedVideoFilter()
        }
    }

    internal class AttachedEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Attached
        }

        companion object {
            val instance = AttachedEventFilter()
        }
    }

    internal class RightButtonSelectedMapper : io.reactivex.functions.Function<ConfirmBottomSheet.ButtonType, Boolean> {
        override fun apply(actionEvent: ConfirmBottomSheet.ButtonType): Boolean {
            return actionEvent == ConfirmBottomSheet.ButtonType.RIGHT_BUTTON
        }

        companion object {
            val instance = RightButtonSelectedMapper()
        }
    }

    internal class TruthyFilter2 : io.reactivex.functions.Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return it
        }

        companion object {
            val instance = TruthyFilter2()
        }
    }

    /**
     * The input is ignored, and every emission becomes the single Resumed instance given at
     * construction.
     */
    internal class ConstantResumedMapper(private val value: RolePlayFragmentEvent.Resumed) : io.reactivex.functions.Function<Boolean, RolePlayFragmentEvent.Resumed> {
        override fun apply(it: Boolean): RolePlayFragmentEvent.Resumed {
            return value
        }
    }

    internal class AttachedEventCaster : io.reactivex.functions.Function<RolePlayFragmentEvent, RolePlayFragmentEvent.Attached> {
        override fun apply(event: RolePlayFragmentEvent): RolePlayFragmentEvent.Attached {
            // This throws ClassCastException unless AttachedEventFilter ran first.
            return event as RolePlayFragmentEvent.Attached
        }

        companion object {
            val instance = AttachedEventCaster()
        }
    }

    internal class Result301Filter : io.reactivex.functions.Predicate<ActivityResultEvent> {
        override fun test(result: ActivityResultEvent): Boolean {
            // Only the request code is checked, so any result code for request 301 passes.
            return result.requestCode == 301
        }

        companion object {
            val instance = Result301Filter()
        }
    }

    internal class HasAttachedVideoFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent.Attached> {
        override fun test(event: RolePlayFragmentEvent.Attached): Boolean {
            return event.fragment.s() != null
        }

        companion object {
            val instance = HasAttachedVideoFilter()
        }
    }

    // Submits the draft's video as a coaching attachment.
    internal class DraftToRecordingSubmit(private val data: CoachingMissionLearnerQueryData, private val model: RolePlayRecordingFragmentViewModel, private val entityId: String) : io.reactivex.functions.Function<MissionDraftVo, ObservableSource<out Boolean>> {

        /**
         * The value returned by submit is not used. This stream always emits exactly one true as
         * soon as submit returns, so downstream stages cannot tell whether the submission
         * succeeded. If submit throws, the exception comes out of apply, and RxJava delivers it as
         * an error on the stream.
         */
        override fun apply(draft: MissionDraftVo): ObservableSource<out Boolean> {
            // The draft id is used twice: as the attachment id and as draftId. The attachment is
            // always typed as video and points at the draft's videoPath.
            model.missionSubmitter.submit(entityId, data.entityVersion, data.learnerId, listOf(AttachmentVo(draft.id, MediaType.VIDEO.id, draft.videoPath)), EntityType.VIDEO_PITCH_COACHING, draftId = draft.id, seriesId = model.seriesId)
            return Observable.just(true)
        }
    }

    internal class RightButtonPressMapper : io.reactivex.functions.Function<ConfirmBottomSheet.ButtonType, Boolean> {
        override fun apply(actionEvent: ConfirmBottomSheet.ButtonType): Boolean {
            return actionEvent == ConfirmBottomSheet.ButtonType.RIGHT_BUTTON
        }

        companion object {
            val instance = RightButtonPressMapper()
        }
    }

    internal class TrueValueFilter : io.reactivex.functions.Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return it
        }

        companion object {
            val instance = TrueValueFilter()
        }
    }

    internal class DraftFileExistsFilter : io.reactivex.functions.Predicate<MissionDraftVo> {
        override fun test(draft: MissionDraftVo): Boolean {
            // Only drafts whose video file exists when this filter runs reach later stages, such
            // as DraftToRecordingSubmit.
            return File(draft.videoPath).exists()
        }

        companion object {
            val instance = DraftFileExistsFilter()
        }
    }

    internal class IdleEventFilter : io.reactivex.functions.Predicate<RolePlayFragmentEvent> {
        override fun test(event: RolePlayFragmentEvent): Boolean {
            return event is RolePlayFragmentEvent.Idle
        }

        companion object {
            val instance = IdleEventFilter()
        }
    }

}
