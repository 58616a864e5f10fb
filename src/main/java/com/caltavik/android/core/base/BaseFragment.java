/*
 * Turns Android lifecycle callbacks into two streams: visibility states, and, for fragments that
 * implement PageDataProvider, page sessions that start and stop PageTracker tracking.
 * setUserVisibleHint emits a visibility state when the visible flag flips. onResume drives that
 * flag and sends Active, while onPause sends Inactive. The subscription made in onCreate forwards
 * those session events to PageTracker. Inside a pager, isVisibleForPosition lets a parent
 * PositionFilter decide whether this page counts as shown. onDestroy clears the shared
 * CompositeDisposable, which ends that subscription and any a subclass added.
 */
package com.caltavik.android.core.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.core.ui.analytics.pagetracking.PageSessionState;
import com.caltavik.android.core.pagetracking.PageTracker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    /**
     * Latest visibility state, replayed to each new subscriber; it is fed by setUserVisibleHint
     * and onDestroy.
     */
    private final BehaviorSubject<VisibilityState> visibilitySubject = BehaviorSubject.create();
    /**
     * Active and Inactive page-session events, fed only for PageDataProvider fragments and read by
     * the subscribeToLifecycle subscription.
     */
    private final BehaviorSubject<PageSessionState> lifecycleSubject = BehaviorSubject.create();
    private HashMap viewCache;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean visible;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private final void subscribeToLifecycle() {
        if (this instanceof PageDataProvider) {
            // The page name, values and screen name are read at each event, so they match the
            // fragment at that moment. An error goes to ErrorLogger and, by Rx rules, ends this
            // subscription, so later events are not tracked.
            this.disposables.add(ObservableExtensions.observeOnIO(this.lifecycleSubject).subscribe(new Consumer<PageSessionState>() {
                                                                                               @Override
                                                                                               public final void accept(PageSessionState state) {
                                                                                                   if (Intrinsics.areEqual(state, PageSessionState.Active.INSTANCE)) {
                                                                                                       PageTracker pageTracker = PageTracker.INSTANCE;
                                                                                                       // The mask 8 leaves the fourth parameter at its
                                                                                                       // default, so the false here is not used, like the
                                                                                                       // null in the stopTracking call below.
                                                                                                       PageTracker.startTracking$default(pageTracker, ((PageDataProvider) BaseFragment.this).getPageName(), ((PageDataProvider) BaseFragment.this).getValues(), BaseFragment.this.getScreenName(), false, 8, null);
                                                                                                       return;
                                                                                                   } else if (Intrinsics.areEqual(state, PageSessionState.Inactive.INSTANCE)) {
                                                                                                       PageTracker pageTracker2 = PageTracker.INSTANCE;
                                                                                                       PageTracker.stopTracking$default(pageTracker2, ((PageDataProvider) BaseFragment.this).getPageName(), ((PageDataProvider) BaseFragment.this).getValues(), BaseFragment.this.getScreenName(), null, 8, null);
                                                                                                       return;
                                                                                                   } else {
                                                                                                       return;
                                                                                                   }
                                                                                               }
                                                                                           }, ErrorLogger.INSTANCE
                                                                                      )
                                         );
        }
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        // Every subclass opts into the options menu; the tracking subscription lives until
        // onDestroy clears it.
        setHasOptionsMenu(true);
        subscribeToLifecycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.visible) {
            this.visible = false;
            this.visibilitySubject.onNext(VisibilityState.HiddenState.INSTANCE);
        }
        // clear disposes the tracking subscription and any subclass subscriptions but keeps the
        // container usable for later adds.
        this.disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this instanceof PageDataProvider) {
            // Inactive has no position check, unlike Active in onResume.
            this.lifecycleSubject.onNext(PageSessionState.Inactive.INSTANCE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Emit only when the flag flips: true twice gives one VisibleState, and false while
        // already hidden emits nothing.
        if (isVisibleToUser && !this.visible) {
            this.visible = true;
            this.visibilitySubject.onNext(VisibilityState.VisibleState.INSTANCE);
        }
        if (!isVisibleToUser && this.visible) {
            this.visible = false;
            this.visibilitySubject.onNext(VisibilityState.HiddenState.INSTANCE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager resumes only the page it shows: a resumed fragment is shown where its parent
        // accepts its position.
        setUserVisibleHint(isVisibleForPosition());
        // A page its parent rejects is resumed but gets no Active event.
        if ((this instanceof PageDataProvider) && isVisibleForPosition()) {
            this.lifecycleSubject.onNext(PageSessionState.Active.INSTANCE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the flag without emitting, so the next setUserVisibleHint(true) sends VisibleState again.
        this.visible = false;
    }

    public void clearViewCache() {
        // No-op while no cache exists.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /** Cleared in onDestroy; subclasses add their screen-long subscriptions here. */
    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final Observable<VisibilityState> getThrottledState() {
        // throttleFirst passes a state and drops any others for the next 800 ms. For example,
        // Visible at 0 ms and Hidden at 300 ms reach subscribers as Visible only. Each call wraps
        // the same subject, so a new subscriber first gets its latest state.
        Observable<VisibilityState> throttledState = this.visibilitySubject.throttleFirst((long) 800, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttledState, "fragmentState.throttleFi\u20260, TimeUnit.MILLISECONDS)");
        return throttledState;
    }

    public String getScreenName() {
        return "";
    }

    /**
     * Returns false only when this is a PagerParent whose parent is a PositionFilter that rejects
     * the fragment_position argument; no parent or any other parent gives true. Example: position
     * 2 under a filter that accepts only 0 gives false. requireArguments throws
     * IllegalStateException when there are no arguments, and getInt gives 0 for a missing key.
     */
    public boolean isVisibleForPosition() {
        Fragment parent = getParentFragment();
        boolean z = true;
        if (!(this instanceof PagerParent)) {
            return true;
        }
        if (!(parent instanceof PositionFilter)) {
            return true;
        }
        if (!((PositionFilter) parent).accepts(requireArguments().getInt("fragment_position"))) {
            z = false;
        }
        return z;
    }
}
