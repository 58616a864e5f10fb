/*
 * Base for screen view models: a LiveData of UiState carries what the screen shows, and three
 * PublishRelays carry loading flags, screen errors and navigation destinations to subscribers. The
 * state helpers here all post through postViewState, so any thread may call them. Analytics sends
 * are de-duplicated through one lock-guarded id list, and subscriptions collected in the
 * CompositeDisposable are disposed in onCleared.
 */
package com.caltavik.android.base.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.state.UiState;

import java.util.ArrayList;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Set with postValue, so if several states are posted before the main thread runs, observers
     * see only the last one.
     */
    private final MutableLiveData<UiState> viewState = new MutableLiveData();
    private PublishRelay<Destination> navigationRelay;
    /**
     * Holds both ids from trackEventOnce and event names from trackEvent, so an id equal to some
     * event's name blocks that event too.
     */
    private final ArrayList<String> trackedEventIds = new ArrayList();

    /**
     * A PublishRelay keeps no value: a subscriber that attaches after showLoading or hideLoading
     * misses that emission.
     */
    private PublishRelay<Boolean> loadingRelay;

    private PublishRelay<ScreenError> errorRelay;
    private CompositeDisposable disposables;

    // Kotlin default-argument bridge: an unset message becomes "".
    public static void showMessageWithDefault(BaseViewModel model, String message, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoadingViewState");
        } else {
            // Only bit 0 is read, and only with a null marker; any other marker throws.
            if ((mask & 1) != 0) {
                message = "";
            }

            model.showMessage(message);
        }
    }

    public BaseViewModel() {
        // The relays and the disposable container are built here, before any subclass constructor
        // body runs, so the getters are usable during subclass construction.
        PublishRelay<Boolean> loading = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(loading, "PublishRelay.create()");
        this.loadingRelay = loading;
        PublishRelay<ScreenError> errors = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(errors, "PublishRelay.create()");
        this.errorRelay = errors;
        PublishRelay<Destination> navigation = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(navigation, "PublishRelay.create()");
        this.navigationRelay = navigation;
        this.disposables = new CompositeDisposable();
    }

    public final void postViewState(UiState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        this.viewState.postValue(viewState);
    }

    public final void clearTrackedEvents() {
        synchronized (this) {
            this.trackedEventIds.clear();
        }
    }

    public final MutableLiveData<UiState> getViewState() {
        return this.viewState;
    }

    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final PublishRelay<Destination> getNavigationRelay() {
        return this.navigationRelay;
    }

    public final PublishRelay<ScreenError> getErrorRelay() {
        return this.errorRelay;
    }

    public final void hideLoading() {
        this.loadingRelay.accept(false);
    }

    public final PublishRelay<Boolean> getLoadingRelay() {
        return this.loadingRelay;
    }

    public void onReady() {
    }

    // Tracks the event only the first time the given id is seen.
    public final void trackEventOnce(AnalyticsEvent event, String id) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (this) {
            // Check and add happen under one lock, so two threads racing with the same id send the
            // event once.
            if (!this.trackedEventIds.contains(id)) {
                AnalyticsRegistry.INSTANCE.track(event);
                this.trackedEventIds.add(id);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    // Tracks the event only the first time its name is seen.
    public final void trackEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        synchronized (this) {
            // Keyed by name, not by the event object: a second event with the same name is dropped
            // until clearTrackedEvents runs.
            if (!this.trackedEventIds.contains(event.getEventName())) {
                AnalyticsRegistry.INSTANCE.track(event);
                this.trackedEventIds.add(event.getEventName());
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void resetViewState() {
        this.postViewState(UiState.Idle.INSTANCE);
    }

    public final void showEmptyState(int emptyImage, String emptyMessage, String emptyTitle) {
        Intrinsics.checkNotNullParameter(emptyMessage, "emptyMessage");
        Intrinsics.checkNotNullParameter(emptyTitle, "emptyTitle");
        this.postViewState(new UiState.Empty(emptyImage, emptyMessage, emptyTitle, null, 8, null));
    }

    @Override
    protected void onCleared() {
        // Disposes every subscription added through getDisposables; a disposed CompositeDisposable
        // also disposes anything added to it afterwards.
        this.disposables.dispose();
        super.onCleared();
    }

    public final void showError(ScreenError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Changes only the view state; errorConsumer additionally emits on the error relay and
        // turns loading off.
        this.postViewState(new UiState.Error(error, null, 2, null));
    }

    public ScreenError mapThrowable(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // A null result makes errorConsumer fall back to ExceptionExtKt.toError, so subclasses
        // override this only for throwables they map themselves.
        return null;
    }

    public final void showLoading() {
        this.loadingRelay.accept(true);
    }

    public final void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A message is shown as a UiState.Loading; the mask 2 leaves its second argument at its
        // default.
        this.postViewState(new UiState.Loading(message, null, 2, null));
    }
}
