/*
 * Drives a session check-in screen. It reads ids and arguments from the saved state, loads the
 * entity, and turns user actions into navigation events and screen errors posted to LiveData. A
 * code typed or scanned by the user goes through submitCode, which checks its length and pushes it
 * into validateCode. The constructor's subscription to observeCodeValidation sends each code to
 * checkInWithCode, which calls the repository, maps error codes through handleErrorCode and calls
 * onCheckInResult on success. Camera access flows through observeTurnOnPermission and
 * requestCameraPermission. Page timing starts in onReady and stops once permissionGranted and
 * submitting are both true. The mode and the ids used for check-in come from modelState, so
 * updateModelState should run before a code is submitted.
 */
package com.caltavik.android.modules.entity.details.ilt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import arrow.core.Try;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.events.ModuleGenericEvents;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.beans.responses.IltCheckInResponse;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.core.beans.error.ErrorResponse;
import com.caltavik.android.core.pagetracking.PageTracker;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.error.CheckinAlreadyMarked;
import com.caltavik.android.error.CheckinCodeWrongError;
import com.caltavik.android.error.CheckinExpiredError;
import com.caltavik.android.error.CheckinNoEnrolledSessionError;
import com.caltavik.android.error.CheckinNoMatchingManualSessionError;
import com.caltavik.android.error.CheckinNoMatchingSessionError;
import com.caltavik.android.error.CheckinNotActivatedError;
import com.caltavik.android.error.CheckinNotEnrolledError;
import com.caltavik.android.error.CheckinReadingCodeError;
import com.caltavik.android.error.CheckinSessionCancelledError;
import com.caltavik.android.error.CheckinTimeWindowExpiredError;
import com.caltavik.android.error.CheckinTimeWindowNotActiveError;
import com.caltavik.android.error.CheckinTimeWindowNotStartedError;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.UnexpectedError;
import com.caltavik.android.exceptions.ExceptionExtKt;
import com.caltavik.android.util.PermissionStateChange;
import com.caltavik.android.util.PermissionUtilsKt;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class IltCheckinFragmentViewModel extends BaseNavigatorViewModel<Object> {

    public interface Factory extends ViewModelCreator<IltCheckinFragmentViewModel> {
    }

    /**
     * Set only from loadEntity's subscription, so it stays null until the first entity arrives,
     * and analytics calls made before then receive null.
     */
    private EntityVo entity;
    private final SavedStateHandle savedStateHandle;
    private final EntityDataSource entityRepository;
    private final LearnerLocalDataSource learnerDataSource;
    private final UserSession userContext;

    /**
     * Holds the latest one-shot screen action; setValue keeps only the newest value, so a second
     * post replaces one not yet observed.
     */
    private MutableLiveData<IltCheckinEvent> navigationEvents = new MutableLiveData<>();

    /**
     * Supplies the manual flag and the ids used for check-in; while it is null, scan-mode events
     * and empty ids are used.
     */
    private MutableLiveData<IltCheckinModelState> modelState = new MutableLiveData<>();

    /**
     * Carries each code accepted by submitCode into the check-in pipeline.
     */
    private BehaviorSubject<String> validateCode = BehaviorSubject.create();

    /**
     * Each value restarts the local account read in observeLearnerAccount; the boolean itself is
     * not used there.
     */
    private BehaviorSubject<Boolean> learnerAccount = BehaviorSubject.create();

    /**
     * onReady pushes true here, which makes observeCheckInAvailable fetch availability; each later
     * push starts a new fetch.
     */
    private BehaviorSubject<Boolean> dismissSubject = BehaviorSubject.create();

    /**
     * Views push events here, and only FragmentNavigation events reach the permission flow in
     * observeTurnOnPermission.
     */
    private PublishSubject<IltCheckinNavigationEvent> viewEvents = PublishSubject.create();

    /**
     * Goes true when a code of valid length is accepted and back to false once the check-in answer
     * is handled.
     */
    private boolean codeValid;

    /**
     * Receives every raw permission result list from requestCameraPermission before the granted
     * filter, so observers also see denials.
     */
    private PublishSubject<List<PermissionStateChange>> permissionResults = PublishSubject.create();

    /**
     * Receives one ScreenError per failed check-in or bad code; it is written with setValue, so
     * writers must run on the main thread.
     */
    private MutableLiveData<ScreenError> errorState = new MutableLiveData<>();

    /**
     * onSubmit pushes true here; together with permissionGranted it gates the load-time
     * measurement.
     */
    private final BehaviorSubject<Boolean> submitting = BehaviorSubject.create();

    /**
     * loadEntity pushes true each time a new entity is delivered.
     */
    private final BehaviorSubject<Boolean> permissionGranted = BehaviorSubject.create();

    public IltCheckinFragmentViewModel(SavedStateHandle handle,
                                       EntityDataSource entityRepository,
                                       LearnerLocalDataSource learnerDataSource,
                                       UserSession userContext) {
        super();
        this.savedStateHandle = handle;
        this.entityRepository = entityRepository;
        this.learnerDataSource = learnerDataSource;
        this.userContext = userContext;
        loadEntity();
        // Subscribed for the life of the view model: each code submitted later reaches
        // checkInWithCode through observeCodeValidation and arrives here as true or false.
        getDisposables().add(observeCodeValidation()
                .map(result -> {
                    setCodeValid(false);
                    if (result) {
                        ModuleGenericEvents.INSTANCE.trackModuleEvent(getEntity(), "module_ilt_session_self_checkin_success");
                        IltCheckinModelState iltCheckinModelState = getModelState().getValue();
                        // The event kind follows the manual flag; a null model state counts as
                        // scan mode, so with no state set a success posts CheckInSuccess.
                        postNavigationEvent(iltCheckinModelState != null && iltCheckinModelState.isManualCheckIn() ?
                                (new IltCheckinEvent.ManualCheckInSuccess()) : (new IltCheckinEvent.CheckInSuccess()));
                    } else {
                        ModuleGenericEvents.INSTANCE.trackModuleEvent(getEntity(), "module_ilt_session_self_checkin_scan_failed");
                        IltCheckinModelState iltCheckinModelState = getModelState().getValue();
                        postNavigationEvent(iltCheckinModelState != null && iltCheckinModelState.isManualCheckIn() ?
                                (new IltCheckinEvent.ManualCheckInFailed()) : (new IltCheckinEvent.CheckInFailed()));
                    }
                    return Unit.INSTANCE;
                })
                .subscribe());
        // Load-time tracking starts only when a lite entity was passed in the saved state, since
        // the analytics params are built from it.
        if (getEntityLite() != null) trackContentLoadTime();
    }

    private void loadEntity() {
        // the last flag is left to the data source's default
        Disposable disp = FlowableExtensions.applyIOSchedulers(EntityDataSource.DefaultImpls.observeEntity(entityRepository,
                getEntityId(), getSeriesId(), true, true, false, 16, null)).distinctUntilChanged().subscribe(new Consumer<EntityVo>() {
            @Override
            public final void accept(EntityVo adaptedEntity) {
                setEntity(adaptedEntity);
                getPermissionGranted().onNext(true);
            }
        });
        DisposableKt.addTo(disp, getDisposables());
    }

    /**
     * Without a lite entity it returns an empty map; otherwise redirected_from is the fromScreen
     * argument, empty when absent.
     */
    private Map<String, String> buildAnalyticsParams() {
        EntityVoLite entity = getEntityLite();
        return entity != null ? MapsKt.mapOf(
                TuplesKt.to("module_id", entity.getId()),
                TuplesKt.to("module_name", entity.getValidEntityName()),
                TuplesKt.to("module_type", entity.getEntityType().name()),
                TuplesKt.to("module_status", entity.getStatus().name()),
                TuplesKt.to("redirected_from", getFromScreen())
        ) : MapsKt.emptyMap();
    }

    private void trackEntityDetail() {
        // Called from onReady and again from onCheckInResult, each time with the current params
        // and entity id.
        PageTracker.INSTANCE.startTracking("entity_detail", buildAnalyticsParams(), getEntityId(), true);
    }

    private void trackContentLoadTime() {
        // combineLatest emits only after both subjects have a value, then ANDs the latest pair;
        // permissionGranted true with submitting still empty emits nothing, while true and true
        // emit true.
        Observable<Boolean> observable = Observable.combineLatest(permissionGranted, submitting, new BooleanAndCombiner<>());
        // Only true values pass the filter, and the Single delivers at most one value, so the
        // timer is stopped at most once.
        Single<Boolean> loaded = ObservableExtensions.toSingle(ObservableExtensions.applyIOSchedulers(observable)
                .filter(IsLoadedPredicate.INSTANCE));
        Disposable disp = loaded.subscribe(
                it -> {
                    // The lite entity is checked again because the event may arrive long after the
                    // constructor ran.
                    if (getEntityLite() != null) {
                        PageTracker.INSTANCE.stopTracking("entity_detail", buildAnalyticsParams(), getEntityId(), "content_load_time");
                    }
                }, ThrowableHandler.INSTANCE::invoke);
        DisposableKt.addTo(disp, getDisposables());
    }

    /**
     * Maps a backend error code to one screen error on errorState; any code not listed becomes
     * UnexpectedError, and a null code throws from the enum switch.
     */
    public void handleErrorCode(ErrorCodes errorCodes) {
        switch (errorCodes) {
            case ATTENDANCE_ALREADY_MARKED:
                errorState.setValue(CheckinAlreadyMarked.INSTANCE);
                break;
            case LEARNER_NOT_ENROLLED:
                errorState.setValue(CheckinNotEnrolledError.INSTANCE);
                break;
            case NO_MATCHING_ENROLLED_SESSION:
                // Only this code depends on the mode: manual entry gets the manual-session
                // variant, and scan mode or an unset state gets the other.
                IltCheckinModelState iltCheckinModelState = getModelState().getValue();
                if (iltCheckinModelState != null && iltCheckinModelState.isManualCheckIn()) {
                    errorState.setValue(CheckinNoMatchingManualSessionError.INSTANCE);
                } else {
                    errorState.setValue(CheckinNoMatchingSessionError.INSTANCE);
                }
                break;
            case NO_ENROLLED_SESSION:
                errorState.setValue(CheckinNoEnrolledSessionError.INSTANCE);
                break;
            case SELF_CHECKIN_CODE_WRONG:
                errorState.setValue(CheckinCodeWrongError.INSTANCE);
                break;
            case SELF_CHECKIN_NOT_ACTIVATED:
                errorState.setValue(CheckinNotActivatedError.INSTANCE);
                break;
            case SELF_CHECKIN_TIME_EXPIRED:
                errorState.setValue(CheckinExpiredError.INSTANCE);
                break;
            case SELF_CHECKIN_TIME_WINDOW_EXPIRED:
                errorState.setValue(CheckinTimeWindowExpiredError.INSTANCE);
                break;
            case SELF_CHECKIN_TIME_WINDOW_NOT_ACTIVE:
                errorState.setValue(CheckinTimeWindowNotActiveError.INSTANCE);
                break;
            case SELF_CHECKIN_TIME_WINDOW_NOT_STARTED:
                errorState.setValue(CheckinTimeWindowNotStartedError.INSTANCE);
                break;
            case SESSION_CANCELED:
                errorState.setValue(CheckinSessionCancelledError.INSTANCE);
                break;
            default:
                errorState.setValue(UnexpectedError.INSTANCE);
                break;
        }
    }

    public final String getFromScreen() {
        // A missing fromScreen argument gives an empty string.
        String str = savedStateHandle.get("fromScreen");
        return str == null ? "" : str;
    }

    public final Observable<Boolean> observeCheckInAvailable() {
        // switchMapSingle drops the answer of an earlier request still in flight when
        // dismissSubject emits again.
        Observable<Boolean> observable = dismissSubject.switchMapSingle(it -> RxExtensionsKt.toResult(entityRepository.getIltAvailability(getEntityId())))
                .map(AvailabilityMapper.INSTANCE);
        return observable;
    }

    public final String getUserId() {
        return userContext.getCompanyUrl();
    }

    /**
     * Missing arguments give an empty id, which is still passed to loading, tracking and
     * availability calls.
     */
    public final String getEntityId() {
        String str = savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_ID");
        return str == null ? "" : str;
    }

    public final EntityVo getEntity() {
        return entity;
    }

    public final EntityVoLite getEntityLite() {
        // May be null; the constructor and the tracking code check for this.
        return savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_LITE");
    }

    public Observable<LearnerAccount> observeLearnerAccount() {
        // switchMap drops the previous account read each time learnerAccount emits.
        Observable<LearnerAccount> account = learnerAccount.switchMap(it -> learnerDataSource.observeLearnerAccount().toObservable());
        return account;
    }

    public MutableLiveData<IltCheckinModelState> getModelState() {
        return modelState;
    }

    public final MutableLiveData<ScreenError> getErrorState() {
        return errorState;
    }

    public final PublishSubject<List<PermissionStateChange>> getPermissionResults() {
        return permissionResults;
    }

    public final String getSeriesId() {
        String str = savedStateHandle.get("com.caltavik:ARG:Series:SERIES_ID");
        return str == null ? "" : str;
    }

    public final BehaviorSubject<Boolean> getDismissSubject() {
        return dismissSubject;
    }

    public final String getEntityWebUrl() {
        String str = savedStateHandle.get("com.caltavik:ARG:Course:ENTITY_WEB_URL");
        return str == null ? "" : str;
    }

    public final PublishSubject<IltCheckinNavigationEvent> getViewEvents() {
        return viewEvents;
    }

    public MutableLiveData<IltCheckinEvent> getNavigationEvents() {
        return navigationEvents;
    }

    public final BehaviorSubject<Boolean> getPermissionGranted() {
        return permissionGranted;
    }

    public final boolean isCodeValid() {
        return codeValid;
    }

    public void onHelpClicked() {
        postNavigationEvent(new IltCheckinEvent.OpenHelp());
    }

    public void onBackClicked() {
        postNavigationEvent(new IltCheckinEvent.GoBack());
    }

    public void onScanClicked() {
        postNavigationEvent(new IltCheckinEvent.OpenScanner());
    }

    public void onCameraClicked() {
        postNavigationEvent(new IltCheckinEvent.OpenCamera());
    }

    public void showScanError() {
        errorState.setValue(CheckinReadingCodeError.instance);
    }

    public void onRetryClicked() {
        postNavigationEvent(new IltCheckinEvent.Retry());
    }

    public void onManualEntryClicked() {
        postNavigationEvent(new IltCheckinEvent.OpenManualEntry());
    }

    public void onSubmit() {
        // Pushing true here may complete the load-time measurement if permissionGranted has
        // already emitted true.
        submitting.onNext(true);
        postNavigationEvent(new IltCheckinEvent.Submit());
    }

    public Observable<List<PermissionStateChange>> observePermissionResults() {
        // The same subject as getPermissionResults, exposed only as an Observable.
        return permissionResults;
    }

    public final void setEntity(EntityVo entity) {
        this.entity = entity;
    }

    public void updateModelState(IltCheckinModelState modelState) {
        // Sets the mode and ids read by submitCode, handleErrorCode and checkInWithCode; setValue
        // requires the main thread.
        this.modelState.setValue(modelState);
    }

    public final void setCodeValid(boolean codeValid) {
        this.codeValid = codeValid;
    }

    public void postNavigationEvent(IltCheckinEvent iltCheckinEvent) {
        // Uses setValue, so callers must be on the main thread; the check-in pipeline meets this
        // through observeOn in checkInWithCode.
        navigationEvents.setValue(iltCheckinEvent);
    }

    public Observable<Boolean> observeTurnOnPermission() {
        // A manual event posts ManualCheckIn and stops there, so no camera prompt appears; a scan
        // event goes on to request the camera, and switchMap drops an earlier request when a newer
        // event arrives.
        Observable<Boolean> observable = viewEvents
                .filter(TurnOnPermissionPredicate.INSTANCE)
                .filter(turnOnPermission -> {
                    IltCheckinNavigationEvent.FragmentNavigation permission = ((IltCheckinNavigationEvent.FragmentNavigation) turnOnPermission);
                    if (permission.isManualCheckIn()) {
                        postNavigationEvent(new IltCheckinEvent.ManualCheckIn());
                    }
                    return !permission.isManualCheckIn();
                }).switchMap(turnOnPermission -> requestCameraPermission(((IltCheckinNavigationEvent.FragmentNavigation) turnOnPermission).getFragment()));
        return observable;
    }

    @Override
    public void onReady() {
        // Starts the first availability fetch before page timing begins.
        dismissSubject.onNext(true);
        trackEntityDetail();
    }

    public void onCheckInResult(boolean checkInResult) {
        // Called with true after a successful check-in; it restarts page tracking and triggers a
        // fresh learner account read.
        trackEntityDetail();
        this.learnerAccount.onNext(checkInResult);
    }

    public void submitCode(String code) {
        // Accepts lengths 6 to 8 inclusive: "12345" posts a no-matching-session error and makes no
        // request, while "1234567" posts a progress event and starts the check-in.
        if (6 <= code.length() && 8 >= code.length()) {
            IltCheckinModelState iltCheckinModelState = getModelState().getValue();
            postNavigationEvent(iltCheckinModelState != null && iltCheckinModelState.isManualCheckIn() ? (new IltCheckinEvent.ManualCheckInProgress())
                    : (new IltCheckinEvent.CheckInProgress()));
            codeValid = true;
            // Pushing the code makes the constructor's pipeline send it to checkInWithCode.
            validateCode.onNext(code);
        } else {
            // A code of the wrong length makes no request, and the error kind follows the manual
            // flag.
            codeValid = false;
            IltCheckinModelState iltCheckinModelState = getModelState().getValue();
            if (iltCheckinModelState != null && iltCheckinModelState.isManualCheckIn()) {
                errorState.setValue(CheckinNoMatchingManualSessionError.INSTANCE);
            } else {
                errorState.setValue(CheckinNoMatchingSessionError.INSTANCE);
            }
        }
    }

    public Observable<Boolean> observeCodeValidation() {
        // switchMap drops a pending check-in when a newer code arrives, so only the latest code's
        // answer is reported.
        Observable<Boolean> validate = validateCode.switchMap(code -> checkInWithCode(code));
        return validate;
    }

    /**
     * Reads the series and entity ids from modelState, not from the saved state, using empty
     * strings when the state or an id is missing. Emits true only for a success without an error
     * code; every other outcome posts a screen error and emits false.
     */
    public Observable<Boolean> checkInWithCode(String code) {
        IltCheckinModelState iltCheckinModelState = getModelState().getValue();
        String seriesId = iltCheckinModelState != null ? iltCheckinModelState.getSeriesId() : null;
        iltCheckinModelState = getModelState().getValue();
        String entityId = iltCheckinModelState != null ? iltCheckinModelState.getEntityId() : null;

        // The outcome arrives as a Try, with Failure carrying the exception and Success the
        // response, and both are handled in the map below.
        Observable<Boolean> checkIn = RxExtensionsKt.toTry(entityRepository.checkInIlt(seriesId == null ? "" : seriesId, entityId == null ? "" : entityId, code))
                // the answer comes on the network's io thread; the LiveData below are set on main
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(it -> {
                    setCodeValid(false);
                    if (it instanceof Try.Failure) {
                        // The exception is converted to an ErrorResponse so its code can choose
                        // the screen error.
                        ErrorResponse response = ExceptionExtKt.toErrorResponse(((Try.Failure) it).getException());
                        handleErrorCode(response.getErrorCode());
                        return false;
                    } else if (it instanceof Try.Success) {
                        IltCheckInResponse data = ((IltCheckInResponse) ((Try.Success) it).getValue());
                        // A successful call may still carry an error code, and only a null code
                        // counts as checked in.
                        if (data.getErrorCode() == null) {
                            IltCheckinModelState state = getModelState().getValue();
                            String storedEntityId = state != null ? state.getEntityId() : null;
                            state = getModelState().getValue();
                            String storedSeriesId = state != null ? state.getSeriesId() : null;
                            // the last flag is left to the data source's default
                            EntityDataSource.DefaultImpls.getEntityPagingFactory(entityRepository, storedEntityId == null ? "" : storedEntityId,
                                    storedSeriesId == null ? "" : storedSeriesId, true, false, 8, null);
                            onCheckInResult(true);
                            return true;
                        } else {
                            handleErrorCode(data.getErrorCode());
                            return false;
                        }
                    } else {
                        // Try has only Failure and Success, so this branch is reached only if some
                        // other subtype appears.
                        throw new NoWhenBranchMatchedException();
                    }
                })
                .toObservable();
        return checkIn;
    }

    public Observable<Boolean> requestCameraPermission(Fragment fragment) {
        // Requests CAMERA through RxPermissions bound to the fragment; each result list is echoed
        // on permissionResults, then only lists accepted by the granted filter emit true, so a
        // denial emits nothing here.
        Observable<Boolean> observable = PermissionUtilsKt.requestPermissions(new RxPermissions(fragment), CollectionsKt.arrayListOf("android.permission.CAMERA"), fragment)
                .doOnNext(new Consumer<List<PermissionStateChange>>() {
                    @Override
                    public final void accept(List<PermissionStateChange> it) {
                        getPermissionResults().onNext(it);
                    }
                })
                .filter(PermissionsGrantedPredicate.INSTANCE)
                .map(PermissionsToTrueMapper.INSTANCE);
        return observable;
    }
}
