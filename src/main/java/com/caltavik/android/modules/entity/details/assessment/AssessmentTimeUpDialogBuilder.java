/*
 * Builds the bottom sheet shown when time runs out. buildDescription assembles the body text from
 * an AssessmentTimeUpVo, and createTimeUpDialog passes it to BaseFormBottomFragment's factory
 * together with the time_up and view_result strings and the wrong_red colour.
 */
package com.caltavik.android.modules.entity.details.assessment;

import android.content.Context;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.splunk.android.R;

public final class AssessmentTimeUpDialogBuilder {
    public final BaseFormBottomFragment createTimeUpDialog(Context context, AssessmentTimeUpVo assessmentTimeUpVo) {
        // The defaults mask 4112 of the Kotlin call kept showButtons (true) and titleGravity (LEFT) at their defaults
        BaseFormBottomFragment create = BaseFormBottomFragment.FACTORY.createWithDescription(context, R.string.empty, R.string.empty, R.string.time_up, true, false, buildDescription(context, assessmentTimeUpVo), true, R.string.view_result, 8388611, R.color.wrong_red, false, android.view.Gravity.LEFT);
        return create;
    }

    /**
     * Starts with the time limit in whole minutes, so 125 becomes 2. It then adds at most one more
     * paragraph: the combined one when both counts are positive, otherwise the one for whichever
     * single count is positive, otherwise none. Paragraphs are separated by a blank line and the
     * text always ends with one. For example, counts of 3 unattempted and 0 visit-later give the
     * time-up line, a blank line, the unattempted line, then a blank line.
     */
    private final String buildDescription(Context context, AssessmentTimeUpVo assessmentTimeUpVo) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(context.getString(R.string.time_up_description, Integer.valueOf(assessmentTimeUpVo.getTimeLimit() / 60)));
        if (assessmentTimeUpVo.getUnAttemptedCount() > 0 && assessmentTimeUpVo.getVisitLaterLOCount() > 0) {
            stringBuilder.append("\n\n");
            stringBuilder.append(context.getString(R.string.unattempt_visit_later_description, Integer.valueOf(assessmentTimeUpVo.getUnAttemptedCount()), Integer.valueOf(assessmentTimeUpVo.getVisitLaterLOCount())));
        } else if (assessmentTimeUpVo.getUnAttemptedCount() > 0) {
            stringBuilder.append("\n\n");
            stringBuilder.append(context.getString(R.string.unattempted_desc, Integer.valueOf(assessmentTimeUpVo.getUnAttemptedCount())));
        } else if (assessmentTimeUpVo.getVisitLaterLOCount() > 0) {
            stringBuilder.append("\n\n");
            stringBuilder.append(context.getString(R.string.visit_later_desc, Integer.valueOf(assessmentTimeUpVo.getVisitLaterLOCount())));
        }
        stringBuilder.append("\n\n");
        String sb = stringBuilder.toString();
        return sb;
    }
}
