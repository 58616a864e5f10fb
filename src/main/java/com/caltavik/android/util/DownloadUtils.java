/*
 * Summarizes a list of Download records by reading each record's status. One helper reports
 * whether every download has finished, and the other counts the ones still in progress. A record
 * whose status is null counts as neither downloaded nor in progress, and neither helper keeps any
 * state.
 */
package com.caltavik.android.util;

import com.caltavik.downloader.dao.Download;
import com.caltavik.downloader.dao.DownloadStatus;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadUtils {
    public static final boolean areDownloadsCompleted(List<? extends Download> list) {
        Intrinsics.checkNotNullParameter(list, "$this$areDownloadsCompleted");
        // An empty list skips the loop and falls through to the final false, so an empty list
        // never counts as completed.
        if (!list.isEmpty()) {
            Iterator<? extends Download> itr = list.iterator();
            while (true) {
                boolean booleanItr = itr.hasNext();
                if (!booleanItr) {
                    return true;
                }
                DownloadStatus downloadStatusItr = ((Download) itr.next()).getStatus();
                Boolean downloaded = downloadStatusItr != null ? Boolean.valueOf(downloadStatusItr.isDownloaded()) : null;
                // A null status yields a null Boolean, which fails this check just as false does,
                // so one missing or unfinished status ends the scan with false; e.g. a list of one
                // finished and one null-status download returns false.
                if (!Intrinsics.areEqual(downloaded, Boolean.TRUE)) {
                    return false;
                }
            }
        }
        return false;
    }

    public static final int getDownloadCountInProgress(List<? extends Download> list) {
        Intrinsics.checkNotNullParameter(list, "$this$getDownloadCountInProgress");
        Iterator<? extends Download> itr = list.iterator();
        int count = 0;
        while (itr.hasNext()) {
            Object next = itr.next();
            Download download = (Download) next;
            Boolean inProgress = null;
            DownloadStatus downloadStatusItr = download.getStatus();
            if (downloadStatusItr != null) {
                inProgress = Boolean.valueOf(downloadStatusItr.inProgress());
            }
            // The count is incremented inside the condition, and only when the status is in
            // progress; the overflow guard trips only if the count wraps past Integer.MAX_VALUE.
            if (Intrinsics.areEqual(inProgress, Boolean.TRUE) && (count = count + 1) < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }
}
