/*
 * Reads the assessment entity, its gamification row and its question details from the local
 * database, combines them into one AssessmentEntityDetailsVo and keeps the latest in a behavior
 * relay for the screen. loadData must run first, because entity, questionDetails and the relay's
 * value stay empty until the first combination arrives. Until then the start, resume, review and
 * leaderboard actions emit nothing or fail. Each action builds a Destination route that carries
 * the next entity id from the saved state and the hall-of-fame flag from the latest details.
 * Failures reach the screen through the error relay: no-internet when the device is offline,
 * otherwise a start error.
 */
package com.caltavik.android.modules.entity.details.assessment;

import android.content.SharedPreferences;

import app.sync.result.RequestState;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.network.NetworkMonitor;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.entities.assessment.SummaryLOVO;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.PassingCutOffUnitType;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.error.StartAssessmentError;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient;
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentCompletedScoreDetails;
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentEntityDetailsVo;
import com.caltavik.android.modules.entity.details.assessment.state.RevealAnswerHiddenVo;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.parser.dwo.module.Certificate;
import com.caltavik.android.parser.dwo.module.base.ActionStatus;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;
import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel;
import com.caltavik.android.state.UiState;
import com.caltavik.android.util.TitleNumberer;
import com.caltavik.android.vos.ExpandableTitleSectionVo;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.manager.SyncRepository;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import arrow.core.Option;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Assessment overview: follows the entity, its gamification row and its questions in the local
 * database and turns them into one AssessmentEntityDetailsVo. The start, resume, re-attempt and
 * review actions each return the route the screen hands on to the navigator.
 */
public final class AssessmentFragmentViewModel extends BaseViewModel {
    /** Timed assessments warn the learner in the last five minutes. */
    private static final long RUNNING_OUT_TIME_MILLIS = 5 * 60 * 1000L;

    private final SavedStateHandle handle;
    private final SyncRepository syncRepository;
    private final LearningObjectDataSource learningObjectDataSource;
    private final EntityDataSource entityDataSource;
    private final ResourceProvider resourceProvider;
    private final TitleNumberer titleNumberer;
    private final SyncFetcher syncFetcher;
    private final NetworkMonitor networkMonitor;
    private final SyncManager syncManager;
    private final AssessmentServiceClient assessmentService;
    private final SharedPreferences preferences;

    /**
     * Replays the latest built details to each new subscriber. getTimeUpVo, resumeToLO,
     * isHallOfFame and handleWrongAnswerInfoClick read its current value, so none of them has
     * anything to work with before the first load.
     */
    private final BehaviorRelay<AssessmentEntityDetailsVo> entityDetailsRelay = BehaviorRelay.create();
    /**
     * Goes true when a start gets past its checks and false in a finally block, so the screen's
     * spinner drops even when the start fails partway.
     */
    private final PublishRelay<Boolean> startAssessmentLoading = PublishRelay.create();
    /**
     * Stops loadData from subscribing twice; reload clears it so that loadData subscribes again.
     */
    private Disposable loadDisposable;
    /**
     * The load pipeline writes these fields from a background thread and the actions read them
     * from the caller's thread, so they are volatile. questionDetails starts as an empty list, so
     * resumeToLO never meets null.
     */
    private volatile EntityVo entity;
    private volatile List<LearningObjectDetailVo> questionDetails = Collections.emptyList();

    public AssessmentFragmentViewModel(SavedStateHandle handle, SyncRepository syncRepository,
            LearningObjectDataSource learningObjectDataSource, EntityDataSource entityDataSource,
            ResourceProvider resourceProvider, TitleNumberer titleNumberer, SyncFetcher syncFetcher,
            NetworkMonitor networkMonitor, SyncManager syncManager, AssessmentServiceClient assessmentService,
            SharedPreferences preferences) {
        this.handle = handle;
        this.syncRepository = syncRepository;
        this.learningObjectDataSource = learningObjectDataSource;
        this.entityDataSource = entityDataSource;
        this.resourceProvider = resourceProvider;
        this.titleNumberer = titleNumberer;
        this.syncFetcher = syncFetcher;
        this.networkMonitor = networkMonitor;
        this.syncManager = syncManager;
        this.assessmentService = assessmentService;
        this.preferences = preferences;
    }

    public interface ViewModelFactory extends ViewModelCreator<AssessmentFragmentViewModel> {
    }

    /** The warning time of the countdown, in milliseconds; untimed assessments have none. */
    public static long getRunningOutTime(boolean isTimedAssessment) {
        // Example: a timed assessment gives 5 × 60 × 1000 = 300000 ms and an untimed one gives 0;
        // buildDetails passes this value to the button state.
        return isTimedAssessment ? RUNNING_OUT_TIME_MILLIS : 0L;
    }

    public String getEntityId() {
        // A missing argument becomes an empty string, so routes and queries never get null; the
        // series and next-entity getters below follow the same rule.
        String entityId = handle.get("com.caltavik:ARG:Course:ENTITY_ID");
        return entityId == null ? "" : entityId;
    }

    public String getSeriesId() {
        String seriesId = handle.get("com.caltavik:ARG:Series:SERIES_ID");
        return seriesId == null ? "" : seriesId;
    }

    public String getNextEntityId() {
        String nextEntityId = handle.get("com.caltavik:ARG:Entity:NEXT_ENTITY_ID");
        return nextEntityId == null ? "" : nextEntityId;
    }

    public PublishRelay<Destination> getNavigationObservable() {
        return getNavigationRelay();
    }

    public PublishRelay<Boolean> getStartAssessmentLoading() {
        return startAssessmentLoading;
    }

    /** Null until the entity has been read from the database. */
    public EntityVo getEntity() {
        return entity;
    }

    public EntityStatus getEntityStatus() {
        EntityVo current = entity;
        // Before the entity has loaded, the status reads as NOT_STARTED.
        return current != null ? current.getStatus() : EntityStatus.NOT_STARTED;
    }

    /** Null until the details are loaded. */
    public AssessmentTimeUpVo getTimeUpVo() {
        AssessmentEntityDetailsVo details = entityDetailsRelay.getValue();
        if (details == null) {
            return null;
        }
        // Example: 20 questions with 12 attempted and 3 marked to visit later give a remaining
        // count of 8 and a visit-later count of 3; a missing time limit becomes 0.
        Integer timeLimit = details.getEntityVo().getTimeLimit();
        return new AssessmentTimeUpVo(details.getEntityVo(), timeLimit != null ? timeLimit : 0,
                details.getTotalLOSCount() - details.getAttemptedLOSCount(), details.getVisitLaterLOCount());
    }

    public Observable<AssessmentEntityDetailsVo> observeEntityDetails() {
        // hide keeps callers from pushing values into the relay; a new subscriber gets the current
        // details at once.
        return entityDetailsRelay.hide();
    }

    public void updateUiState(UiState uiState) {
        postViewState(uiState);
    }

    /**
     * Follows the entity, its gamification row and its questions; each change gives new details.
     * The loading flag stays up until the first details arrive.
     */
    public void loadData() {
        // A load that is still running is kept, so repeated calls don't stack subscriptions. A
        // disposed subscription, or one never made, lets a new load begin.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }
        showLoading();
        String entityId = getEntityId();
        Observable<EntityVo> entities = entityDataSource.observeEntity(entityId, getSeriesId(), false, false, true)
                .toObservable();
        // switchMap subscribes to this gamification stream again for each new entity, together
        // with a fresh question query.
        Observable<Option<GamificationEntityVO>> gamification = entityDataSource
                .observeGamificationEntities(entityId).toObservable();
        // The entity stream drives everything. switchMap drops the previous question query
        // whenever the entity changes, because the question details depend on the entity's version
        // or last published version.
        loadDisposable = entities
                .switchMap(entityVo -> Observable.combineLatest(gamification,
                        learningObjectDataSource.observeLearningObjectDetails(entityId, entityVo.getEntityVersionOrLastPublishedVersion()).toObservable(),
                        (gamificationOption, learningObjects) -> buildDetails(entityVo, gamificationOption.orNull(), learningObjects)))
                .subscribeOn(Schedulers.io())
                .subscribe(details -> {
                    // The entity is stored before the relay emits, so an action triggered by new
                    // details already sees the matching entity.
                    entity = details.getEntityVo();
                    hideLoading();
                    entityDetailsRelay.accept(details);
                }, throwable -> {
                    // An error ends the whole load, and the finished subscription reports itself
                    // disposed, so a later loadData call can start afresh. The error kind depends
                    // on the connection state at the moment of failure.
                    hideLoading();
                    getErrorRelay().accept(networkMonitor.isConnected() ? StartAssessmentError.instance : NoInternet.INSTANCE);
                });
        getDisposables().add(loadDisposable);
    }

    /** Asks the sync for the entity again and follows the database afresh. */
    public void reload() {
        // Removing the old load and clearing the field is what lets loadData below subscribe again
        // instead of returning early.
        if (loadDisposable != null) {
            getDisposables().remove(loadDisposable);
            loadDisposable = null;
        }
        EntityVo current = entity;
        // The fetch needs the entity type, so before the first load only the database is followed
        // again.
        if (current != null) {
            syncFetcher.fetchEntityLatest(getEntityId(), current.getEntityType().name(), SyncPriority.HIGH);
        }
        loadData();
    }

    /** Reports which of the assessment's buttons the learner pressed. */
    public void onAssessmentActionClicked() {
        EntityVo current = entity;
        if (current == null) {
            return;
        }
        AssessmentAnalytics.VisitType visitType;
        // IN_PROGRESS counts as a resume and NOT_STARTED or UNKNOWN as a start. Every other status
        // counts as a finished attempt, split by whether re-certification is allowed.
        switch (current.getStatus()) {
            case IN_PROGRESS:
                visitType = AssessmentAnalytics.VisitType.Resume.INSTANCE;
                break;
            case NOT_STARTED:
            case UNKNOWN:
                visitType = AssessmentAnalytics.VisitType.Start.INSTANCE;
                break;
            default:
                visitType = current.caReCertify() ? AssessmentAnalytics.VisitType.Recertify.INSTANCE
                        : AssessmentAnalytics.VisitType.Reattempt.INSTANCE;
                break;
        }
        AnalyticsRegistry.INSTANCE.track(AssessmentAnalytics.INSTANCE.assessmentCtaClickedEvent(current, visitType));
    }

    /** Called from the layout's start button. */
    public void onStartAssessmentClick(AssessmentEntityDetailsVo details) {
        // The error consumer does nothing. startAssessment's own checks post their errors to the
        // error relay before throwing, and a successful route goes straight to the navigation
        // relay.
        getDisposables().add(startAssessment().subscribeOn(Schedulers.io()).subscribe(getNavigationRelay(), throwable -> {
        }));
    }

    /**
     * Records the start for the sync to send, sets the time-out alarm of a timed assessment and
     * opens the first question.
     */
    public Observable<Destination> startAssessment() {
        // fromCallable runs everything at subscription time. The connection and the entity are
        // read when the caller subscribes, and the blocking waits below run on the caller's
        // scheduler (io in onStartAssessmentClick).
        return Observable.fromCallable(() -> {
            // Each check posts its error for the screen and then throws, so the stream fails
            // before the start spinner is raised.
            if (!networkMonitor.isConnected()) {
                getErrorRelay().accept(NoInternet.INSTANCE);
                throw new IllegalStateException("No internet connection");
            }
            EntityVo current = entity;
            if (current == null) {
                getErrorRelay().accept(StartAssessmentError.instance);
                throw new IllegalStateException("Assessment not loaded");
            }
            startAssessmentLoading.accept(true);
            try {
                // The START action is saved with status ADDED and an empty map for the sync to
                // pick up; its order comes from the action type.
                entityDataSource.savePendingAction(new EntityPendingAction(current.getId(), EntityPendingActionType.START,
                        EntityPendingActionType.START.getOrder(), new Date(), new HashMap<>(), ActionStatus.ADDED, ""));
                if (current.isTimedAssessment()) {
                    // The start's sync starts the time on the server, and the module's fetch brings its
                    // time-out; the assessment service then sets the time-up alarms of the assessments
                    // in progress.
                    RequestState started = syncRepository.observeSessionSyncStatus(current.getId())
                            .filter(state -> state instanceof RequestState.Succeeded || state instanceof RequestState.Failed)
                            .blockingFirst();
                    // The wait ends on the first succeeded or failed state. Only a success fetches
                    // the module's questions and then blocks until the entity reads IN_PROGRESS
                    // and not timed out. A failure goes straight to the pending assessment check.
                    if (started instanceof RequestState.Succeeded) {
                        syncFetcher.fetchEntityLearningObjects(current.getId(), false, true, getSeriesId(), SyncPriority.HIGH, "");
                        entityDataSource.observeEntity(current.getId(), "", false, false, true)
                                .filter(entityVo -> entityVo.getStatus() == EntityStatus.IN_PROGRESS && !entityVo.isAssessmentTimeOut())
                                .blockingFirst();
                    }
                    assessmentService.sendPendingAssessmentCheck();
                }
            } finally {
                startAssessmentLoading.accept(false);
            }
            return contentRoute(current, "");
        });
    }

    /** Opens the player at the first question not answered yet. */
    public Observable<Destination> resumeToLO() {
        return Observable.fromCallable(() -> {
            // Example: questions A (answered), B (unanswered) and C, in stored order, give B. When
            // every question is answered, the id stays empty.
            AssessmentEntityDetailsVo details = entityDetailsRelay.getValue();
            if (details == null) {
                throw new IllegalStateException("Assessment not loaded");
            }
            String learningObjectId = "";
            for (LearningObjectDetailVo learningObject : questionDetails) {
                if (!learningObject.getAttempted()) {
                    learningObjectId = learningObject.getId();
                    break;
                }
            }
            return contentRoute(details.getEntityVo(), learningObjectId);
        });
    }

    /** Asks the server for a new attempt (or a re-certification), then opens the player. */
    public Observable<Destination> startReAttempt(boolean reCertify) {
        // This check runs when startReAttempt is called, not on subscription, so the error is
        // posted even if no one subscribes.
        if (!networkMonitor.isConnected()) {
            getErrorRelay().accept(NoInternet.INSTANCE);
            return Observable.error(new IllegalStateException("No internet connection"));
        }
        // Loading is lowered inside map once a result arrives, whether that result is a success or
        // not.
        showLoading();
        return entityDataSource.fetchEntityObject(getEntityId(), reCertify)
                .toObservable()
                .map(result -> {
                    hideLoading();
                    EntityVo current = entity;
                    // Any non-success result, or an entity that has not loaded yet, posts a start
                    // error and fails the stream. A success requests the latest entity at high
                    // priority before the route is built.
                    if (!(result instanceof Result.Success) || current == null) {
                        getErrorRelay().accept(StartAssessmentError.instance);
                        throw new IllegalStateException("Re-attempt failed");
                    }
                    syncFetcher.fetchEntityLatest(current.getId(), current.getEntityType().name(), SyncPriority.HIGH);
                    return contentRoute(current, "");
                });
    }

    /** A question row opens that question in the player for review. */
    public Observable<Destination> navigateEventFrom(RecyclerRowItem<String> item) {
        EntityVo current = entity;
        // Only question summary rows navigate. Any other row type, or a click before the entity
        // loads, gives an empty stream.
        if (item instanceof SummaryLOVO && current != null) {
            return Observable.just(contentRoute(current, item.getItemId()));
        }
        return Observable.empty();
    }

    public Observable<AssessmentEntityDetailsVo> handleWrongAnswerInfoClick() {
        // take(1) gives the latest details at once when they have loaded; otherwise it waits for
        // the first ones.
        return entityDetailsRelay.take(1);
    }

    /** The final score opens the module's leaderboard. */
    public Observable<Destination> finalScoreClick() {
        EntityVo current = entity;
        if (current == null) {
            return Observable.empty();
        }
        // The hall-of-fame flag comes from the latest details, and the next entity id comes from
        // the saved state.
        return Observable.just(new PageRoute.HallOfFameRoute(current.getId(), getNextEntityId(), 0, false,
                isHallOfFame(), null, 32, null));
    }

    private Destination contentRoute(EntityVo entityVo, String learningObjectId) {
        // Every content route uses the entity-based page type and the same version call as the
        // question query, so the player opens the version whose questions were counted.
        return new PageRoute.ContentDetailRoute(ContentFragment.PageType.ENTITY_BASED_PAGE, entityVo.getId(),
                getNextEntityId(), learningObjectId, entityVo.getEntityVersionOrLastPublishedVersion(), false, isHallOfFame(), false,
                false, false, false, entityVo.getSeriesId(), null);
    }

    private boolean isHallOfFame() {
        // False until details with a gamification row have loaded.
        AssessmentEntityDetailsVo details = entityDetailsRelay.getValue();
        return details != null && details.getGamificationEntityVo() != null
                && details.getGamificationEntityVo().isHallOfFame();
    }

    private static List<RecyclerRowItem<String>> firstSectionItems(AssessmentEntityDetailsVo details) {
        // Sections exist only after a submitted attempt with questions, so before that this
        // returns an empty list.
        if (details.getAssessmentUIItemsList().isEmpty()) {
            return Collections.emptyList();
        }
        return details.getAssessmentUIItemsList().get(0).getItems();
    }

    private AssessmentEntityDetailsVo buildDetails(EntityVo entityVo, GamificationEntityVO gamification,
            List<LearningObjectDetailVo> learningObjects) {
        // Storing the questions here means resumeToLO reads the same list that the latest counts
        // were taken from.
        questionDetails = learningObjects;
        EntityStatus status = entityVo.getStatus();
        boolean submitted = status.isCompletedWithSubmission();
        int attempted = 0;
        int visitLater = 0;
        List<RecyclerRowItem<String>> questions = new ArrayList<>();
        // One pass counts attempted and visit-later questions and numbers the rows from 1.
        // Example: three questions become rows "1", "2" and "3", each keyed by its question id.
        for (int index = 0; index < learningObjects.size(); index++) {
            LearningObjectDetailVo learningObject = learningObjects.get(index);
            if (learningObject.getAttempted()) {
                attempted++;
            }
            if (learningObject.getVisitLater()) {
                visitLater++;
            }
            questions.add(new SummaryLOVO(learningObject.getId(), String.valueOf(index + 1), learningObject));
        }
        List items = new ArrayList<>();
        // The question section appears only after a submitted attempt with at least one question;
        // before that the section list stays empty.
        if (submitted && !questions.isEmpty()) {
            List<RecyclerRowItem<String>> rows = questions;
            // Answers stay hidden when the module never reveals them.
            if (entityVo.getRevealAnswerLevel() == RevealAnswerLevel.NEVER) {
                rows = new ArrayList<>();
                rows.add(new RevealAnswerHiddenVo(entityVo.getId() + "_reveal_answer_hidden"));
            }
            // The section id is derived from the entity id, so sections of different entities have
            // different ids.
            items.add(new ExpandableTitleSectionVo(entityVo.getId() + "_questions",
                    resourceProvider.getStringResource(R.string.question), true, rows, true, true, false));
        }

        boolean timed = entityVo.isTimedAssessment();
        // A time-out on the gamification row wins over the entity's. When neither has one, -1 goes
        // to the buttons.
        Long timeOutTime = gamification != null && gamification.getTimeoutTime() != null
                ? gamification.getTimeoutTime() : entityVo.getTimeOutTime();
        // UNKNOWN counts as not started, the same as in onAssessmentActionClicked.
        boolean notStarted = status == EntityStatus.NOT_STARTED || status == EntityStatus.UNKNOWN;
        // Re-certify and re-attempt exclude each other. A submitted entity that can re-certify
        // gets the re-certify flag (passed twice) and never the re-attempt one, which also needs
        // canReattempt.
        boolean canReCertify = submitted && entityVo.caReCertify();
        AssessmentButtonVisibility buttons = new AssessmentButtonVisibility(notStarted,
                status == EntityStatus.IN_PROGRESS, timed, timeOutTime != null ? timeOutTime : -1L,
                getRunningOutTime(timed), submitted && !canReCertify && entityVo.canReattempt(),
                entityVo.remainingAttemptsCount(), canReCertify, canReCertify);

        boolean certificatePresent = false;
        boolean passedCertificate = false;
        if (gamification != null) {
            Certificate certificate = gamification.getCertificate();
            // A certificate counts as present unless its enabled flag is explicitly false, so a
            // null flag still counts.
            certificatePresent = certificate != null && !Boolean.FALSE.equals(certificate.getEnabled());
            passedCertificate = gamification.getCertificateRecieved();
        }
        AssessmentCompletedScoreDetails scoreDetails = new AssessmentCompletedScoreDetails(certificatePresent,
                passedCertificate, isPassingCutOffAchieved(entityVo.getPassingCutOff(), gamification));

        // The penalty flag needs both a penalty value and a penalty type the validator accepts.
        // The cut-off flag needs a cut-off whose unit is not NONE.
        return new AssessmentEntityDetailsVo(entityVo, gamification, timed,
                entityVo.getWrongAttemptPenalty() != null
                        && AssessmentValidator.INSTANCE.isValidPenaltyType(entityVo.getWrongAttemptPenaltyType()),
                entityVo.getPassingCutOff() != null && entityVo.getPassingCutOff().getUnitType() != PassingCutOffUnitType.NONE,
                items, scoreDetails, buttons, learningObjects.size(), attempted, visitLater);
    }

    private static boolean isPassingCutOffAchieved(PassingCutOffVo cutOff, GamificationEntityVO gamification) {
        // Without a gamification row, nothing counts as achieved. Without a cut-off, or with unit
        // NONE, any score passes.
        if (gamification == null) {
            return false;
        }
        if (cutOff == null || cutOff.getUnitType() == PassingCutOffUnitType.NONE) {
            return true;
        }
        // Percent cut-offs cross-multiply instead of dividing. Example: a score of 14 out of a
        // maximum of 20 against a 70 percent cut-off gives 1400 >= 1400, so it passes. A maximum
        // score of 0 never passes.
        if (cutOff.getUnitType() == PassingCutOffUnitType.PERCENT) {
            int maxScore = gamification.getMaxScore();
            return maxScore > 0 && gamification.getScore() * 100 >= cutOff.getScore() * maxScore;
        }
        // Other units compare the raw score. Example: 9 against a cut-off of 10 fails.
        return gamification.getScore() >= cutOff.getScore();
    }
}
