/*
 * Backs a quick-update screen: the constructor stores its dependencies, posts a loading state and
 * at once subscribes to two streams for the entity id kept in the saved state, the entity's
 * gamification data run through badge updates and the entity itself. Each combined pair becomes
 * either an empty state, when no gamification data is present, or an idle state plus a
 * QuickUpdateViewData holding both values, and a stream error becomes an error state. The
 * saved-state getters read navigation arguments by fixed keys and fall back to defaults when a key
 * is absent.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.exceptions.ExceptionExtKt;
import com.caltavik.android.modules.notification.NotificationHelper;
import com.caltavik.android.state.UiState;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Flowables;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class QuickUpdateFragmentViewModel extends BaseNavigatorViewModel<Object> {

    public interface Factory extends ViewModelCreator<QuickUpdateFragmentViewModel> {}

    private final SavedStateHandle savedStateHandle;
    private final EntityDataSource entityRepository;
    private final ResourceProvider resourceHelper;
    private final NotificationHelper notificationHelper;

    /**
     * Written only by the subscription in onReady, through postValue; both getters below return
     * this same instance.
     */
    private final MutableLiveData<QuickUpdateViewData> viewData = new MutableLiveData<>();

    public MutableLiveData<QuickUpdateViewData> getViewDataLiveData() {
        return viewData;
    }

    public final MutableLiveData<QuickUpdateViewData> getMutableViewData() {
        return viewData;
    }

    public final com.jakewharton.rxrelay2.PublishRelay<com.caltavik.android.navigation.Destination> getNavigationObservable() {
        return getNavigationRelay();
    }

    /**
     * Returns an empty string rather than null when no id was passed; onReady and observeEntity
     * both key their streams on this value.
     */
    public final String getEntityId() {
        String entityId = (String) savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_ID");
        return entityId != null ? entityId : "";
    }

    public final String getSeriesId() {
        String stringId = (String) savedStateHandle.get("com.caltavik:ARG:Series:SERIES_ID");
        return stringId != null ? stringId : "";
    }

    public final EntityVoLite getEntityVoLite() {
        return (EntityVoLite) savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_LITE");
    }

    /**
     * An absent version defaults to 1.
     */
    public final int getEntityVersion() {
        Integer entityVersion = (Integer) savedStateHandle.get("entityVersion");
        return entityVersion != null ? entityVersion : 1;
    }

    public final String getFromScreen() {
        String s = (String) savedStateHandle.get("fromScreen");
        return s != null ? s : "";

    }

    public final boolean isViaNotification() {
        Boolean viaNotification = (Boolean) savedStateHandle.get("via_notification");
        return viaNotification != null ? viaNotification : false;
    }

    public final boolean isViaPushNotification() {
        Boolean viaPushNotification = (Boolean) savedStateHandle.get("via_push_notification");
        return viaPushNotification != null ? viaPushNotification : false;
    }

    public final boolean isViaDeepLink() {
        return (Boolean) savedStateHandle.get("viaDeepLink");
    }

    /**
     * The result comes from the notification helper, which receives the whole saved state rather
     * than a single flag.
     */
    public final boolean isLaunchedFromNotification() {
        return notificationHelper.consumeViaNotificationAction(savedStateHandle);
    }

    public final String getNextEntityId() {
        String entityId = (String) savedStateHandle.get("com.caltavik:ARG:Entity:NEXT_ENTITY_ID");
        return entityId != null ? entityId : "";
    }

    @Override
    public void onReady() {
        Flowables composite = Flowables.INSTANCE;
        // switchMap drops the badge-update publisher of the previous gamification value whenever a
        // new one arrives, so only the latest value's updates flow on.
        Flowable<Option<GamificationEntityVO>> gamificationFlowable = entityRepository.observeGamificationEntities(getEntityId()).switchMap(GamificationMapper.INSTANCE);

        // combineLatest emits nothing until both streams have produced a value; after that, every
        // new value from either side re-emits a pair with the other side's latest value, so an
        // entity change alone re-renders with the last gamification data.
        Disposable viewDataDisposable = FlowableExtensions.applyIOSchedulers(
                composite.combineLatest(gamificationFlowable, observeEntity()))
                .subscribe(
                        (Consumer<Pair<? extends Option<GamificationEntityVO>, ? extends EntityVo>>)pair -> {

                            Option<? extends GamificationEntityVO> gamificationOption = pair.getFirst();
                            EntityVo entityVo = pair.getSecond();

                            // None after badge updates is shown as the empty dashboard state with
                            // the offline icon, and the view data is left as it was.
                            if(gamificationOption instanceof None) {
                                getViewState().postValue(
                                        new UiState.Empty(R.drawable.ic_empty_offline,
                                                resourceHelper.getStringResource(R.string.empty_dashboard),
                                                null,
                                                null,
                                                12,
                                                null));

                            } else if(gamificationOption instanceof Some) {
                                GamificationEntityVO gamificationEntityVo = ((Some<GamificationEntityVO>)gamificationOption).getT();
                                // Posted alongside the view data so the screen leaves any loading
                                // or empty state when data arrives.
                                getViewState().postValue(UiState.Idle.INSTANCE);
                                getMutableViewData().postValue(new QuickUpdateViewData(gamificationEntityVo,entityVo));
                            } else {
                                // Option has only these two cases, so this branch is not reached
                                // in practice.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        , (Consumer<Throwable>) error -> {
                            // An error ends the combined subscription, so after this state no
                            // further updates arrive until a new subscription is made.
                            getViewState().postValue(new UiState.Error(
                               ExceptionExtKt.toError(error),null, 2, null));
                        });

        // Keeps the subscription in the base class's disposables so it is disposed together with
        // the others held there.
        DisposableKt.addTo(viewDataDisposable, getDisposables());
    }

    /**
     * distinctUntilChanged keeps equal consecutive entities from re-triggering combineLatest and
     * re-posting the same view data.
     */
    private final Flowable<EntityVo> observeEntity() {
        // Mask 16 makes the fifth argument fall back to its declared default
        return EntityDataSource.DefaultImpls.observeEntity(entityRepository, getEntityId(), getSeriesId(), true, true, false, 16, null).distinctUntilChanged();
    }

    public QuickUpdateFragmentViewModel(SavedStateHandle handle,
                                        EntityDataSource entityRepository,
                                        ResourceProvider resourceHelper,
                                        NotificationHelper notificationHelper) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(entityRepository, "entityRepository");
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceHelper");
        Intrinsics.checkNotNullParameter(notificationHelper, "notificationHelper");

        this.savedStateHandle = handle;
        this.entityRepository = entityRepository;
        this.resourceHelper = resourceHelper;
        this.notificationHelper = notificationHelper;
        // Loading is posted before onReady subscribes, and all four fields must be set first,
        // since onReady reads the saved state and the repository.
        getViewState().postValue(new UiState.Loading(null, null, 3, null));

        onReady();
    }

}
