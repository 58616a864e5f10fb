/*
 * Handles back on the competency screen by refreshing coaching sessions, then emitting a go-back
 * target on the view model's navigation relay.
 */
package com.caltavik.android.modules.webview;

import androidx.activity.OnBackPressedCallback;

import com.caltavik.android.navigation.AppTarget;

public final class CompetencyBackPressCallback extends OnBackPressedCallback {
   final CompetencyAssessmentWebviewFragment competencyFragment;

   public CompetencyBackPressCallback(boolean enabled, CompetencyAssessmentWebviewFragment fragment) {
      super(enabled);
      this.competencyFragment = fragment;
   }

   @Override
   public void handleOnBackPressed() {
      this.competencyFragment.getViewModel().fetchCoachingSessions();
      this.competencyFragment.getViewModel().getNavigationRelay().accept(new AppTarget.GoBack());
   }
}
