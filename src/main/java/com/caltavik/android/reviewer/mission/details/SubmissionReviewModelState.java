/*
 * Holds the state of a submission review: a flag to force a form update, two form data objects and
 * five lists of files, attachments and submission media. Instances come from the full constructor,
 * from the bitmask constructor that fills in defaults, or from copy and copy$default, which derive
 * a changed instance from an existing one. Only formDataSage can change after construction.
 * equals, hashCode and toString cover all eight fields, so two states with equal contents compare
 * equal.
 */
package com.caltavik.android.reviewer.mission.details;

import com.caltavik.android.vos.AttachmentItem;
import com.caltavik.android.vos.ExternalFileVo;
import com.caltavik.felix.beans.enity.form.FormData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionReviewModelState {
    private List<AttachmentItem> attachments;

    private List<ExternalFileVo> attachmentsFileVo;

    /**
     * Compared and hashed like the other fields; hashCode counts true as 1 and false as 0.
     */
    private boolean forceUpdateForm;

    private FormData formData;

    /**
     * The only field with a setter; changing it changes equals and hashCode, so don't mutate an
     * instance while it is a key in a hashed collection.
     */
    private com.caltavik.android.vos.coaching.FormData formDataSage;

    private List<ExternalFileVo> reviewDocs;

    private List<ExternalFileVo> submissionList;

    private List<VopSubmissionMedia> vopSubmissionList;

    /**
     * Passes mask 255, with all eight bits set, so every field takes its default: false, two nulls
     * and five empty lists.
     */
    public SubmissionReviewModelState() {
        this(false, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Stores the arguments as given with no null checks, so lists can be null here even though
     * copy rejects null lists; the list references are kept, not copied.
     */
    public SubmissionReviewModelState(boolean forceUpdateForm, FormData formData, com.caltavik.android.vos.coaching.FormData formDataSage, List<ExternalFileVo> reviewDocs, List<AttachmentItem> attachments, List<ExternalFileVo> attachmentsFileVo, List<ExternalFileVo> submissionList, List<VopSubmissionMedia> vopSubmissionList) {
        this.forceUpdateForm = forceUpdateForm;
        this.formData = formData;
        this.formDataSage = formDataSage;
        this.reviewDocs = reviewDocs;
        this.attachments = attachments;
        this.attachmentsFileVo = attachmentsFileVo;
        this.submissionList = submissionList;
        this.vopSubmissionList = vopSubmissionList;
    }

    // Each set bit of n selects the default value for the matching parameter.
    public SubmissionReviewModelState(boolean forceUpdateForm, FormData formData, com.caltavik.android.vos.coaching.FormData formDataSage, List reviewDocs, List attachments, List attachmentsFileVo, List submissionList, List vopSubmissionList, int n, DefaultConstructorMarker marker) {
        // Example: n = 9 (bits 1 and 8) gives forceUpdateForm false and an empty reviewDocs, while
        // the other six arguments pass through; the marker argument is ignored.
        this((n & 1) != 0 ? false : forceUpdateForm, (n & 2) != 0 ? null : formData, (n & 4) != 0 ? null : formDataSage,
                (n & 8) != 0 ? CollectionsKt.emptyList() : reviewDocs, (n & 16) != 0 ? CollectionsKt.emptyList() : attachments,
                (n & 32) != 0 ? CollectionsKt.emptyList() : attachmentsFileVo, (n & 64) != 0 ? CollectionsKt.emptyList() : submissionList,
                (n & 128) != 0 ? CollectionsKt.emptyList() : vopSubmissionList);
    }

    /**
     * Here a set bit means keep the value from the given instance instead of the argument.
     * Example: n = 254 keeps everything but forceUpdateForm, so passing true yields a copy that
     * differs only in that flag. The trailing object is ignored.
     */
    public static SubmissionReviewModelState copy$default(SubmissionReviewModelState submissionReviewModelState, boolean forceUpdateForm, FormData formData, com.caltavik.android.vos.coaching.FormData formDataSage, List reviewDocs, List attachments, List attachmentsFileVo, List submissionList, List vopSubmissionList, int n, Object object) {
        if ((n & 1) != 0)
            forceUpdateForm = submissionReviewModelState.forceUpdateForm;
        if ((n & 2) != 0)
            formData = submissionReviewModelState.formData;
        if ((n & 4) != 0)
            formDataSage = submissionReviewModelState.formDataSage;
        if ((n & 8) != 0)
            reviewDocs = submissionReviewModelState.reviewDocs;
        if ((n & 16) != 0)
            attachments = submissionReviewModelState.attachments;
        if ((n & 32) != 0)
            attachmentsFileVo = submissionReviewModelState.attachmentsFileVo;
        if ((n & 64) != 0)
            submissionList = submissionReviewModelState.submissionList;
        if ((n & 128) != 0)
            vopSubmissionList = submissionReviewModelState.vopSubmissionList;
        // Goes through copy, so its list null checks also apply to values taken from the source
        // instance.
        return submissionReviewModelState.copy(forceUpdateForm, formData, formDataSage, reviewDocs, attachments, attachmentsFileVo, submissionList, vopSubmissionList);
    }

    /**
     * Builds a new instance from the arguments; the lists are shared by reference, so a later
     * change to a passed list shows in both states.
     */
    public final SubmissionReviewModelState copy(boolean forceUpdateForm, FormData formData, com.caltavik.android.vos.coaching.FormData formDataSage, List<ExternalFileVo> reviewDocs, List<AttachmentItem> attachments, List<ExternalFileVo> attachmentsFileVo, List<ExternalFileVo> submissionList, List<VopSubmissionMedia> vopSubmissionList) {
        List<VopSubmissionMedia> list = vopSubmissionList;
        // Each list must be non-null or the call fails with an exception naming the parameter;
        // formData and formDataSage may be null.
        Intrinsics.checkNotNullParameter(reviewDocs, "reviewDocs");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(attachmentsFileVo, "attachmentsFileVo");
        Intrinsics.checkNotNullParameter(submissionList, "submissionList");
        Intrinsics.checkNotNullParameter(vopSubmissionList, "vopSubmissionList");
        return new SubmissionReviewModelState(forceUpdateForm, formData, formDataSage, reviewDocs, attachments, attachmentsFileVo, submissionList, list);
    }

    /**
     * Getters return the stored references, so callers see, and can affect, the same lists the
     * state holds.
     */
    public final List<AttachmentItem> getAttachments() {
        return this.attachments;
    }

    public final List<ExternalFileVo> getAttachmentsFileVo() {
        return this.attachmentsFileVo;
    }

    public final boolean getForceUpdateForm() {
        return this.forceUpdateForm;
    }

    public final FormData getFormData() {
        return this.formData;
    }

    public final com.caltavik.android.vos.coaching.FormData getFormDataSage() {
        return this.formDataSage;
    }

    public final List<ExternalFileVo> getReviewDocs() {
        return this.reviewDocs;
    }

    public final List<ExternalFileVo> getSubmissionList() {
        return this.submissionList;
    }

    public final List<VopSubmissionMedia> getVopSubmissionList() {
        return this.vopSubmissionList;
    }

    public final void setFormDataSage(com.caltavik.android.vos.coaching.FormData formData) {
        this.formDataSage = formData;
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuits to true; otherwise every field must match, with
        // Intrinsics.areEqual treating two nulls as equal and otherwise delegating to equals.
        if (this != object) {
            if (object instanceof SubmissionReviewModelState) {
                SubmissionReviewModelState other = (SubmissionReviewModelState) object;
                if (this.forceUpdateForm == other.forceUpdateForm && Intrinsics.areEqual(this.formData, other.formData)
                        && Intrinsics.areEqual(this.formDataSage, other.formDataSage) && Intrinsics.areEqual(this.reviewDocs, other.reviewDocs)
                        && Intrinsics.areEqual(this.attachments, other.attachments) && Intrinsics.areEqual(this.attachmentsFileVo, other.attachmentsFileVo)
                        && Intrinsics.areEqual(this.submissionList, other.submissionList)
                        && Intrinsics.areEqual(this.vopSubmissionList, other.vopSubmissionList))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, in line with equals, which treats two nulls as equal.
        boolean bool = this.forceUpdateForm;
        int k = 0;
        if (bool)
            k = 1;
        FormData formData = this.formData;
        int n = 0;
        int m = 0;
        if (formData != null) {
            m = formData.hashCode();
        }
        com.caltavik.android.vos.coaching.FormData formDataSage = this.formDataSage;
        int j = 0;
        if (formDataSage != null) {
            j = formDataSage.hashCode();
        }
        List<ExternalFileVo> list = this.reviewDocs;
        int i = 0;
        if (list != null) {
            i = list.hashCode();
        }
        List<AttachmentItem> list1 = this.attachments;
        int i1 = 0;
        if (list1 != null) {
            i1 = list1.hashCode();
        }
        List<ExternalFileVo> list2 = this.attachmentsFileVo;
        int i2 = 0;
        if (list2 != null) {
            i2 = list2.hashCode();
        }
        List<ExternalFileVo> list3 = this.submissionList;
        int i3 = 0;
        if (list3 != null) {
            i3 = list3.hashCode();
        }
        List<VopSubmissionMedia> list4 = this.vopSubmissionList;
        if (list4 != null)
            n = list4.hashCode();
        // Standard 31-multiplier fold in field order. For the no-argument instance, the flag and
        // both form data give 0 and each empty list hashes to 1, so the result is 954305.
        return ((((((k * 31 + m) * 31 + j) * 31 + i) * 31 + i1) * 31 + i2) * 31 + i3) * 31 + n;
    }

    @Override
    public String toString() {
        // Debug text naming all eight fields in constructor order; null values print as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SubmissionReviewModelState(forceUpdateForm=");
        stringBuilder.append(this.forceUpdateForm);
        stringBuilder.append(", formData=");
        stringBuilder.append(this.formData);
        stringBuilder.append(", formDataSage=");
        stringBuilder.append(this.formDataSage);
        stringBuilder.append(", reviewDocs=");
        stringBuilder.append(this.reviewDocs);
        stringBuilder.append(", attachments=");
        stringBuilder.append(this.attachments);
        stringBuilder.append(", attachmentsFileVo=");
        stringBuilder.append(this.attachmentsFileVo);
        stringBuilder.append(", submissionList=");
        stringBuilder.append(this.submissionList);
        stringBuilder.append(", vopSubmissionList=");
        stringBuilder.append(this.vopSubmissionList);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
