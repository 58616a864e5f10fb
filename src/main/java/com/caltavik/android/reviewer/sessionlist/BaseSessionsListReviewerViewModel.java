/*
 * Holds a list of coaching sessions for a reviewer screen, and leaves loading and tap handling to
 * subclasses through loadSessions and onSessionSelected. Route values are read from the
 * SavedStateHandle on each call, with defaults when a key is missing. getFilters builds one
 * multi-select filter from the loaded sessions, with one value per reviewer. Callers put the
 * chosen filters into the live list from getSelectedFilters and then call applyFilters, which
 * copies the matching sessions into the filtered flow. Errors are shown with a retry action that
 * runs loadSessions again.
 */
package com.caltavik.android.reviewer.sessionlist;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterValue;
import com.caltavik.android.widgets.filter.FilterViewType;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseSessionsListReviewerViewModel<T> extends BaseNavigatorViewModel<T> {

    /**
     * Full session list, null until something sets it; getFilters and applyFilters treat null as
     * nothing loaded.
     */
    private final MutableStateFlow<List<MinSessionVo>> sessionsState;
    /**
     * Written only by applyFilters, so it stays null until that method first runs.
     */
    private final MutableStateFlow<List<MinSessionVo>> filteredSessionsState;
    private final UserSession userContext;
    private final ResourceProvider resourceHelper;
    private final SavedStateHandle savedStateHandle;
    /**
     * getSelectedFilters returns this same list, so changes a caller makes to it are what
     * applyFilters reads.
     */
    private ArrayList<Filter> filters;

    public BaseSessionsListReviewerViewModel(SavedStateHandle handle, UserSession userContext, ResourceProvider resourceHelper) {
        this.savedStateHandle = handle;
        this.userContext = userContext;
        this.resourceHelper = resourceHelper;
        sessionsState = StateFlowKt.MutableStateFlow(null);
        filteredSessionsState = StateFlowKt.MutableStateFlow(null);
        filters = new ArrayList<>();
    }

    /**
     * Each saved-state getter reads its key on every call and falls back to 0, an empty string or
     * the current user when the key is absent.
     */
    public final int getEntityVersion() {
        Integer entityVersion = savedStateHandle.get("entityVersion");
        return entityVersion != null ? entityVersion : 0;
    }

    public final MutableStateFlow<List<MinSessionVo>> getFilteredSessions() {
        return filteredSessionsState;
    }

    /**
     * Rebuilds the options from the current sessions on every call; with no sessions loaded, the
     * single filter has no values.
     */
    public final List<Filter> getFilters() {
        List<MinSessionVo> list = sessionsState.getValue();

        List<FilterValue> filterValues;
        if (list != null) {
            List<FilterValue> rawItems = new ArrayList<>();
            // The label is the reviewer name, with " (You)" added for the user's own sessions, or
            // an empty string when the name is null.
            list.forEach(item -> rawItems.add(new FilterValue(
                    item.getReviewerName() != null ? item.getReviewerName().hashCode() : 0,
                    item.ifSelf() ? item.getReviewerName() + " (You)" : item.getReviewerName() != null ? item.getReviewerName() : "",
                    item.getReviewerId(),
                    null,
                    false,
                    false,
                    false,
                    null,
                    false,
                    null,
                    null,
                    2040,
                    null
            )));
            // keep only the first value for each reviewer
            HashSet<Object> seenValues = new HashSet<>();
            filterValues = new ArrayList<>();
            for (FilterValue filterValue : rawItems) {
                // Deduplicates by getValue(), the string that applyFilters matches against
                // reviewer ids: sessions by reviewers A, B, A yield A then B, in first-seen order.
                if (seenValues.add(filterValue.getValue())) {
                    filterValues.add(filterValue);
                }
            }
        } else {
            filterValues = Collections.emptyList();
        }

        Filter filter = new Filter(
                1,
                resourceHelper.getStringResource(R.string.filter_sessions),
                FilterViewType.MULTI_SELECT,
                new ArrayList<>(filterValues),
                null,
                null,
                false,
                false,
                240,
                null
        );
        // Returned as a new ArrayList, so each caller gets its own list that it may change.
        return new ArrayList<>(Collections.singletonList(filter));
    }

    public final int getLatestSessionNo() {
        Integer latestSessionNo = savedStateHandle.get("latestSessionNo");
        return latestSessionNo != null ? latestSessionNo : 0;
    }

    public final String getLearnerId() {
        String learnerId = savedStateHandle.get("learnerId");
        return learnerId == null ? "" : learnerId;
    }

    public final String getReviewerId() {
        String reviewerId = savedStateHandle.get("reviewerId");
        // Without a reviewerId argument, the signed-in user's id from UserSession is used.
        return reviewerId == null ? userContext.getUserId() : reviewerId;
    }

    public final String getEntityId() {
        String entityId = savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_ID");
        return entityId == null ? "" : entityId;
    }

    public final ArrayList<Filter> getSelectedFilters() {
        return filters;
    }

    public final int getSessionId() {
        Integer sessionId = savedStateHandle.get("sessionId");
        return sessionId != null ? sessionId : 0;
    }

    public final UserSession getUserContext() {
        return userContext;
    }

    public final MutableStateFlow<List<MinSessionVo>> getSessions() {
        return sessionsState;
    }

    public abstract void loadSessions();

    public abstract void onSessionSelected(MinSessionVo minSessionVo);

    /**
     * With no selected filters, the filtered flow simply mirrors the full list.
     */
    public final void applyFilters() {
        if (filters == null || filters.isEmpty()) {
            filteredSessionsState.setValue(sessionsState.getValue());
        } else {
            // Values from all selected filters are pooled, so a session matches if its reviewer id
            // equals any of them.
            ArrayList<String> selectedFilterValues = new ArrayList<>();
            for (Filter filter : filters) {
                for (FilterValue filterValue : filter.getValues()) {
                    selectedFilterValues.add(filterValue.getValue());
                }
            }
            List<MinSessionVo> sessions = sessionsState.getValue();
            List<MinSessionVo> filteredSessions = null;
            if (sessions != null) {
                filteredSessions = new ArrayList<>();
                for (MinSessionVo sessionVo : sessions) {
                    // Example: sessions by A, B, A with A selected give the two A sessions, in
                    // their original order; a null list stays null.
                    if (selectedFilterValues.contains(sessionVo.getReviewerId())) {
                        filteredSessions.add(sessionVo);
                    }
                }
            }
            filteredSessionsState.setValue(filteredSessions);
        }
    }

    /**
     * Uses NoInternet when the device has no connection, and adds a retry label and action before
     * calling showError.
     */
    public final void handleError(ScreenError baseError) {
        baseError = NetworkUtils.isConnected(resourceHelper.getContext()) ?
                baseError : NoInternet.INSTANCE;
        baseError.setActionText(resourceHelper.getStringResource(R.string.retry));
        // Retry calls this view model's loadSessions again.
        baseError.setAction(this::loadSessions);
        showError(baseError);
    }
}
