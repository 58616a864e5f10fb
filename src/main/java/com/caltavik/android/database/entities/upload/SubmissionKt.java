/*
 * Aggregates a list of Submission records into upload progress figures. It produces two counts:
 * how many submissions have finished processing, and how many have had a processing request sent.
 * It also produces two byte totals: the summed total size and the summed uploaded size. Each
 * function walks the list once on its own, shares no state with the others, and can be called in
 * any order.
 */
package com.caltavik.android.database.entities.upload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionKt {
    public static final int processingCompleteCount(List<Submission> $this$processingCompleteCount) {
        Intrinsics.checkNotNullParameter($this$processingCompleteCount, "$this$processingCompleteCount");
        // The empty check skips the loop, so an empty list returns 0 without iterating.
        boolean z = $this$processingCompleteCount instanceof Collection;

        int i = 0;
        if (!z || !$this$processingCompleteCount.isEmpty()) {
            for (Submission it : $this$processingCompleteCount) {
                if (it.getState().isProcessingComplete()) {
                    int i2 = i + 1;
                    // i2 goes negative only when i was already Integer.MAX_VALUE and the increment
                    // wrapped. For example, 2147483647 + 1 is negative, so counting stops through
                    // throwCountOverflow instead of returning a negative count.
                    if (i2 < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    i = i2;
                }
            }
        }
        return i;
    }

    public static final long totalBytes(List<Submission> $this$totalBytes) {
        Intrinsics.checkNotNullParameter($this$totalBytes, "$this$totalBytes");
        List $this$map$iv = $this$totalBytes;
        // The intermediate list is pre-sized from the input. collectionSizeOrDefault gives the
        // size for a Collection and 10 otherwise.
        ArrayList $this$mapTo$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator it = $this$map$iv.iterator();
        while (it.hasNext()) {
            Long totalBytes = ((Submission) it.next()).getTotalBytes();
            // A null total counts as 0, so sizes 100, null and 50 sum to 150.
            $this$mapTo$iv$iv.add(Long.valueOf(totalBytes != null ? totalBytes.longValue() : 0));
        }
        // Adds the mapped values as longs. An empty list sums to 0.
        return CollectionsKt.sumOfLong($this$mapTo$iv$iv);
    }

    /**
     * Works the same way as totalBytes but reads getUploadedBytes. A null uploaded size again
     * counts as 0.
     */
    public static final long uploadedBytes(List<Submission> $this$uploadedBytes) {
        Intrinsics.checkNotNullParameter($this$uploadedBytes, "$this$uploadedBytes");
        List $this$map$iv = $this$uploadedBytes;
        ArrayList $this$mapTo$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator it = $this$map$iv.iterator();
        while (it.hasNext()) {
            Long uploadedBytes = ((Submission) it.next()).getUploadedBytes();
            $this$mapTo$iv$iv.add(Long.valueOf(uploadedBytes != null ? uploadedBytes.longValue() : 0));
        }
        return CollectionsKt.sumOfLong($this$mapTo$iv$iv);
    }

    public static final int uploadedMediaCount(List<Submission> $this$uploadedMediaCount) {
        Intrinsics.checkNotNullParameter($this$uploadedMediaCount, "$this$uploadedMediaCount");
        boolean z = $this$uploadedMediaCount instanceof Collection;

        int i = 0;
        if (!z || !$this$uploadedMediaCount.isEmpty()) {
            for (Submission it : $this$uploadedMediaCount) {
                // Counts by processingRequestSent, a different predicate from the one
                // processingCompleteCount uses. The overflow guard below works the same way.
                if (it.getState().processingRequestSent()) {
                    int i2 = i + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    i = i2;
                }
            }
        }
        return i;
    }
}
