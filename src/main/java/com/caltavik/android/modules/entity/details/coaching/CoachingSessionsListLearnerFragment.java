/*
 * Learner-facing variant of the reviewer session list that supplies its screen name, title, page
 * name and a single learner item delegate. Choosing a session stores it in the activity-scoped
 * HomeActivityViewModel, when one was attached, and then asks the coaching form view model to
 * navigate back. The home view model is attached only when the host is LearnerHomeActivity, before
 * the base view is created.
 */
package com.caltavik.android.modules.entity.details.coaching;

import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.databinding.FloatingListBinding;
import com.caltavik.android.modules.home.HomeActivityViewModel;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.reviewer.form.CoachingFormViewModel;
import com.caltavik.android.reviewer.sessionlist.ReviewerSessionListFragment;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public final class CoachingSessionsListLearnerFragment extends ReviewerSessionListFragment<FloatingListBinding> {
    /**
     * Cleared when the view is destroyed; null-checked because it starts out null.
     */
    private HashMap viewCache18;
    @Inject
    public CoachingNavigator navigator;

    @Override
    public String getScreenName() {
        String simpleName = CoachingSessionsListLearnerFragment.class.getSimpleName();
        return simpleName;
    }

    @Override
    public int getTitleResId() {
        return R.string.select_sessions;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        // Analytics is switched off for this screen; getScreenName and getPageName still supply
        // names.
        return false;
    }

    @Override
    public CoachingNavigator getFormController() {
        CoachingNavigator formController = this.navigator;
        return formController;
    }

    @Override
    public String getPageName() {
        return "coaching reviews learner page";
    }

    @Override
    public boolean isShowingAllSessions() {
        return true;
    }

    @Override
    public void onSessionSelected(CoachingFormViewModel coachingFormViewModel, MinSessionVo session) {
        HomeActivityViewModel homeViewModel = this.getHomeViewModel();
        // The null check covers hosts other than LearnerHomeActivity, where onCreateView attaches
        // no home view model.
        if (homeViewModel != null) {
            homeViewModel.setMinSession(session);
        }

        coachingFormViewModel.navigateBack();
    }

    @Override
    public ArrayList<BaseDelegate<String, MinSessionVo>> getAdapterItems() {
        return CollectionsKt.arrayListOf(new BaseDelegate[]{new LearnerSessionItem()});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.getActivity() instanceof LearnerHomeActivity && this.getActivity() != null) {
            // ViewModelProvider on the activity returns the activity-scoped instance, so the host
            // and its other fragments share this HomeActivityViewModel.
            HomeActivityViewModel homeViewModel = new ViewModelProvider(this.requireActivity()).get(HomeActivityViewModel.class);
            this.setHomeViewModel(homeViewModel);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache18;
        if (cache != null) {
            cache.clear();
        }

    }
}
