/*
 * Click listener that keeps a MissionSubmissionView and, on click, calls the view's static
 * hideGroupsOf, ignoring which view was clicked.
 */
package com.caltavik.android.modules.entity.details.mission;

import android.view.View;

final class MissionSubmissionClickListener implements View.OnClickListener {
    final MissionSubmissionView view;

    MissionSubmissionClickListener(MissionSubmissionView missionSubmissionView) {
        this.view = missionSubmissionView;
    }

    @Override
    public final void onClick(View view) {
        MissionSubmissionView.hideGroupsOf(this.view);
    }
}
