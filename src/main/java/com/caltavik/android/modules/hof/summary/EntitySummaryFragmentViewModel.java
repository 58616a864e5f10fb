/*
 * Builds the row list for an entity summary screen (e-sign, score, certificate, next module and
 * series rows) and runs the storage permission and folder pick that sharing needs. loadSummary
 * combines the current entity, its gamification record with the badge thumbnail filled in and,
 * when an id is given, the next entity. When the entity has a series name it also adds the first
 * series entry, and buildSummaryList turns each snapshot into rows. The permission flow runs
 * through shared subjects: a PermissionRequest pushed into viewEvents leads either to app settings
 * or to a storage request whose raw results go to permissionResults. Once shareFileAfterPermission
 * is subscribed, a value on permissionGrants starts the document tree request that is given
 * shareUri. A SavedStateHandle keeps the e-sign sheet flags across recreation.
 */
package com.caltavik.android.modules.hof.summary;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.PassingCutOffUnitType;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.util.DocumentTreeAccess;
import com.caltavik.android.util.PermissionStateChange;
import com.caltavik.android.util.PermissionUtilsKt;
import com.caltavik.android.util.TimeFormat;
import com.caltavik.android.UserSession;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.downloader.request.DownloadRequest;
import com.splunk.android.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.reactivestreams.Publisher;

public final class EntitySummaryFragmentViewModel extends BaseViewModel {

    private final SavedStateHandle savedStateHandle;
    private final EntityDataSource entityRepository;
    private final ResourceProvider resourceHelper;
    private final LearningObjectDataSource contentDataRepository;
    private final SeriesDataSource seriesDataRepository;
    /**
     * Returned by markESignSheetShown and getRetryEvents; no method in this class emits into it.
     */
    private final PublishSubject<Unit> retryEvents;

    /**
     * Set and read only through setEntity and getEntity; the row builders use their own
     * parameters, not this field.
     */
    private EntityVoLite entity;
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private SummaryRowItem selectedItem;
    /**
     * Source for handleTurnOnPermission; getPermissionRequests returns the same subject.
     */
    private final PublishSubject<ViewEvent> viewEvents;
    /**
     * Passed to requestTreeUri by shareFileAfterPermission; getShareUri and
     * getSelectedDirectoryUri return this same instance.
     */
    private MutableLiveData<Uri> shareUri;
    /**
     * Exposed by getDownloadEvents and getDownloadRequests; no method in this class emits into it
     * or subscribes to it.
     */
    private final PublishProcessor<DownloadRequest> downloadEvents;
    /**
     * Receives every result list of a storage request, denied ones included, before the granted
     * filter runs.
     */
    private final PublishSubject<List<PermissionStateChange>> permissionResults;
    /**
     * Each value, whatever it is, starts a new document tree request in shareFileAfterPermission;
     * getDocumentAccessRequests returns the same subject.
     */
    private final PublishSubject<Boolean> permissionGrants;
    private final UserSession userContext;

    public final PublishSubject<Boolean> getPermissionGrants() {
        return this.permissionGrants;
    }

    public final PublishProcessor<DownloadRequest> getDownloadEvents() {
        return this.downloadEvents;
    }

    /**
     * A nextEntityId of "-1" or "" (the lists that open a module pass none) means there is no next module. The third slot of the triple is then
     * null and the next-module row is left out. Every emission is turned into a fresh row list.
     */
    public final Flowable<List<SummaryRowItem>> loadSummary(String entityId, String nextEntityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(nextEntityId, "nextEntityId");
        Flowable stream;
        String message;
        // combineLatest emits nothing until every source has emitted once, then emits again
        // whenever any source emits.
        if (Intrinsics.areEqual(nextEntityId, "-1") || nextEntityId.isEmpty()) {
            stream = Flowable.combineLatest(this.fetchEntity(entityId), this.fetchGamificationEntity(entityId), new EntityWithBadgeCombiner<>());
            // These strings only label the null check that follows.
            message = "Flowable.combineLatest(s\u2026ombineFunction(t1, t2) })";
        } else {
            stream = Flowable.combineLatest(this.fetchEntity(entityId), this.fetchGamificationEntity(entityId), this.fetchEntity(nextEntityId), new EntityTripleCombiner<>());
            message = "Flowable.combineLatest(s\u2026neFunction(t1, t2, t3) })";
        }
        Intrinsics.checkExpressionValueIsNotNull(stream, message);
        // switchMap drops the series lookup of an older snapshot once a newer snapshot arrives, so
        // stale series rows never replace fresh ones.
        Flowable mydata = stream.switchMap(new Function<Triple<GamificationEntityVO, EntityVoLite, EntityVoLite>, Publisher<? extends List<SummaryRowItem>>>() {
            @Override
            public final Publisher<? extends List<SummaryRowItem>> apply(Triple<GamificationEntityVO, EntityVoLite, EntityVoLite> triple) {
                Intrinsics.checkNotNullParameter(triple, "triple");
                GamificationEntityVO gamificationEntity = triple.getFirst();
                EntityVoLite entityVoLite = triple.getSecond();
                EntityVoLite nextEntity = triple.getThird();
                Flowable summaryFlowable;
                // Without a series name no series lookup is made and the series row is left out.
                if (entityVoLite.getSeriesName() == null || entityVoLite.getSeriesName().length() == 0) {
                    summaryFlowable = Flowable.just(buildSummaryList(gamificationEntity, entityVoLite, nextEntity, null));
                    Intrinsics.checkNotNullExpressionValue(summaryFlowable, "Flowable.just(mapToSumma\u2026ntity, nextEntity, null))");
                    return summaryFlowable;
                } else {
                    summaryFlowable = mapToSummary(triple);
                    return summaryFlowable;
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(mydata, "if (nextEntityId == \"-1\"\u2026)\n            }\n        }");
        return mydata;
    }

    public final EntityVoLite getEntity() {
        return this.entity;
    }

    public final MutableLiveData<Uri> getShareUri() {
        return this.shareUri;
    }

    public final PublishSubject<Unit> getRetryEvents() {
        return this.retryEvents;
    }

    public final SummaryRowItem getSelectedItem() {
        return this.selectedItem;
    }

    public final PublishSubject<ViewEvent> getViewEvents() {
        return this.viewEvents;
    }

    public final boolean hasESignSheetBeenShown() {
        // An absent key reads as false until markESignSheetShown stores true.
        Boolean haveShown = this.savedStateHandle.get("HAS_ESIGN_BOTTOMSHEET_DISPLAYED_ONCE");
        return haveShown != null ? haveShown : false;
    }

    public final Observable<List<PermissionStateChange>> getPermissionResults() {
        return this.permissionResults;
    }

    /**
     * Returns the trigger whose every value fetches the entity and shows the e-sign sheet.
     */
    public final PublishSubject<Unit> markESignSheetShown() {
        // The flag is kept in saved state, so hasESignSheetBeenShown stays true after the view
        // model is recreated.
        this.savedStateHandle.set("HAS_ESIGN_BOTTOMSHEET_DISPLAYED_ONCE", true);
        return this.retryEvents;
    }

    public final void setEntity(EntityVoLite entitylite) {
        this.entity = entitylite;
    }

    public final void setSelectedItem(SummaryRowItem summaryrowitem) {
        this.selectedItem = summaryrowitem;
    }

    public final boolean shouldShowESignAutomatically() {
        // Defaults to true when the key is absent; no method in this class writes this key.
        Boolean shouldShow = this.savedStateHandle.get("SHOULD_SHOW_ESIGN_AUTOMATICALLY");
        return shouldShow != null ? shouldShow : true;
    }

    public final Observable<Boolean> handleTurnOnPermission() {
        // The first filter passes only PermissionRequest events, which is why the casts below
        // hold.
        Observable obs = viewEvents.filter((Predicate<ViewEvent>)TurnOnPermissionFilter.INSTANCE).filter(new Predicate<ViewEvent>() {
            @Override
            public boolean test(ViewEvent turnOnPermission) {
                Intrinsics.checkNotNullParameter(turnOnPermission, "turnOnPermission");
                if (((ViewEvent.PermissionRequest) turnOnPermission).isGranted()) {
                    // A request flagged as granted sends the user to app settings and goes no
                    // further; only ungranted requests reach the storage request.
                    getNavigationRelay().accept(new AppTarget.GoToAppSettings(null,1, null));
                }
                return !((ViewEvent.PermissionRequest) turnOnPermission).isGranted();
            }
        }).switchMap(new Function<ViewEvent, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(ViewEvent turnOnPermission) {
                Intrinsics.checkNotNullParameter(turnOnPermission, "turnOnPermission");
                // Uses the fragment carried by the event; with switchMap, a newer request drops an
                // older one that has not finished.
                return requestStoragePermission(((ViewEvent.PermissionRequest) turnOnPermission).getFragment());
            }
        });
        Intrinsics.checkNotNullExpressionValue(obs, "viewEvents // turnOnPerm\u2026).fragment)\n            }");
        return obs;
    }

    public final Observable<Boolean> shareFileAfterPermission(final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Observable obs = permissionGrants.switchMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public  ObservableSource<? extends Boolean> apply(Boolean it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The emitted Boolean is ignored, and switchMap drops the previous tree request
                // when a new value arrives.
                return DocumentTreeAccess.INSTANCE.requestTreeUri(fragment, getShareUri());
            }
        });
        return obs;
    }

    private final Observable<Boolean> requestStoragePermission(Fragment fragment) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        // Asks for the write-external-storage permission alone.
        Observable obs = PermissionUtilsKt.requestPermissions(rxPermissions, new ArrayList<>(CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})),fragment).doOnNext(new Consumer<List<PermissionStateChange>>() {
            @Override
            public final void accept(List<PermissionStateChange> it) {
                // Forwarded before filtering, so subscribers of getPermissionResults also see
                // outcomes that are denied.
                permissionResults.onNext(it);
            }
        }).filter(PermissionGrantedPredicate.INSTANCE).map(PermissionsToTrueMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(obs, "RxPermissions(fragment)\n\u2026            .map { true }");
        return obs;
    }

    private final Flowable<EntityVoLite> fetchEntity(String entityId) {
        return entityRepository.observeEntityLite(entityId);
    }

    private final Flowable<GamificationEntityVO> fetchGamificationEntity(String entityId) {
        Flowable flowable = entityRepository.observeGamificationEntity(entityId).flatMap(new Function<GamificationEntityVO, Publisher<? extends GamificationEntityVO>>() {
            @Override
            public final Publisher<? extends GamificationEntityVO> apply(GamificationEntityVO lo) {
                Intrinsics.checkNotNullParameter(lo, "lo");
                // With no media ids or a negative badge index, the record passes through with its
                // thumbnail unchanged.
                if (lo.getRefMediaIds() == null || lo.getRefMediaIds().isEmpty() || lo.getCurrentBadgeIdx() < 0) {
                    return Flowable.just(lo);
                }
                // The image at the current badge index is looked up, and its title becomes the
                // thumbnail of the same record. For example, index 2 picks the third id. flatMap
                // starts a lookup for each emission and does not cancel earlier ones.
                return contentDataRepository.getImage(lo.getRefMediaIds().get(lo.getCurrentBadgeIdx())).toFlowable().map(new BadgeThumbnailMapper<>(lo));
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "entityRepository\n       \u2026          }\n            }");
        return flowable;
    }

    private final Flowable<List<SummaryRowItem>> mapToSummary(Triple<GamificationEntityVO, EntityVoLite, EntityVoLite> triple) {
        GamificationEntityVO gamificationEntity = triple.getFirst();
        EntityVoLite entity = triple.getSecond();
        EntityVoLite nextEntity = triple.getThird();
        // LATEST keeps only the newest series list when the consumer falls behind.
        Flowable<List<SeriesListVO>> flowable = seriesDataRepository.getSeriesItems(entity.getSeriesId()).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "seriesDataRepository\n   \u2026kpressureStrategy.LATEST)");

        Flowable mydata = FlowableExtensions.transformErrorToResult(flowable).map(new Function<Result<List<SeriesListVO>>, List<SummaryRowItem>>() {
            @Override
            public final List<SummaryRowItem> apply(Result<List<SeriesListVO>> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // A result that is not a Success, or a Success with null data, gives a null
                // series, which leaves out the back-to-series row. Otherwise only the first entry
                // of the list is used, and an empty list also gives null.
                return buildSummaryList(gamificationEntity, entity, nextEntity, (!(result instanceof Result.Success)) ? null :
                        (((Result.Success) result).getData() != null) ? (SeriesListVO)(CollectionsKt.firstOrNull((List)
                                ((Result.Success)result).getData())) : null);
            }
        });

        Intrinsics.checkNotNullExpressionValue(mydata, "seriesDataRepository\n   \u2026)?.data?.firstOrNull()) }");
        return mydata;
    }

    private final String formatSeriesStatus(SeriesListVO vo) {
        // A null series gives a null status.
        String status = null;
        if (vo != null) {
            // With 2 of 5 modules done, completed_module_status is formatted with (2, 5). With 0
            // done, module_count receives only the total, 5.
            if (vo.getCompletedEntityCount() > 0) {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                Object[] args = new Object[]{vo.getCompletedEntityCount(), vo.getEntityCount()};
                String format = resourceHelper.getStringResource(R.string.completed_module_status);
                status = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(status, "java.lang.String.format(format, *args)");
            } else {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                Object[] args = new Object[]{vo.getEntityCount()};
                String format = resourceHelper.getStringResource(R.string.module_count);
                status = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(status, "java.lang.String.format(format, *args)");
            }
        }
        return status;
    }

    private final EntitySummaryProgressItem buildScoreItem(GamificationEntityVO vo, EntityVoLite entity) {
        // The score and max score come straight from the gamification record, and the message
        // comes from passOrFailMessage.
        int maxScore = vo.getMaxScore();
        int score = vo.getScore();
        String passOrFail = passOrFailMessage(vo, entity);
        SummaryAction.DummyModuleAction action = new SummaryAction.DummyModuleAction("1");
        // The passing cut-off and type come from the entity; a null entity or type falls back to
        // EntityType.UNKNOWN.
        return new EntitySummaryProgressItem(maxScore, score, 0, "1", passOrFail, "", "", -1, "", action, entity != null ? entity.getPassingCutOff() : null, entity != null && entity.getEntityType() != null ? entity.getEntityType() : EntityType.UNKNOWN, entity);
    }

    private final SummaryRowItem buildESignItem(EntityVoLite entity) {
        String body;
        // Only COURSE and UPDATE get a message naming the module type; any other type still gets
        // the row, with an empty body.
        switch (entity.getEntityType()){
            case COURSE:
                body = resourceHelper.getFormattedString(R.string.esign_to_complete,
                        resourceHelper.getStringResource(R.string.fullform_module_type_course));
                break;
            case UPDATE:
                body = resourceHelper.getFormattedString(R.string.esign_to_complete,
                        resourceHelper.getStringResource(R.string.fullform_module_type_quick_update));
                break;
            default:
                body = "";
                break;
        }
        // Row id "5", paired with a dismiss action.
        return new ActionSummaryItem("5", body, SummaryAction.DismissAction.INSTANCE, entity);
    }

    private final String passOrFailMessage(GamificationEntityVO vo, EntityVoLite entity) {
        // A null entity or any type other than ASSESSMENT gets the plain summary title, whatever
        // the score.
        if (entity == null || entity.getEntityType() != EntityType.ASSESSMENT) {
            return resourceHelper.getStringResource(R.string.summary_title);
        }
        int maxScore = vo.getMaxScore();
        PassingCutOffVo passingCutOff = entity.getPassingCutOff();
        Integer cutOffScore = passingCutOff != null ? passingCutOff.getScore() : null;
        PassingCutOffVo passingCutOffForUnit = entity.getPassingCutOff();
        PassingCutOffUnitType unitType = passingCutOffForUnit != null ? passingCutOffForUnit.getUnitType() : null;
        // minimum score needed to pass
        int cutoff = 0;
        // When there is no cut-off score, or its unit is neither PERCENT nor NUMBER, the cutoff
        // stays 0, so any score of 0 or more passes.
        if (cutOffScore != null) {
            if (unitType == PassingCutOffUnitType.PERCENT) {
                // Truncates toward zero: a max of 20 at 70 gives 14, and a max of 15 at 65 gives
                // 9.75, which becomes 9.
                cutoff = (int) (maxScore * (cutOffScore.intValue() / 100.0));
            } else if (unitType == PassingCutOffUnitType.NUMBER) {
                // The cut-off value is subtracted from the max score: a max of 20 with 5 gives a
                // cutoff of 15.
                cutoff = maxScore - cutOffScore.intValue();
            }
        }
        // Reaching the cutoff exactly counts as passed.
        return vo.getScore() >= cutoff ? resourceHelper.getStringResource(R.string.assessment_summary_passed_msg) :
                resourceHelper.getStringResource(R.string.assessment_summary_failed_msg);
    }


    private final SummaryRowItem createItem(String id, String title, String subTitle, String body, int imageId, String thumbUrl, SummaryAction action, EntityType entityType, EntityVoLite entitylite) {
        return new SummaryRowItem(id, title, subTitle, body, imageId, thumbUrl, action, null, entityType, entitylite);
    }

    private final List<SummaryRowItem> buildSummaryList(GamificationEntityVO vo, EntityVoLite entity, EntityVoLite nextEntity, SeriesListVO series) {
        // Rows are added in a fixed order: e-sign, score, certificate, next module, series. Each
        // is added only when its condition holds, so the list can be empty.
        List<SummaryRowItem> rowItems = (List)(new ArrayList());
        // The e-sign row needs shouldDisplayESign, given the company's e-sign module types, and
        // isESigned equal to false exactly; a null isESigned adds no row.
        if (entity.shouldDisplayESign(userContext.getCompanySettings().getESignatureEnabledModuleTypes()) && Intrinsics.areEqual(entity.isESigned(), false)) {
            rowItems.add(buildESignItem(entity));
        }
        // A max score of 0 or less leaves out the score row.
        if (vo.getMaxScore() > 0) {
            rowItems.add(buildScoreItem(vo, entity));
        }
        // The certificate row needs the received flag and a non-empty certificate url.
        if (vo.getCertificateRecieved() && !(vo.getCertificateUrl() == null || vo.getCertificateUrl().length() == 0)) {
            String body;
            // Without an expiry the body is empty.
            if (vo.getCertificateExpiringOn() == null) {
                body = "";
            } else {
                Long finalExpiryTime = vo.getCertificateExpiringOn();
                Intrinsics.checkNotNull(finalExpiryTime);
                // The expiry is multiplied by 1000 before formatting, so the stored value is read
                // as seconds. isCertificateExpired chooses between the expired text and the
                // validity text.
                if (vo.isCertificateExpired()) {
                    body = resourceHelper.getFormattedString(R.string.certificate_expired,
                            TimeFormat.formatDateWithYear((long) (finalExpiryTime) * 1000L));
                } else {
                    body = resourceHelper.getFormattedString(R.string.certificate_validity,
                            TimeFormat.formatDateWithYear((long) (finalExpiryTime) * 1000L));
                }
            }
            // create summary item for certificate item
            String title =  resourceHelper.getStringResource(R.string.certificate);
            String subTitle = resourceHelper.getStringResource(R.string.certificate_achieved);
            String thumbUrl = vo.getCertificateUrl();
            int icon = R.drawable.ic_download_certificate;
            String url = vo.getCertificateUrl();
            Intrinsics.checkNotNull(url);
            SummaryAction action = (SummaryAction)(new SummaryAction.DownloadCertificateAction(url));
            // Row id "2". The certificate url serves as both the thumbnail and the download
            // target, and the entity type is left null.
            rowItems.add(createItem("2", title, subTitle, body, icon, thumbUrl, action, null, entity));
        }
        // nextEntity is non-null only on the three-source path of loadSummary.
        if (nextEntity != null) {
            String title =  resourceHelper.getStringResource(R.string.next_module);
            String subTitle =  nextEntity.getValidEntityName();
            // The body is the next entity's due date text, which also depends on its frozen state.
            String body = DashboardBindings.Companion.formatDueDate(resourceHelper.getContext(),
                    nextEntity.getDueDateInMillis(), false, nextEntity.isEntityFreezed());
            String thumbUrl = nextEntity.getThumbUrl();
            int icon = R.drawable.ic_more_summary;
            String id = nextEntity.getId();
            SummaryAction action = (SummaryAction)(new SummaryAction.NextModuleAction(id));
            // Row id "3". It is tied to the next entity, and its action carries that entity's id.
            rowItems.add(createItem("3", title, subTitle, body, icon, thumbUrl, action, null, nextEntity));
        }
        if (series != null) {
            String title =  resourceHelper.getStringResource(R.string.back_to_series);
            String subTitle = series.getName();
            String body = formatSeriesStatus(series);
            if (body == null) {
                body = "";
            }
            String thumbUrl = series.getThumbUrl();
            int icon = R.drawable.ic_more_summary;
            String seriesId = series.getId();
            SummaryAction action = (SummaryAction)(new SummaryAction.NextSeriesAction(seriesId, series.getVisibilityType()));
            // Row id "4". Unlike the other rows built through createItem, this one carries the
            // current entity's type.
            rowItems.add(createItem("4", title, subTitle, body, icon, thumbUrl, action, entity.getEntityType(), entity));
        }
        return (List)rowItems;
    }
    // The names the summary fragment reads.
    public final MutableLiveData<Uri> getSelectedDirectoryUri() {
        return this.shareUri;
    }

    /**
     * Returns the same subject as getPermissionGrants, so a value pushed through either getter
     * drives shareFileAfterPermission.
     */
    public final PublishSubject<Boolean> getDocumentAccessRequests() {
        return this.permissionGrants;
    }

    /**
     * Returns the same subject as getViewEvents.
     */
    public final PublishSubject<ViewEvent> getPermissionRequests() {
        return this.viewEvents;
    }

    /**
     * Each call builds a new chain, so two subscriptions would each request permission for the
     * same event.
     */
    public final Observable<Boolean> getStoragePermissionUpdates() {
        return handleTurnOnPermission();
    }

    public final PublishProcessor<DownloadRequest> getDownloadRequests() {
        return this.downloadEvents;
    }

    public final Flowable<List<SummaryRowItem>> getSummaryItems(String entityId, String nextEntityId) {
        // Builds a new summary flow on every call.
        return loadSummary(entityId, nextEntityId);
    }

    public final PublishRelay<Destination> getNavigationObservable() {
        return getNavigationRelay();
    }

    public final boolean isAssetHubEnabled() {
        // A null setting counts as disabled.
        return Intrinsics.areEqual(userContext.getCompanySettings().isAssetHubEnabled(), Boolean.TRUE);
    }

    public final void incrementConsecutiveUsage() {
        userContext.incrementConsecutiveUsage();
    }

    /** The page view is sent once while the page stays visible. */
    public final void onPageVisible(AnalyticsEvent event) {
        trackEvent(event);
    }

    /** Hiding the page lets the next showing send its page view again. */
    public final void onPageHidden() {
        clearTrackedEvents();
    }

    public interface Factory extends ViewModelCreator<EntitySummaryFragmentViewModel> {}

    public EntitySummaryFragmentViewModel(SavedStateHandle handle, EntityDataSource entityRepository, ResourceProvider resourceHelper, LearningObjectDataSource contentDataRepository, SeriesDataSource seriesDataRepository, UserSession userContext) {
        super();
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(entityRepository, "entityRepository");
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceHelper");
        Intrinsics.checkNotNullParameter(contentDataRepository, "contentDataRepository");
        Intrinsics.checkNotNullParameter(seriesDataRepository, "seriesDataRepository");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        this.savedStateHandle = handle;
        this.entityRepository = entityRepository;
        this.resourceHelper = resourceHelper;
        this.contentDataRepository = contentDataRepository;
        this.seriesDataRepository = seriesDataRepository;
        this.userContext = userContext;
        // Publish subjects keep no value: anything emitted before a subscriber attaches is lost to
        // that subscriber.
        PublishSubject retryEvents = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(retryEvents, "PublishSubject.create<Unit>()");
        this.retryEvents = retryEvents;
        PublishSubject permissionResults = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(permissionResults, "PublishSubject.create<List<Permission>>()");
        this.permissionResults = permissionResults;
        PublishSubject baseViewEvents = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(baseViewEvents, "PublishSubject.create()");
        this.viewEvents = baseViewEvents;
        PublishProcessor downloadEvents = PublishProcessor.create();
        Intrinsics.checkNotNullExpressionValue(downloadEvents, "PublishProcessor.create()");
        this.downloadEvents = downloadEvents;
        // Starts with no value until requestTreeUri or a caller sets one.
        this.shareUri = new MutableLiveData();
        PublishSubject permissionGrants = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(permissionGrants, "PublishSubject.create()");
        this.permissionGrants = permissionGrants;
    }

    /**
     * The private constructor lets only classes nested in this file extend it; PermissionRequest
     * is the single subtype shown.
     */
    public abstract static class ViewEvent {
        public static final class PermissionRequest extends ViewEvent {
            private final Fragment fragment;
            /**
             * When true, handleTurnOnPermission opens app settings instead of requesting the
             * permission.
             */
            private final boolean granted;

            public final Fragment getFragment() {
                return this.fragment;
            }

            public final boolean isGranted() {
                return granted;
            }

            public PermissionRequest(Fragment fragment, boolean granted) {
                super();
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                this.fragment = fragment;
                this.granted = granted;
            }
        }

        private ViewEvent() {
        }
    }
}
