/*
 * Checks SubmissionUiState.Factory.fromParent, which maps a parent submission row and its file
 * rows to a single UI state. Helpers build a parent for entity e1 in a chosen state and files that
 * differ only in path, total bytes, uploaded bytes and state. The tests cover an uploading parent
 * that sums its files, parent outcomes that decide regardless of the files, and a parent with no
 * files at all.
 */
package com.caltavik.android.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.database.entities.mission.SubmissionParent;
import com.caltavik.android.database.entities.upload.Submission;
import com.caltavik.android.database.enums.SubmissionState;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** The upload state a mission overview shows for a submission session: the parent row and its files. */
public class SubmissionUiStateTest {

    /**
     * Only the state varies between parents; the date is the current time and the other arguments
     * are fixed.
     */
    private static SubmissionParent parent(SubmissionState state) {
        return new SubmissionParent("e1", 2, state, new Date());
    }

    /**
     * The user, entity and remaining fixed arguments are the same for every file, so only path,
     * sizes and state tell them apart.
     */
    private static Submission file(String path, long total, long uploaded, SubmissionState state) {
        return new Submission("u1", "e1", 1, path, 7, 2, null, null, null, null, total, uploaded, state);
    }

    @Test
    public void anUploadingSessionSumsItsFilesAndCountsTheOnesSentForProcessing() {
        // Totals are 100 + 200 + 300 = 600 and uploaded bytes 100 + 200 + 50 = 350; two of the
        // three files are in PROCESSING or PROCESSING_COMPLETED.
        List<Submission> files = Arrays.asList(
                file("/a.mp4", 100, 100, SubmissionState.PROCESSING),
                file("/b.mp4", 200, 200, SubmissionState.PROCESSING_COMPLETED),
                file("/c.mp4", 300, 50, SubmissionState.UPLOAD_IN_PROGRESS));

        SubmissionUiState state = SubmissionUiState.Factory.fromParent(parent(SubmissionState.UPLOAD_IN_PROGRESS), files);

        // UPLOADING equals a value built from 600, 350, true, 3 files and 2 sent for processing,
        // compared with equals rather than identity.
        assertEquals(new SubmissionUiState.UPLOADING(600L, 350L, true, 3, 2), state);
    }

    @Test
    public void theParentsOutcomeWinsOverItsFiles() {
        // The file is still uploading, yet each parent state below decides the result on its own.
        List<Submission> uploading = Collections.singletonList(file("/a.mp4", 100, 10, SubmissionState.UPLOAD_IN_PROGRESS));

        assertSame(SubmissionUiState.Cancelled.INSTANCE,
                SubmissionUiState.Factory.fromParent(parent(SubmissionState.CANCELLED), uploading));
        assertTrue(SubmissionUiState.Factory.fromParent(parent(SubmissionState.UPLOAD_FAILED), uploading)
                instanceof SubmissionUiState.FAILED);
        assertSame(SubmissionUiState.Submitted.INSTANCE,
                SubmissionUiState.Factory.fromParent(parent(SubmissionState.SUBMITTED), uploading));
        // A parent whose processing has completed maps to Submitting, not to Submitted.
        assertSame(SubmissionUiState.Submitting.INSTANCE,
                SubmissionUiState.Factory.fromParent(parent(SubmissionState.PROCESSING_COMPLETED), uploading));
    }

    @Test
    public void aSessionWithoutFilesFollowsTheParentAlone() {
        List<Submission> none = Collections.emptyList();

        // Without files, an uploading parent still gives UPLOADING, with zero bytes, zero counts
        // and the flag false.
        assertEquals(new SubmissionUiState.UPLOADING(0L, 0L, false, 0, 0),
                SubmissionUiState.Factory.fromParent(parent(SubmissionState.UPLOAD_IN_PROGRESS), none));
        // Parents in ADDED and WAITING_FOR_NETWORK map to the singleton states Initializing and
        // WaitingForNetwork.
        assertSame(SubmissionUiState.Initializing.INSTANCE,
                SubmissionUiState.Factory.fromParent(parent(SubmissionState.ADDED), none));
        assertSame(SubmissionUiState.WaitingForNetwork.INSTANCE,
                SubmissionUiState.Factory.fromParent(parent(SubmissionState.WAITING_FOR_NETWORK), none));
        assertSame(SubmissionUiState.Submitting.INSTANCE,
                SubmissionUiState.Factory.fromParent(parent(SubmissionState.PROCESSING_COMPLETED), none));
    }
}
