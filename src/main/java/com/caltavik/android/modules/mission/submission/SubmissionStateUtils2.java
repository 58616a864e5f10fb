/*
 * Reports whether every submission in a list has finished processing, judged by each submission's
 * state.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.database.entities.upload.Submission;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubmissionStateUtils2 {
    public static final boolean areAllProcessed(List submissions) {
        return isAllProcessingComplete(submissions);
    }

    /**
     * An empty list returns true; otherwise the loop stops at the first submission whose state is
     * not processing-complete, e.g. [done, pending, done] returns false after two checks.
     */
    private static final boolean isAllProcessingComplete(List<Submission> list) {
        boolean allComplete = true;
        Collection<?> collection = list;
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator<Submission> it = list.iterator();
            while (it.hasNext()) {
                if (!it.next().getState().isProcessingComplete()) {
                    allComplete = false;
                    break;
                }
            }
        }
        return allComplete;
    }
}
