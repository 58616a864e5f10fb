/*
 * Builds two arrays once, when the class is initialised, that map each SubmissionState ordinal to
 * a small case number read by a switch. Both arrays are sized from SubmissionState.values(), so
 * every ordinal has a slot, and any slot not assigned below stays 0. The two arrays number the
 * same fourteen states differently, so each switch must read the array whose numbering it was
 * written against.
 */
package com.caltavik.android.submission;

import com.caltavik.android.database.enums.SubmissionState;

// Ordinal lookup tables for switches over SubmissionState.
public final class SubmissionStateSwitchMap {
    /**
     * Numbers states 1 to 14 in the order ADDED, STARTED, START_SESSION_FAILED, UPLOAD_IN_PROGRESS
     * and onward. For example, a switch on STARTED reads STARTED.ordinal() here, gets 2 and takes
     * its case 2.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$SubmissionState = new int[SubmissionState.values().length];
    /**
     * Final but assigned only inside the static block, after the first table is filled, reusing
     * the same local constants.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$SubmissionState$;

    static {
        // A state added to SubmissionState without an entry here reads 0 from both tables, which
        // matches none of the numbered cases 1 to 14.
        SubmissionState added = SubmissionState.ADDED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[added.ordinal()] = 1;
        SubmissionState started = SubmissionState.STARTED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[started.ordinal()] = 2;
        SubmissionState startSessionFailed = SubmissionState.START_SESSION_FAILED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[startSessionFailed.ordinal()] = 3;
        SubmissionState uploadInProgress = SubmissionState.UPLOAD_IN_PROGRESS;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[uploadInProgress.ordinal()] = 4;
        SubmissionState uploadCompleted = SubmissionState.UPLOAD_COMPLETED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[uploadCompleted.ordinal()] = 5;
        SubmissionState uploadFailed = SubmissionState.UPLOAD_FAILED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[uploadFailed.ordinal()] = 6;
        SubmissionState processing = SubmissionState.PROCESSING;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[processing.ordinal()] = 7;
        SubmissionState processingCompleted = SubmissionState.PROCESSING_COMPLETED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[processingCompleted.ordinal()] = 8;
        SubmissionState processingFailed = SubmissionState.PROCESSING_FAILED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[processingFailed.ordinal()] = 9;
        SubmissionState submitting = SubmissionState.SUBMITTING;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[submitting.ordinal()] = 10;
        SubmissionState submitted = SubmissionState.SUBMITTED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[submitted.ordinal()] = 11;
        SubmissionState submissionFailed = SubmissionState.SUBMISSION_FAILED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[submissionFailed.ordinal()] = 12;
        SubmissionState waitingForNetwork = SubmissionState.WAITING_FOR_NETWORK;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[waitingForNetwork.ordinal()] = 13;
        SubmissionState cancelled = SubmissionState.CANCELLED;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState[cancelled.ordinal()] = 14;
        // The second numbering groups states differently: UPLOAD_IN_PROGRESS is 3 here but 4 in
        // the first table, and PROCESSING is 4 here but 7 there.
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$ = new int[SubmissionState.values().length];
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[added.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[started.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[uploadInProgress.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[processing.ordinal()] = 4;
        // UPLOAD_COMPLETED keeps 5 as in the first table, as do ADDED, STARTED and CANCELLED at 1,
        // 2 and 14. Every other state has a different number, so reading the wrong table sends
        // those states to the wrong case.
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[uploadCompleted.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[startSessionFailed.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[uploadFailed.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[processingFailed.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[submissionFailed.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[waitingForNetwork.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[processingCompleted.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[submitting.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[submitted.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$database$enums$SubmissionState$[cancelled.ordinal()] = 14;
    }
}
