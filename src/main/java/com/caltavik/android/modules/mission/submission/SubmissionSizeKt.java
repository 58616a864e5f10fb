package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.database.entities.upload.Submission;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubmissionSizeKt {
    /**
     * Submissions whose totalBytes is null are skipped, not counted as zero. An empty list returns
     * 0.
     */
    public static final long getTotalFileSize(List<Submission> list) {
        Intrinsics.checkNotNullParameter(list, "$this$getTotalFileSize");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((Submission) obj).getTotalBytes() != null) {
                arrayList.add(obj);
            }
        }
        // Summed as int, each size truncated to int
        int total = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Long totalBytes = ((Submission) it.next()).getTotalBytes();
            Intrinsics.checkNotNull(totalBytes);
            total += (int) totalBytes.longValue();
        }
        return total;
    }
}
