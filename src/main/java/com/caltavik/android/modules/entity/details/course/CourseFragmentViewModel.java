/*
 * Drives a course detail screen by reading ids, version and entry flags from SavedStateHandle,
 * merging course map, gamification data and the entity into one CourseViewState, and sending
 * routes to content pages. onReady, called last in the constructor, combines the three streams,
 * waits for 500 ms of quiet, drops triples missing either option and posts the result. fetchEntity
 * is a separate fetch that reports on screenStateLiveData. The map/list choice lives both in saved
 * state and in learningObjectViewTypeLiveData, and toggling writes both. Every subscription goes
 * into the inherited disposables.
 */
package com.caltavik.android.modules.entity.details.course;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.error.UnableToLoadData;
import com.caltavik.android.error.StringResourceError;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.state.UiState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.notification.NotificationHelper;
import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CourseFragmentViewModel extends BaseNavigatorViewModel<Object> {
    private final SavedStateHandle savedStateHandle;
    private final EntityDataSource entityRepository;
    private final LearningObjectDataSource contentDataRepository;
    private final ResourceProvider resourceHelper;
    private final NotificationHelper notificationHelper;

    /**
     * Written only by onReady's subscriber; isHallOfFame and the map-view tracking read its value,
     * so both see null until the first complete triple arrives.
     */
    private final MutableLiveData<CourseViewState> courseViewStateLiveData;

    /**
     * Fed only by fetchEntity: Loading on subscribe, then Idle or Error.
     */
    private final MutableLiveData<UiState> screenStateLiveData;

    private final MutableLiveData<Boolean> learningObjectViewTypeLiveData;

    public CourseFragmentViewModel(SavedStateHandle savedStateHandle, EntityDataSource entityRepository,
            LearningObjectDataSource contentDataRepository, ResourceProvider resourceHelper,
            NotificationHelper notificationHelper) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.entityRepository = entityRepository;
        this.contentDataRepository = contentDataRepository;
        this.resourceHelper = resourceHelper;
        this.notificationHelper = notificationHelper;
        courseViewStateLiveData = new MutableLiveData<>();
        screenStateLiveData = new MutableLiveData<>();
        // Starts from the saved view-type argument, or FALSE when it is absent, so the screen
        // opens in the non-map view unless map view was chosen.
        learningObjectViewTypeLiveData = new MutableLiveData<>(Boolean.valueOf(isLearningObjectViewType()));
        // Runs after every field is assigned, because onReady reads the repository and saved state
        // straight away.
        onReady();
    }

    private final Flowable<EntityVo> getEntityVo() {
        // distinctUntilChanged drops an entity equal to the one before it, so a repeated emission
        // does not make the combine in onReady run again.
        return EntityDataSource.DefaultImpls.observeEntity(entityRepository, getEntityId(), getSeriesId(), true,
                true, false, 16, null).distinctUntilChanged();
    }

    /**
     * Static accessors let the anonymous consumers below reach private fields through the outer
     * instance.
     */
    public static final SavedStateHandle access$getSavedStateHandle$p(CourseFragmentViewModel viewModel) {
        return viewModel.savedStateHandle;
    }

    public static final ResourceProvider access$getResourceHelper$p(CourseFragmentViewModel viewModel) {
        return viewModel.resourceHelper;
    }

    public final MutableLiveData<UiState> getScreenStateLiveData() {
        return screenStateLiveData;
    }

    public final int getEntityVersion() {
        Integer entityVersion = (Integer) savedStateHandle.get("entityVersion");
        // A missing argument means version 1.
        return entityVersion != null ? entityVersion.intValue() : 1;
    }

    public final EntityVoLite getEntityVoLite() {
        return (EntityVoLite) savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_LITE");
    }

    public final boolean isHallOfFame() {
        CourseViewState viewState = courseViewStateLiveData.getValue();
        if (viewState != null) {
            GamificationEntityVO gamificationEntityVO = viewState.getGamificationEntityVO();
            if (gamificationEntityVO != null) {
                // Stays false until onReady has posted a view state with gamification data, so
                // routes built before then carry false.
                return gamificationEntityVO.isHallOfFame();
            }
        }
        return false;
    }

    public final boolean isLearningObjectViewType() {
        Boolean learningObjectViewType = (Boolean) savedStateHandle
                .get("com.caltavik:ARG:Course:LEARNING_OBJECT_VIEW_TYPE");
        return learningObjectViewType != null ? learningObjectViewType.booleanValue() : false;
    }

    public final String getNextEntityId() {
        String nextEntityId = (String) savedStateHandle.get("com.caltavik:ARG:Entity:NEXT_ENTITY_ID");
        // An absent id becomes the empty string, as the series, entity and from-screen values
        // below do; callers never get null.
        return nextEntityId == null ? "" : nextEntityId;
    }

    public final String getSeriesId() {
        String seriesId = (String) savedStateHandle.get("com.caltavik:ARG:Series:SERIES_ID");
        return seriesId == null ? "" : seriesId;
    }

    public final MutableLiveData<Boolean> getLearningObjectViewTypeLiveData() {
        return learningObjectViewTypeLiveData;
    }

    public final boolean isOpenedFromNotification() {
        return notificationHelper.consumeViaNotificationAction(savedStateHandle);
    }

    public final boolean isViaDeepLink() {
        Object viaDeepLink = savedStateHandle.get("viaDeepLink");
        // Throws a NullPointerException when the argument is absent, so any screen that reaches
        // openLearningObject must supply viaDeepLink.
        Intrinsics.checkNotNull(viaDeepLink);
        return (Boolean) viaDeepLink;
    }

    public final MutableLiveData<CourseViewState> getCourseViewStateLiveData() {
        return courseViewStateLiveData;
    }

    public final void fetchEntity() {
        CompositeDisposable disposables = getDisposables();
        // A one-slot array so the disposable can be added through addAll.
        Disposable[] fetchDisposables = new Disposable[1];
        // The consumer passed to doOnSubscribe() sets screen state to Loading with the reattempt message. The
        // result and error consumers below then replace it.
        Single<Result<FetchObject>> fetchEntitySingle = entityRepository.fetchEntityObject(getEntityId(), false)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable disposable) {
                        CourseFragmentViewModel.this.getScreenStateLiveData()
                                .postValue(new UiState.Loading(CourseFragmentViewModel
                                        .access$getResourceHelper$p(CourseFragmentViewModel.this)
                                        .getStringResource(R.string.message_entity_reattempt), null, 2, null));
                    }
                });
        fetchDisposables[0] = RxExtensionsKt.applyIOSchedulers(fetchEntitySingle).subscribe(new Consumer<Result<FetchObject>>() {
            @Override
            public final void accept(Result<FetchObject> result) {
                MutableLiveData<UiState> screenState;
                UiState uiState;
                // Any Result that is not a success ends in the same error state as a thrown
                // exception.
                if (result instanceof Result.Success) {
                    screenState = CourseFragmentViewModel.this.getScreenStateLiveData();
                    uiState = UiState.Idle.INSTANCE;
                } else {
                    screenState = CourseFragmentViewModel.this.getScreenStateLiveData();
                    uiState = new UiState.Error(StringResourceError.ChangeOptStatusError.instance, null, 2, null);
                }
                screenState.postValue(uiState);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // Thrown errors are logged at debug level and then shown as the same error as a
                // failed Result.
                Timber.d(throwable);
                CourseFragmentViewModel.this.getScreenStateLiveData()
                        .postValue(new UiState.Error(StringResourceError.ChangeOptStatusError.instance, null, 2, null));
            }
        });
        disposables.addAll(fetchDisposables);
    }

    public final boolean isViaNotification() {
        Boolean viaNotification = (Boolean) savedStateHandle.get("via_notification");
        return viaNotification != null ? viaNotification.booleanValue() : false;
    }

    public final boolean isViaPushNotification() {
        Boolean viaPushNotification = (Boolean) savedStateHandle.get("via_push_notification");
        return viaPushNotification != null ? viaPushNotification.booleanValue() : false;
    }

    public final void openLearningObject(String learningObjectId) {
        // The flags are read at call time, so hall-of-fame status reflects the latest posted view
        // state.
        getRouteConsumer().accept(new PageRoute.ContentDetailRoute(ContentFragment.PageType.ENTITY_BASED_PAGE,
                getEntityId(), getNextEntityId(), learningObjectId, getEntityVersion(), false, isHallOfFame(),
                isViaDeepLink(), isViaNotification(), false, false, null, null, 7680, null));
    }

    public final Flowable<String> observeFirstIncompleteLearningObjectId() {
        // combineLatest emits only after both sources have emitted, then recomputes on every
        // update of either; the selector gives an empty string when nothing is left to do.
        Flowable firstIncompleteId = Flowable.combineLatest(
                contentDataRepository.observeLearningObjects(getEntityId(), getEntityVersion()),
                contentDataRepository.observeTopics(getEntityId(), getEntityVersion()),
                new FirstIncompleteLearningObjectSelector<>());
        return firstIncompleteId;
    }

    public final void toggleLearningObjectViewType() {
        Boolean currentViewType = learningObjectViewTypeLiveData.getValue();
        // Null counts as list view. Example: a value of false gives showMapView true, so the map
        // view is tracked and true is saved; the next call gives false and tracks nothing.
        boolean showMapView = !(currentViewType == null ? Boolean.FALSE : currentViewType);
        if (showMapView) {
            ModuleEvents eventLogger = ModuleEvents.INSTANCE;
            CourseViewState viewState = courseViewStateLiveData.getValue();
            eventLogger.trackMapViewed(viewState != null ? viewState.getEntityVo() : null);
        }
        // Saved state is written so that later view states from onReady read the choice; the
        // current CourseViewState is not rebuilt here.
        savedStateHandle.set("com.caltavik:ARG:Course:LEARNING_OBJECT_VIEW_TYPE", showMapView);
        // setValue rather than postValue, so this must be called on the main thread.
        learningObjectViewTypeLiveData.setValue(showMapView);
    }

    @Override
    public void onReady() {
        // setValue here means the model has to be built on the main thread, since the constructor
        // calls onReady.
        getUiStateLiveData().setValue(new UiState.Loading(null, null, 3, null));
        Observables observables = Observables.INSTANCE;
        Observable courseMapObservable = ObservableExtensions
                .toOption(entityRepository.getCourseMap(getEntityId(), getEntityVersion()));
        Observable gamificationObservable = entityRepository.observeGamificationEntities(getEntityId()).toObservable()
                .switchMap(GamificationOptionToPublisher.INSTANCE);
        Observable<EntityVo> entityObservable = getEntityVo().toObservable();
        Observable viewStateObservable = observables.combineLatest(courseMapObservable, gamificationObservable, entityObservable)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .filter(BothOptionsPresentFilter.INSTANCE)
                .map(UnwrapOptionsMapper.INSTANCE);
        Disposable disposable = ObservableExtensions.applyIOSchedulers(viewStateObservable)
                .subscribe(new Consumer<Triple<CourseMapVo, GamificationEntityVO, EntityVo>>() {
                    @Override
                    public final void accept(Triple<CourseMapVo, GamificationEntityVO, EntityVo> courseData) {
                        CourseMapVo courseMapVo = courseData.getFirst();
                        GamificationEntityVO gamificationEntityVO = courseData.getSecond();
                        EntityVo entityVo = courseData.getThird();
                        CourseFragmentViewModel.this.getUiStateLiveData().postValue(UiState.Idle.INSTANCE);
                        MutableLiveData<CourseViewState> viewStateLiveData = CourseFragmentViewModel.this
                                .getCourseViewStateLiveData();
                        // Read from saved state at emission time, defaulting to false, rather than
                        // from learningObjectViewTypeLiveData.
                        Boolean showMapView = (Boolean) CourseFragmentViewModel
                                .access$getSavedStateHandle$p(CourseFragmentViewModel.this)
                                .get("com.caltavik:ARG:Course:LEARNING_OBJECT_VIEW_TYPE");
                        if (showMapView == null) {
                            showMapView = Boolean.FALSE;
                        }
                        viewStateLiveData.postValue(new CourseViewState(showMapView, gamificationEntityVO, courseMapVo,
                                entityVo));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // After an error this subscription has ended, so no further view states
                        // come from it.
                        CourseFragmentViewModel.this.getUiStateLiveData()
                                .postValue(new UiState.Error(UnableToLoadData.INSTANCE, null, 2, null));
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());
    }

    public final String getFromScreen() {
        String fromScreen = (String) savedStateHandle.get("fromScreen");
        return fromScreen == null ? "" : fromScreen;
    }

    public final String getEntityId() {
        String entityId = (String) savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_ID");
        return entityId == null ? "" : entityId;
    }

    // The names the course fragment reads.
    public final com.jakewharton.rxrelay2.PublishRelay<com.caltavik.android.navigation.Destination> getRouteConsumer() {
        // Returns the same relay as getNavigationObservable, so a route sent through one is seen
        // by subscribers of the other.
        return getNavigationRelay();
    }

    /** The screen's first-load state; fetchEntity reports on screenStateLiveData instead. */
    public final MutableLiveData<UiState> getUiStateLiveData() {
        return getViewState();
    }

    public final boolean getHallOfFame() {
        return isHallOfFame();
    }

    public final boolean getViaNotification() {
        return isViaNotification();
    }

    public final boolean getViaPushNotification() {
        return isViaPushNotification();
    }

    public final boolean getOpenedFromNotification() {
        return isOpenedFromNotification();
    }

    public final com.jakewharton.rxrelay2.PublishRelay<com.caltavik.android.navigation.Destination> getNavigationObservable() {
        return getNavigationRelay();
    }

    /** The map icon switches between the course map and the learning-object list. */
    public final void openMap() {
        // Each call flips the view type, so a second call goes back to the list.
        toggleLearningObjectViewType();
    }

    public final Flowable<String> getLearningObjectIdSubject() {
        return observeFirstIncompleteLearningObjectId();
    }

    public interface Factory extends ViewModelCreator<CourseFragmentViewModel> {
    }
}
