/*
 * Backs the coaching form screen. It loads a learner's sessions with the current user stamped as
 * self reviewer, sorted by session number with the highest first. It fetches session analytics as
 * a Single, and opens an image preview when form data carries a non-blank certificate path.
 * Submission media is push-based: the constructor wires mediaRequestRelay to an entity-type
 * lookup, and each request is routed to either the voice-over PPT fetch or the video, screen and
 * task fetch. The results are delivered into two BehaviorRelays, and both subscriptions are added
 * to the base class's disposables.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.basebottomsheet.LearnerFormListener;
import com.caltavik.android.basebottomsheet.SubmissionMediaRequestObject;
import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.UserSession;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.vos.coaching.LearnerSessionQueryVo;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.vos.reviewer.mission.MissionSubmissionMediaVo;
import com.caltavik.android.vos.reviewer.mission.VOPSubmissionVo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

public final class CoachingFormViewModel extends BaseNavigatorViewModel<CoachingFormNavigator> implements LearnerFormListener {
    private final MissionService coachingMissionRepository;
    private final LearningObjectDataSource contentDataSource;
    private final UserSession userContext;

    /**
     * Entry point of the media pipeline. A PublishRelay stores nothing, so only requests emitted
     * after the constructor has subscribed are processed.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<SubmissionMediaRequestObject> mediaRequestRelay;
    /**
     * Receives results from the video, screen capture and task evaluation branch. A BehaviorRelay
     * replays its latest value to each new subscriber.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay<MissionSubmissionMediaVo> missionMediaRelay;
    /**
     * Receives results from the voice-over PPT branch, with the same replay-latest behavior as
     * missionMediaRelay.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay<VOPSubmissionVo> vopMediaRelay;

    public CoachingFormViewModel(MissionService coachingMissionRepository,
                                 LearningObjectDataSource contentDataSource,
                                 UserSession userContext) {

        this.coachingMissionRepository = coachingMissionRepository;

        this.contentDataSource = contentDataSource;

        this.userContext = userContext;

        mediaRequestRelay = com.jakewharton.rxrelay2.PublishRelay.create();

        missionMediaRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();

        vopMediaRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();

        // Pairs each media request with its entity type so it can be routed to the matching fetch below.
        final Observable<kotlin.Pair<? extends EntityType, ? extends SubmissionMediaRequestObject>> entityTypeAndDataStream =
                mediaRequestRelay
                        .switchMap(submissionMediaRequestObject -> ObservableExtensions.applyIOMainSchedulers(
                                        contentDataSource.observeEntityType(submissionMediaRequestObject.getEntityId())
                                                .share())
                                .map(new EntityTypePairer<>(submissionMediaRequestObject)))
                        .share();

        // Both branches filter the same shared stream, so the entity-type lookup runs once per
        // request instead of once per branch. An entity type matching neither predicate is
        // dropped. switchMap abandons an unfinished fetch when a newer request arrives. Here the
        // session number becomes a String, and the entity version is also sent.
        final Observable vopUploads = entityTypeAndDataStream
                .filter(VoiceOverPptPredicate.INSTANCE)
                .map(RequestExtractor.INSTANCE)
                .switchMap(new Function<SubmissionMediaRequestObject, ObservableSource<? extends arrow.core.Option<? extends VOPSubmissionVo>>>() {
                    @Override
                    public ObservableSource<? extends arrow.core.Option<VOPSubmissionVo>> apply(SubmissionMediaRequestObject mediaSubmissionRequestObject) {
                        return coachingMissionRepository.fetchVopSubmission(

                                mediaSubmissionRequestObject.getEntityId(),
                                mediaSubmissionRequestObject.getUserId(),
                                String.valueOf(mediaSubmissionRequestObject.getSessionNo()),
                                mediaSubmissionRequestObject.getEntityVersion()
                        );
                    }
                });

        // Covers the video pitch, screen capture and task evaluation types. Unlike the voice-over
        // branch, this fetch takes no entity version.
        final Observable missionUploads = entityTypeAndDataStream
                .filter(VideoOrScreenOrTaskPredicate.INSTANCE)
                .map(MediaRequestExtractor.INSTANCE)
                .switchMap(new Function<SubmissionMediaRequestObject, ObservableSource<? extends arrow.core.Option<? extends MissionSubmissionMediaVo>>>() {
                    @Override
                    public ObservableSource<? extends arrow.core.Option<MissionSubmissionMediaVo>> apply(SubmissionMediaRequestObject mediaSubmissionRequestObject) {
                        return coachingMissionRepository.fetchSubmissionMedia(

                                mediaSubmissionRequestObject.getEntityId(),
                                mediaSubmissionRequestObject.getUserId(),
                                String.valueOf(mediaSubmissionRequestObject.getSessionNo())
                        );
                    }
                });

        // Each branch is scheduled with applyIOMainSchedulers, passed through
        // takeUntilValueReceived, and subscribed with its relay as the observer. Every value that
        // reaches the relay is accepted into it.
        getDisposables().addAll(

                ResultExtensionsKt.takeUntilValueReceived(ObservableExtensions.applyIOMainSchedulers(vopUploads))
                        .subscribe(vopMediaRelay),

                ResultExtensionsKt.takeUntilValueReceived(ObservableExtensions.applyIOMainSchedulers(missionUploads))
                        .subscribe(missionMediaRelay)

        );
    }

    /**
     * Applies assignSelfReviewer to every list the upstream Flowable emits.
     */
    private Flowable<List<MinSessionVo>> withSelfReviewer(Flowable<List<MinSessionVo>> sessions, UserSession userContext) {
        return sessions.map(minSessions -> assignSelfReviewer(minSessions, userContext));
    }

    /**
     * Sets the current user's id as self reviewer on each session object in place, then collects
     * those same objects into a new list in the original order. For example, three sessions come
     * back as three entries, all sharing the one user id. An empty input gives an empty list.
     */
    private List<MinSessionVo> assignSelfReviewer(List<MinSessionVo> minSessions, UserSession userContext) {
        // collectionSizeOrDefault returns the list's size here, so the new list is presized
        // exactly.
        ArrayList<MinSessionVo> selfReviewedSessions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(minSessions, 10));
        for (MinSessionVo sessionInfo : minSessions) {
            sessionInfo.setSelfReviewerId(userContext.getUserId());
            selfReviewedSessions.add(sessionInfo);
        }
        return selfReviewedSessions;
    }

    /**
     * Loads sessions through the service's defaults helper and unwraps them with
     * FlowableExtensions.getValue. It then stamps the self reviewer and sorts, so sessions
     * numbered 1, 3, 2 arrive as 3, 2, 1.
     */
    public final Flowable<List<MinSessionVo>> getSortedSessions(LearnerSessionQueryVo sessionQueryVo) {
        return withSelfReviewer(FlowableExtensions.getValue(MissionService.MissionDataSourceDefaults.getSessionsDefault(coachingMissionRepository, sessionQueryVo, null, 2, null)), userContext)
                .map(SessionSorter.INSTANCE);
    }

    public final void onSessionClicked(MinSessionVo sessionInfo) {

    }

    @Override
    public void onLearnerFormChanged(LearnerFormData learnerForm) {

    }

    @Override
    public void onFormDataChanged(FormData formData) {
        // A null FormData or a null certificate path leads to no action and no log.
        if (formData != null) {
            String certificatePath = formData.getCertificatePath();
            if (certificatePath != null) {
                // Only a non-blank path navigates. An empty or whitespace-only path is logged as
                // an error and produces no navigation.
                if (!kotlin.text.StringsKt.isBlank(certificatePath)) {
                    getNavigationRelay().accept(new AppTarget.PreviewImage(certificatePath, null, 2, null));
                } else {
                    timber.log.Timber.e("Certificate url should not be null");
                }
            }
        }
    }

    /**
     * Queries the summary for the entity and learner, with the current user as reviewer, and maps
     * the Option through ReviewerSummaryMapper so that an empty result stays empty. It converts
     * the Observable to a Single with toSingle.
     */
    public final Single<arrow.core.Option<CoachingAnalyticsData>> getCoachingAnalytics(String entityId, String learnerId, int sessionNo) {
        return ObservableExtensions.toSingle(coachingMissionRepository.fetchSessionSummary(entityId, userContext.getUserId(), learnerId, sessionNo)
                .map(ReviewerSummaryMapper.INSTANCE));
    }
}
