/*
 * Turns the learner profile's dashboard setting into a dashboard view type and republishes it to
 * the UI. The constructor subscribes to profile updates, maps each profile with resolveViewTypeVo,
 * and pushes the result through updateDashBoardType into a BehaviorSubject. observeDashboardType
 * reads that subject and pairs each type with a fresh one-shot read of the profile. Because the
 * subject replays its latest value, a late subscriber still gets the current type at once.
 */
package com.caltavik.android.modules.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.beans.responses.login.DashboardViewType;
import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

public final class DashboardHomeFragmentViewModel extends BaseViewModel {

    private final LearnerLocalDataSource learnerDataSource;

    private final UserSession userContext;

    /**
     * Created in the constructor before the profile subscription starts, because that subscription
     * writes into it.
     */
    private final io.reactivex.subjects.BehaviorSubject<DashboardViewTypeVo> dashboardTypeSubject;



    public interface Factory extends ViewModelCreator<DashboardHomeFragmentViewModel> {
    }

    public DashboardHomeFragmentViewModel(SavedStateHandle handle, LearnerLocalDataSource learnerDataSource, UserSession userContext) {
        this.learnerDataSource = learnerDataSource;
        this.userContext = userContext;

        this.dashboardTypeSubject = io.reactivex.subjects.BehaviorSubject.create();

        // Example: a profile whose view is OLD emits NATIVE, and one whose view is NEW emits the
        // session's type or WEBVIEW.
        io.reactivex.Observable learnerViewTypes = ObservableExtensions.applyIOSchedulers(learnerDataSource.observeLearnerProfile())
                .map((io.reactivex.functions.Function<LearnerProfile, DashboardViewTypeVo>) learnerProfile -> resolveViewTypeVo(
                        learnerProfile.getDashboardPageSettings().getView()));

        io.reactivex.disposables.Disposable subscription = learnerViewTypes.subscribe(
                new LambdaConsumerAdapter((kotlin.jvm.functions.Function1<DashboardViewTypeVo, kotlin.Unit>) viewTypeVo -> {
                    updateDashBoardType(viewTypeVo);
                    return kotlin.Unit.INSTANCE;
                }),
                new LambdaConsumerAdapter(ErrorHandlerRef.INSTANCE));

        // Tying the subscription to the view model's disposables ends the profile stream together
        // with the view model rather than leaving it running.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());

    }

    private DashboardViewTypeVo resolveViewTypeVo(DashboardViewType viewType) {
        // OLD always maps to NATIVE. NEW prefers the type stored in the user session, and falls
        // back to WEBVIEW only when that type is NONE. Any other value throws.
        switch (viewType) {
            case OLD:
                return DashboardViewTypeVo.NATIVE;
            case NEW:
                DashboardViewTypeVo viewTypeVo = getUserViewType();
                if (viewTypeVo != DashboardViewTypeVo.NONE)
                    return viewTypeVo;
                return DashboardViewTypeVo.WEBVIEW;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Public, so callers can push a type directly, and it is then paired with the profile the same
     * way.
     */
    public final void updateDashBoardType(DashboardViewTypeVo viewTypeVo) {
        dashboardTypeSubject.onNext(viewTypeVo);
    }

    public final io.reactivex.Observable<kotlin.Pair<Boolean, DashboardViewTypeVo>> observeDashboardType() {
        // switchMap drops the lookup for an older type as soon as a newer one arrives. take(1)
        // reads a single profile snapshot per type. Example: the profile view is NEW and the
        // session type is NONE, which emits the pair (true, WEBVIEW).
        io.reactivex.Observable dashboardTypes = dashboardTypeSubject
                .switchMap((io.reactivex.functions.Function<DashboardViewTypeVo, io.reactivex.ObservableSource<? extends kotlin.Pair<? extends Boolean, ? extends DashboardViewTypeVo>>>) dahboardTypeVo -> {

                    return learnerDataSource
                            .observeLearnerProfile()
                            .take(1L)
                            .map(new ViewTypePairMapper<>(dahboardTypeVo));

                });

        return dashboardTypes;

    }

    private DashboardViewTypeVo getUserViewType() {
        return userContext.getDashboardViewType();
    }

    static final class ViewTypePairMapper<T, R> implements io.reactivex.functions.Function<LearnerProfile, kotlin.Pair<? extends Boolean, ? extends DashboardViewTypeVo>> {
        ViewTypePairMapper(DashboardViewTypeVo dashboardViewType) {
            this.dashboardViewType = dashboardViewType;
        }

        @Override
        public final kotlin.Pair<Boolean, DashboardViewTypeVo> apply(LearnerProfile learnerProfile) {
            // The first value is true only when the profile's view is NEW. The second is the type
            // captured when the mapper was created.
            return kotlin.TuplesKt.to(learnerProfile.getDashboardPageSettings().getView() == DashboardViewType.NEW, dashboardViewType);
        }

        final DashboardViewTypeVo dashboardViewType;
    }
}
