/*
 * Groups the media items of a draft upload with the activity id and session number they belong to.
 * The activity id and the list are checked against null. The list's equality and hash come from
 * its elements, so two requests match only when their items match in the same order.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDraftRequestObject {
    private final String activityId;
    private final List<UploadDraftMediaVo> mediaVos;
    private final int sessionNo;

    public final String getActivityId() {
        return this.activityId;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public UploadDraftRequestObject(String activityId, List<UploadDraftMediaVo> mediaVos, int sessionNo) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(mediaVos, "mediaVos");
        this.activityId = activityId;
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // it show up in toString, equals and hashCode.
        this.mediaVos = mediaVos;
        this.sessionNo = sessionNo;
    }

    @Override
    public String toString() {
        return "UploadDraftRequestObject(activityId=" + this.activityId + ", mediaVos=" + this.mediaVos + ", sessionNo=" + this.sessionNo + ")";
    }

    /**
     * List.hashCode folds in each UploadDraftMediaVo hash in order, so the same items in a
     * different order can give a different result.
     */
    @Override
    public int hashCode() {
        String str = this.activityId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<UploadDraftMediaVo> list = this.mediaVos;
        return ((hashCode + (list != null ? list.hashCode() : 0)) * 31) + Integer.hashCode(this.sessionNo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UploadDraftRequestObject) {
                UploadDraftRequestObject uploadDraftRequestObject = (UploadDraftRequestObject) obj;
                if (Intrinsics.areEqual(this.activityId, uploadDraftRequestObject.activityId) && Intrinsics.areEqual(this.mediaVos, uploadDraftRequestObject.mediaVos) && this.sessionNo == uploadDraftRequestObject.sessionNo) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
