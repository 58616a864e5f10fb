/*
 * Turns the media files of a mission submission into stored Submission records and a WorkManager
 * chain of upload jobs. enqueueUploads first saves one record per path through
 * submissionDataSource, then builds one SingleUploadWorker request per path and links them so they
 * run one after another under a unique work name built from entity id and session number.
 * cancelUploads goes the other way, loading the stored records for an entity and clearing each
 * through uploadController. The injected fields must be set before these calls, or an
 * uninitialized-property exception is thrown.
 */
package com.caltavik.android.modules.mission.submission;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.caltavik.android.database.entities.upload.Submission;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SubmissionUploadScheduler {
    private final String uploadPrefix = "submissionUploadPrefix";

    public com.caltavik.android.submission.upload.SubmissionUploader uploadController;

    public com.caltavik.android.UserSession settings;

    /**
     * Injected; saveSubmissions and cancelUploads both throw if it is still null.
     */
    public com.caltavik.android.datasource.submission.UploadDataSource submissionDataSource;

    /**
     * The size field is the byte length of the file at the path, read when the record is built; a
     * missing file gives 0, as File.length returns for it.
     */
    private final Submission createSubmission(MissionSubmissionData missionSubmissionData, String str) {
        timber.log.Timber.d("emailsubmission: inserting submission for session no " + missionSubmissionData.getSessionNo());
        return new Submission(missionSubmissionData.getUserId(), missionSubmissionData.getEntityId(), missionSubmissionData.getEntityVersion(), str, null, Integer.valueOf(missionSubmissionData.getSessionNo()), null, null, null, null, Long.valueOf(new File(str).length()), null);
    }

    /**
     * E.g. entity id E7 and session 3 give E7_3; the underscore is appended as a character rather
     * than added as a number because the left side is already a String.
     */
    private final String getSubmissionKey(MissionSubmissionData missionSubmissionData) {
        return missionSubmissionData.getEntityId() + '_' + missionSubmissionData.getSessionNo();
    }

    /**
     * E7_3 becomes E7_3_submission_upload, so each entity and session pair gets its own unique
     * chain.
     */
    private final String getUploadWorkName(MissionSubmissionData missionSubmissionData) {
        return getSubmissionKey(missionSubmissionData) + "_submission_upload";
    }

    private final String withUploadPrefix(String str) {
        return this.uploadPrefix + "_" + str;
    }

    /**
     * Each request carries two tags, e.g. submissionUploadPrefix_E7 and
     * missionSubmisisonWorkTag_E7, plus input data holding the whole submission as Gson JSON and
     * the single path it uploads; on retry WorkManager waits in linear steps of 10 seconds.
     */
    private final OneTimeWorkRequest createUploadWorkRequest(String str, MissionSubmissionData missionSubmissionData) {
        String missionSubmissionDataJson = new com.google.gson.Gson().toJson(missionSubmissionData);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SingleUploadWorker.class)
                .addTag(withUploadPrefix(missionSubmissionData.getEntityId()))
                .addTag(getWorkTag(missionSubmissionData.getEntityId()));
        Pair[] pairs = new Pair[2];
        pairs[0] = TuplesKt.to("missionSubmissionData", missionSubmissionDataJson);
        pairs[1] = TuplesKt.to("mediaPath", str);
        Data.Builder dataBuilder = new Data.Builder();
        for (int i = 0; i < 2; i++) {
            Pair pair = pairs[i];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data data = dataBuilder.build();
        Intrinsics.checkNotNullExpressionValue(data, "dataBuilder.build()");
        OneTimeWorkRequest request = builder.setInputData(data).setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS).build();
        Intrinsics.checkNotNullExpressionValue(request, "OneTimeWorkRequestBuilde\u2026NDS)\n            .build()");
        return request;
    }

    /**
     * Builds one record per path and stores them in a single saveSubmissions call; the data source
     * is checked before any record is built.
     */
    private final void saveSubmissions(MissionSubmissionData missionSubmissionData, List<String> list) {
        com.caltavik.android.datasource.submission.UploadDataSource uploadDataSource = this.submissionDataSource;
        if (uploadDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submissionDataSource");
            throw null;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(createSubmission(missionSubmissionData, it.next()));
        }
        uploadDataSource.saveSubmissions(arrayList);
    }

    /**
     * Blocks the calling thread until the data source's observable emits its first list;
     * blockingFirst throws if the observable completes without emitting.
     */
    public final void cancelUploads(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        com.caltavik.android.datasource.submission.UploadDataSource uploadDataSource = this.submissionDataSource;
        if (uploadDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submissionDataSource");
            throw null;
        }
        Iterator it = ((Iterable) uploadDataSource.getSubmissionsForEntity(entityId).blockingFirst()).iterator();
        while (it.hasNext()) {
            com.caltavik.android.submission.upload.SubmissionUploader submissionUploader = this.uploadController;
            if (submissionUploader != null) {
                submissionUploader.clearSubmission((Submission) it.next());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uploadController");
                throw null;
            }
        }
    }

    /**
     * Builds the same records that saveSubmissions builds but returns them without storing them,
     * one per path in getMediaPaths order.
     */
    public final List<Submission> createSubmissions(MissionSubmissionData missionSubmissionData) {
        Intrinsics.checkNotNullParameter(missionSubmissionData, "missionSubmissionData");
        List<String> mediaPaths = missionSubmissionData.getMediaPaths();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaPaths, 10));
        Iterator<String> it = mediaPaths.iterator();
        while (it.hasNext()) {
            arrayList.add(createSubmission(missionSubmissionData, it.next()));
        }
        return arrayList;
    }

    /**
     * The paths to upload come from the list argument, not from the submission's own media paths;
     * the returned observable emits true in every case that returns.
     */
    public final Observable<Boolean> enqueueUploads(MissionSubmissionData missionSubmissionData, List<String> list, Context context) {
        Intrinsics.checkNotNullParameter(missionSubmissionData, "missionSubmissionData");
        Intrinsics.checkNotNullParameter(list, "mediaPaths");
        Intrinsics.checkNotNullParameter(context, "context");
        boolean result = true;
        // An empty list saves nothing and schedules nothing, yet still emits true.
        if (!list.isEmpty()) {
            saveSubmissions(missionSubmissionData, list);
            timber.log.Timber.d("emailsubmission: scheduling upload worker");
            // With KEEP, while unfinished work under this name exists WorkManager ignores the new
            // chain, though the records saved just above stay stored.
            WorkContinuation continuation = WorkManager.getInstance(context).beginUniqueWork(getUploadWorkName(missionSubmissionData), ExistingWorkPolicy.KEEP, createUploadWorkRequest(list.get(0), missionSubmissionData));
            Intrinsics.checkNotNullExpressionValue(continuation, "WorkManager.getInstance(\u2026, missionSubmissionData))");
            int index = 0;
            for (Object obj : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) obj;
                // The first path already started the chain, so only later paths are appended; e.g.
                // [a, b, c] runs a, then b, then c, each after the previous one succeeds.
                if (index > 0) {
                    WorkContinuation next = continuation.then(createUploadWorkRequest(str, missionSubmissionData));
                    Intrinsics.checkNotNullExpressionValue(next, "continuation.then(getUpl\u2026, missionSubmissionData))");
                    continuation = next;
                }
                index = nextIndex;
            }
            // Nothing is scheduled until this call; the builders above only describe the chain.
            continuation.enqueue();
        }
        Observable<Boolean> observable = Observable.just(Boolean.valueOf(result));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(true)");
        return observable;
    }

    public final String getWorkTag(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        return "missionSubmisisonWorkTag_" + entityId;
    }
}
