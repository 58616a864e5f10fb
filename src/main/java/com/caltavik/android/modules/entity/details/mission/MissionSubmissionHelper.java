/*
 * Wraps WorkerMissionSubmitter for the entity details screen. observeSubmissionState returns the
 * submitter's submission stream for the three coaching entity types and a never-emitting
 * Observable for any other case. ensureNoSubmissionInProgress lets an action go ahead when the
 * state shows no active submission; otherwise it shows an error snackbar and returns false.
 */
package com.caltavik.android.modules.entity.details.mission;

import androidx.fragment.app.Fragment;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter;
import com.caltavik.android.error.MessageError;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.submission.SubmissionUiState;
import com.splunk.android.R;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class MissionSubmissionHelper {
    private final WorkerMissionSubmitter submitter;

    public MissionSubmissionHelper(WorkerMissionSubmitter missionSubmitter) {
        Intrinsics.checkNotNullParameter(missionSubmitter, "missionSubmitter");
        this.submitter = missionSubmitter;
    }

    public final Observable<SubmissionUiState> observeSubmissionState(EntityType entityType, String entityId) {
        Observable<SubmissionUiState> submissions;
        // A null type skips the switch, which would throw a NullPointerException if handed a null
        // enum.
        if (entityType != null) {
            switch (entityType) {
                case TASK_EVALUATION_COACHING:
                case VIDEO_PITCH_COACHING:
                case VOICE_OVER_PPT_COACHING:
                    // A null entityId becomes the empty string, so the submitter is never asked
                    // about null.
                    submissions = this.submitter.observeSubmissions(entityId == null ? "" : entityId);
                    break;
                default:
                    // For example, OLD_MISSION gets Observable.never(), which neither emits nor
                    // completes, so subscribers get no state updates.
                    submissions = Observable.never();
                    break;
            }
            // This check lets a null returned by observeSubmissions fall through to the
            // never-emitting stream below.
            if (submissions != null) {
                return submissions;
            }
        }
        // No entity type or no stream: never emit
        submissions = Observable.never();
        Intrinsics.checkNotNullExpressionValue(submissions, "Observable.never()");
        return submissions;
    }

    public final boolean ensureNoSubmissionInProgress(Fragment fragment, SubmissionUiState submissionState) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Null, any FAILED, Submitted, Cancelled and Idle all count as no submission in progress,
        // and any other state blocks the action.
        if (submissionState == null || submissionState instanceof SubmissionUiState.FAILED || Intrinsics.areEqual(submissionState, SubmissionUiState.Submitted.INSTANCE) || Intrinsics.areEqual(submissionState, SubmissionUiState.Cancelled.INSTANCE) || Intrinsics.areEqual(submissionState, SubmissionUiState.Idle.INSTANCE)) {
            return true;
        }
        String error = fragment.getString(R.string.submission_in_progress_error);
        Intrinsics.checkNotNullExpressionValue(error, "fragment.getString(R.str…ission_in_progress_error)");
        FragmentExtensionsKt.showErrorSnackBar(fragment, new MessageError(error), -1);
        return false;
    }
}
