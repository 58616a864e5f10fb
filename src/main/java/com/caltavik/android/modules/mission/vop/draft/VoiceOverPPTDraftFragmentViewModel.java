/*
 * Turns the stored drafts into display rows, with each mission's entity followed by its drafts,
 * and removes a draft's recording file on request. loadDraftRows groups each emitted draft list by
 * mission id into entities, then zips the drafts and entities back together through
 * DraftEntityZipFunction. Deletion flows through draftSubject: publishDraft pushes a draft and
 * logs the event, and the stream from deleteDraft removes the file on the io scheduler and then
 * reloads the rows. Because draftSubject is a PublishSubject, a draft published before that stream
 * is subscribed is not replayed to it.
 */
package com.caltavik.android.modules.mission.vop.draft;

import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker;
import com.caltavik.android.database.mission.submission.MissionDraftDao;
import com.caltavik.android.modules.mission.viewmodel.AbstractMissionViewModel;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.mission.submission.MissionDraftEntityVo;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.caltavik.android.vos.mission.submission.MissionType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoiceOverPPTDraftFragmentViewModel extends AbstractMissionViewModel<VoiceOverPPTDraftNavigator> {
    /**
     * Shared by publishDraft, which feeds it, and every stream returned by deleteDraft; each
     * subscribed stream receives each published draft.
     */
    private final PublishSubject<MissionDraftVo> draftSubject;
    private final MissionDraftDao missionDraftDao;

    public VoiceOverPPTDraftFragmentViewModel(MissionDraftDao missionDraftDao, MissionAnalyticsHolder missionAnalyticsHelper) {
        super(missionAnalyticsHelper);
        Intrinsics.checkNotNullParameter(missionDraftDao, "missionDraftDao");
        Intrinsics.checkNotNullParameter(missionAnalyticsHelper, "missionAnalyticsHelper");
        this.missionDraftDao = missionDraftDao;
        // The subject is created per view model, so drafts published here reach only streams from
        // this instance's deleteDraft.
        PublishSubject<MissionDraftVo> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<MissionDraftVo>()");
        this.draftSubject = subject;
    }

    public final void resetNavigation() {
        // Sends a go-back target on the navigation relay inherited from the base class.
        getNavigationRelay().accept(new AppTarget.GoBack(null, 1, null));
    }

    public final void publishDraft(MissionDraftVo missionDraftVo) {
        Intrinsics.checkNotNullParameter(missionDraftVo, "missionDraftVo");
        this.draftSubject.onNext(missionDraftVo);
        // The deletion event is logged at publish time with the draft's recorded length and id,
        // even if no deleteDraft stream is subscribed to act on it.
        MissionAnalyticsTracker.INSTANCE.trackDraftDeleted(getAnalyticsData(), missionDraftVo.getRecordedLength(), missionDraftVo.getId());
    }

    /**
     * Makes one entity per map key, in the map's iteration order, which here is the order in which
     * missions first appeared in the draft list.
     */
    private final Observable<ArrayList<MissionDraftEntityVo>> buildEntityList(Map<String, ? extends List<MissionDraftVo>> missionEntityDetails) {
        ArrayList<MissionDraftEntityVo> missionEntityDetailsList = new ArrayList<>();
        for (Map.Entry<String, ? extends List<MissionDraftVo>> entry : missionEntityDetails.entrySet()) {
            // The first draft of a mission supplies the entity's title.
            missionEntityDetailsList.add(new MissionDraftEntityVo(entry.getKey(), !entry.getValue().isEmpty() ? CollectionsKt.first(entry.getValue()).getTitle() : ""));
        }
        // Observable.just emits the list once and completes, so each draft list yields exactly one
        // entity list in the flatMap.
        Observable<ArrayList<MissionDraftEntityVo>> observable = Observable.just(missionEntityDetailsList);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(missionEntityDetailsList)");
        return observable;
    }

    public final Observable<List<RecyclerRowItem<String>>> loadDraftRows(final String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        // Both zip inputs derive from this stream, so subscribing to the result subscribes to it
        // twice: once directly and once through flatMap.
        Observable draftsStream = this.missionDraftDao.observeAllDrafts();
        Observables observables = Observables.INSTANCE;
        Observable entitiesStream = draftsStream.flatMap(new Function<List<MissionDraftVo>, ObservableSource<? extends ArrayList<MissionDraftEntityVo>>>() {
            @Override
            public final ObservableSource<? extends ArrayList<MissionDraftEntityVo>> apply(List<MissionDraftVo> list) {
                Observable<ArrayList<MissionDraftEntityVo>> entities;
                Intrinsics.checkNotNullParameter(list, "list");
                List<MissionDraftVo> drafts = list;
                VoiceOverPPTDraftFragmentViewModel viewModel = VoiceOverPPTDraftFragmentViewModel.this;
                // Group the drafts by mission, keeping their order.
                Map<String, List<MissionDraftVo>> draftsByMission = new LinkedHashMap<>();
                for (Object item : drafts) {
                    MissionDraftVo missionDraftVo = (MissionDraftVo) item;
                    String missionId = missionDraftVo.getMissionId();
                    List<MissionDraftVo> missionDrafts = draftsByMission.get(missionId);
                    // The first draft of a mission creates its list, so every list holds at least
                    // one draft; drafts A(m1), B(m2), C(m1) give m1 to [A, C] and m2 to [B].
                    if (missionDrafts == null) {
                        missionDrafts = new ArrayList<>();
                        draftsByMission.put(missionId, missionDrafts);
                    }
                    missionDrafts.add(missionDraftVo);
                }
                entities = viewModel.buildEntityList(draftsByMission);
                return entities;
            }
        });
        Intrinsics.checkNotNullExpressionValue(entitiesStream, "draftsStream.flatMap { l…          )\n            }");
        // zip pairs the n-th draft list with the n-th entity list; since flatMap yields one entity
        // list per draft list, each row list is built from a matching pair.
        Observable<List<RecyclerRowItem<String>>> zipped = Observable.zip(draftsStream, entitiesStream, new VoiceOverPPTDraftFragmentViewModel$DraftEntityZipFunction<>(entityId));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Observable.zip(source1, …ombineFunction(t1, t2) })");
        return zipped;
    }

    public final Observable<List<RecyclerRowItem<String>>> deleteDraft(final String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        PublishSubject<MissionDraftVo> subject = this.draftSubject;
        // Publishing a new draft disposes the stream built for the previous one, so only the
        // latest draft's result goes on to the reload below.
        Observable result = subject.switchMap(new Function<MissionDraftVo, ObservableSource<? extends Integer>>() {
            @Override
            public final ObservableSource<? extends Integer> apply(final MissionDraftVo draftVo) {
                Intrinsics.checkNotNullParameter(draftVo, "draftVo");
                return Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public final void subscribe(ObservableEmitter<Integer> emitter) {
                        String audioUrl;
                        Intrinsics.checkNotNullParameter(emitter, "emitter");
                        // A null missionType makes the switch below throw a NullPointerException
                        // before any file is touched.
                        MissionType missionType = draftVo.getMissionType();
                        // Only recordings that were made in the app are removed from storage.
                        switch (missionType) {
                            case VOICE_OVER_PPT:
                                audioUrl = draftVo.getAudioUrl();
                                break;
                            case ROLE_PLAY:
                                // When isVideoBrowsed is true, the path is set blank, so the check
                                // below skips it and that video file is left in place.
                                audioUrl = draftVo.isVideoBrowsed() ? "" : draftVo.getVideoPath();
                                break;
                            default:
                                audioUrl = "";
                                break;
                        }
                        if (!StringsKt.isBlank(audioUrl)) {
                            File file = new File(audioUrl);
                            // A path that is set but no longer exists is passed over, and the
                            // stream still goes on to the DAO call.
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        // The DAO result is emitted only to trigger the next switchMap, which
                        // ignores its value.
                        emitter.onNext(VoiceOverPPTDraftFragmentViewModel.this.missionDraftDao.countDraftsByUserId(draftVo.getId()));
                    }
                }).subscribeOn(Schedulers.io());
            }
        }).switchMap(new Function<Integer, ObservableSource<? extends List<? extends RecyclerRowItem<String>>>>() {
            @Override
            public final ObservableSource<? extends List<RecyclerRowItem<String>>> apply(Integer it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Each trigger replaces the previous row stream with a fresh loadDraftRows
                // subscription for the same entityId, so the rows are rebuilt after every
                // deletion.
                return VoiceOverPPTDraftFragmentViewModel.this.loadDraftRows(entityId);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "deleteDraftSubject\n     …s(entityId)\n            }");
        return result;
    }
}
