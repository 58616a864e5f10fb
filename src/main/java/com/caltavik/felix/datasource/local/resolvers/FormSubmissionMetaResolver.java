/*
 * Merges an incoming reviewer form submission meta with the locally stored one and writes the
 * result back. resolveAndSave runs conflictResolver with three callbacks in order: it reads the
 * stored row matching the incoming learner, entity, session and reviewer ids, merges that row with
 * resolveConflict, then inserts the merged meta through ReviewerFormSubmissionMetaLocalDatasource.
 */
package com.caltavik.felix.datasource.local.resolvers;

import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta;
import com.caltavik.felix.datasource.local.ConflictResolverKt;
import com.caltavik.felix.datasource.local.reviewer.submission.ReviewerFormSubmissionMetaLocalDatasource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FormSubmissionMetaResolver {
    /**
     * Single shared instance; the resolve callback calls resolveConflict through it.
     */
    public static final FormSubmissionMetaResolver INSTANCE = new FormSubmissionMetaResolver();

    private FormSubmissionMetaResolver() {
    }

    // Values set on the external meta win; missing ones fall back to the stored meta
    final ReviewerFormSubmissionMeta resolveConflict(ReviewerFormSubmissionMeta $this$resolveConflict, ReviewerFormSubmissionMeta external) {
        // With no stored row, the external meta is saved as it came, null fields included.
        if (!($this$resolveConflict != null)) {
            return external;
        }
        // Key fields come from the stored meta, which matches the external keys because it was
        // fetched by them. Example: a stored isDirty of true with an external isDirty of null
        // stays true, while an external false replaces it; likewise an external offlineScore of
        // null keeps the stored score.
        return new ReviewerFormSubmissionMeta($this$resolveConflict.getLearnerId(), $this$resolveConflict.getEntityId(), $this$resolveConflict.getSessionNo(), $this$resolveConflict.getReviewerId(), $this$resolveConflict.getEntityVersion(), external.isDirty() != null ? external.isDirty() : $this$resolveConflict.isDirty(), external.getFormAction() != null ? external.getFormAction() : $this$resolveConflict.getFormAction(), external.isSubmissionDownloaded() != null ? external.isSubmissionDownloaded() : $this$resolveConflict.isSubmissionDownloaded(), external.getSupportingDocUrl() != null ? external.getSupportingDocUrl() : $this$resolveConflict.getSupportingDocUrl(), external.getSupportingDocMediaState() != null ? external.getSupportingDocMediaState() : $this$resolveConflict.getSupportingDocMediaState(), external.getSupportingDocMediaType() != null ? external.getSupportingDocMediaType() : $this$resolveConflict.getSupportingDocMediaType(), external.getOfflineReviewedOn() != null ? external.getOfflineReviewedOn() : $this$resolveConflict.getOfflineReviewedOn(), null, external.getOfflineScore() != null ? external.getOfflineScore() : $this$resolveConflict.getOfflineScore(), external.getOfflineMaxScore() != null ? external.getOfflineMaxScore() : $this$resolveConflict.getOfflineMaxScore());
    }

    /**
     * external must be non-null; its four ids select the stored row that it is merged with.
     */
    public final void resolveAndSave(ReviewerFormSubmissionMeta external) {
        Intrinsics.checkNotNullParameter(external, "external");
        ConflictResolverKt.conflictResolver(new Function0<ReviewerFormSubmissionMeta>() {
            @Override
            public ReviewerFormSubmissionMeta invoke() {
                ReviewerFormSubmissionMetaLocalDatasource instance = ReviewerFormSubmissionMetaLocalDatasource.INSTANCE;
                // executeAsOneOrNull gives null when no row matches the four ids, which
                // resolveConflict treats as having no local copy.
                return (ReviewerFormSubmissionMeta) instance.getFormSubmissionMetaById$felix_release(external.getLearnerId(), external.getEntityId(), external.getSessionNo(), external.getReviewerId()).executeAsOneOrNull();
            }
        }, new Function1<ReviewerFormSubmissionMeta, ReviewerFormSubmissionMeta>() {
            @Override
            public ReviewerFormSubmissionMeta invoke(ReviewerFormSubmissionMeta it) {
                FormSubmissionMetaResolver formSubmissionMetaResolver = FormSubmissionMetaResolver.INSTANCE;
                return formSubmissionMetaResolver.resolveConflict(it, external);
            }
        }, new Function1<ReviewerFormSubmissionMeta, Unit>() {
            @Override
            public Unit invoke(ReviewerFormSubmissionMeta it) {
                ReviewerFormSubmissionMetaLocalDatasource instance = ReviewerFormSubmissionMetaLocalDatasource.INSTANCE;
                // This check never fails, because resolveConflict returns either the external
                // argument, checked non-null on entry, or a newly built meta.
                Intrinsics.checkNotNull(it);
                instance.insert$felix_release(it);
                return Unit.INSTANCE;
            }
        });
    }
}
