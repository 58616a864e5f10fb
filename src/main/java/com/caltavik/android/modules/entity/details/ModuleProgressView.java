/*
 * Custom ConstraintLayout that inflates the entity score layout, binds it and turns taps into
 * Action values on a PublishSubject. Taps on the subtitle or date emit VIEW_RANK. Taps on the
 * icon, badge, points or level emit VIEW_SUMMARY, and the icon and badge taps also send analytics.
 * setData pushes gamification, rank flag, entity and progress flag into the binding and runs the
 * pending bindings at once. In the layout editor no binding is made, so there are no click
 * listeners and setData does nothing.
 */
package com.caltavik.android.modules.entity.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.databinding.GamificationEntityBinding;
import com.caltavik.android.modules.entity.details.assessment.AssessmentAnalytics;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

import io.reactivex.subjects.PublishSubject;

public final class ModuleProgressView extends ConstraintLayout {
    private GamificationEntityBinding binding;
    /**
     * Created in each constructor before initView, because the click listeners set up in initView
     * push into it.
     */
    private final PublishSubject<Action> actionSubject;

    public ModuleProgressView(Context context) {
        super(context);
        actionSubject = PublishSubject.create();
        initView();
    }

    public ModuleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        actionSubject = PublishSubject.create();
        initView();
    }

    public ModuleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        actionSubject = PublishSubject.create();
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot false and then added by hand, so DataBindingUtil.bind
        // receives the inflated root view itself.
        View gamificationEntityView = LayoutInflater.from(getContext()).inflate(R.layout.entity_user_score_view, this, false);
        addView(gamificationEntityView);
        // Editor previews stop after adding the view, leaving binding null.
        if (isInEditMode()) {
            return;
        }
        binding = DataBindingUtil.bind(gamificationEntityView);
        if (binding != null) {
            binding.subtitleText.setOnClickListener(v -> actionSubject.onNext(Action.VIEW_RANK));
            binding.dateText.setOnClickListener(v -> actionSubject.onNext(Action.VIEW_RANK));
            binding.iconImage.setOnClickListener(v -> {
                actionSubject.onNext(Action.VIEW_SUMMARY);
                // The certificate page event needs both the entity and the gamification data from
                // the binding, so it is sent only when both are set. VIEW_SUMMARY is emitted
                // either way.
                if (binding != null && binding.getEntityVo() != null && binding.getEntityGamification() != null) {
                    AssessmentAnalytics assessmentAnalytics = AssessmentAnalytics.INSTANCE;
                    AnalyticsRegistry.AnalyticsForest.trackEventDeferred(assessmentAnalytics.certificatePageViewedEvent(binding.getEntityVo(), binding.getEntityGamification()));
                }
            });
            binding.badgeImage.setOnClickListener(v -> {
                actionSubject.onNext(Action.VIEW_SUMMARY);
                if (binding != null) {
                    // Unlike the icon handler, badge tracking runs even when the entity or
                    // gamification in the binding is null.
                    ModuleEvents.INSTANCE.trackBadgeListClicked(binding.getEntityVo(), binding.getEntityGamification());
                }
            });
            binding.pointsText.setOnClickListener(v -> actionSubject.onNext(Action.VIEW_SUMMARY));
            binding.levelText.setOnClickListener(v -> actionSubject.onNext(Action.VIEW_SUMMARY));
        }
    }

    public final PublishSubject<Action> getActionSubject() {
        return actionSubject;
    }

    /**
     * Does nothing until a binding exists. The score shows only when isESigned is true, with null
     * counting as false. entityVO must be non-null, since isESigned is called on it.
     */
    public final void setData(GamificationEntityVO gamificationEntityVO, boolean showRank, EntityVo entityVO, boolean showProgress) {
        if (binding != null) {
            binding.setEntityGamification(gamificationEntityVO);
            binding.setShowRank(showRank);
            binding.setEntityVo(entityVO);
            Boolean eSIgned = entityVO.isESigned();
            binding.setShowScore(eSIgned != null ? eSIgned : false);
            binding.setShowProgress(showProgress);
            // Applies the new values immediately instead of on the next frame.
            binding.executePendingBindings();
        }
    }

    public enum Action {
        VIEW_RANK,
        VIEW_SUMMARY
    }
}
