/*
 * Animator listener that sets a view back to VISIBLE when the animation ends; TimerSecondsView
 * uses it for the slot hidden while it wraps to the top.
 */
package com.caltavik.android.modules.entity.details.assessment.ui;

import android.animation.Animator;
import android.view.View;

public final class RestoreVisibilityListener implements Animator.AnimatorListener {
    final View view;

    public RestoreVisibilityListener(View view) {
        this.view = view;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        this.view.setVisibility(View.VISIBLE);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
