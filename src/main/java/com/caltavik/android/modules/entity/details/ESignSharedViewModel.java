/*
 * Shares e-sign state among the entity screens. It holds the loaded full or lite entity, turns
 * transaction ids into ESignVo values, and answers whether e-sign is shown or pending under the
 * module types the company enables. A transaction id pushed into transactionIdSubject passes
 * through applySchedulers. switchMapSingle then loads the learner profile, logs an analytics event
 * and builds an ESignVo that goes out on eSignSubject, while errors go to ErrorHandler. Activity
 * results from ActivityResultBus with request code 1009 and an OK result trigger a learning-object
 * refresh. Both subscriptions join the base class disposables.
 */
package com.caltavik.android.modules.entity.details;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.entities.user.LearnerProfile;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.util.ActivityResultBus;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.vos.entity.ESignVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

public final class ESignSharedViewModel extends BaseNavigatorViewModel<Object> {

    private final SavedStateHandle handle;
    private final LearnerLocalDataSource learnerRepository;
    private final LearningObjectDataSource contentDataSource;
    private final UserSession userContext;
    private final SyncFetcher dataFetcher;
    /**
     * Input of the e-sign pipeline. PublishSubject keeps no value, so only ids pushed while the
     * constructor's subscription is live are handled.
     */
    private final PublishSubject<String> transactionIdSubject;
    private final PublishSubject<ESignVo> eSignSubject;

    /**
     * Set through setEntityVo or onEntityLoaded and null until then. In that case onActivityResult
     * uses entityVoLite instead.
     */
    public EntityVo entityVo;
    private EntityVoLite entityVoLite;

    public interface Factory extends ViewModelCreator<ESignSharedViewModel> {
    }

    public ESignSharedViewModel(SavedStateHandle handle, LearnerLocalDataSource learnerRepository, LearningObjectDataSource contentDataSource, UserSession userContext, SyncFetcher dataFetcher) {
        this.handle = handle;
        this.learnerRepository = learnerRepository;
        this.contentDataSource = contentDataSource;
        this.userContext = userContext;
        this.dataFetcher = dataFetcher;
        transactionIdSubject = PublishSubject.create();
        eSignSubject = PublishSubject.create();

        // switchMapSingle drops the profile load for an earlier id when a new id arrives, so only
        // the latest transaction yields an ESignVo. A failure in buildESignVo reaches ErrorHandler
        // and ends this subscription, after which later ids are not processed.
        Disposable subscribe =
                ObservableExtensions.applySchedulers(transactionIdSubject).switchMapSingle(transactionId -> buildESignVo(transactionId)).subscribe(
                        eSignSubject::onNext,
                        ErrorHandler::handleThrowable
                );
        DisposableKt.addTo(subscribe, getDisposables());

        // Receives every activity result on the shared bus for as long as this view model lives;
        // onActivityResult does the filtering by request code.
        Disposable disposable = ActivityResultBus.INSTANCE.getResults().subscribe(
                result -> onActivityResult(result.getRequestCode(), result.getResultCode())
        );
        DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Reads the learner profile on the io scheduler, records the e-signature click for the current
     * entity, then packs the entity, transaction id, name and profile picture into an ESignVo. A
     * null picture becomes an empty string. The entity is read when the profile arrives, so it is
     * whatever entityVo holds at that moment, possibly null.
     */
    private Single<ESignVo> buildESignVo(String transactionId) {
        return getLearnerProfile().subscribeOn(Schedulers.io()).doOnSuccess(
                learnerProfile -> ModuleEvents.INSTANCE.trackEsignatureClicked(getEntityVo())
        ).map(learnerProfile -> {
            return new ESignVo(getEntityVo(), transactionId, learnerProfile.getName(), learnerProfile.getProfilePic() == null ? "" : learnerProfile.getProfilePic());
        });
    }

    private String getEntityId() {
        final String entityId = handle.get("com.caltavik:ARG:Course:ENTITY_ID");
        return entityId == null ? "" : entityId;
    }

    public final EntityVo getEntityVo() {
        return entityVo;
    }

    public final Single<LearnerProfile> getLearnerProfile() {
        return learnerRepository.getLearnerProfile();
    }

    public final PublishSubject<ESignVo> getESignSubject() {
        return eSignSubject;
    }

    public final PublishSubject<String> getTransactionIdSubject() {
        return transactionIdSubject;
    }

    /**
     * An unset disabled flag means the leaderboard is enabled, so only an explicit true hides it.
     */
    public final boolean isLeaderBoardEnabled() {
        Boolean isDisabled = userContext.getCompanySettings().getDisabledLeaderBoardForAll();
        isDisabled = isDisabled == null ? false : isDisabled;
        return !isDisabled;
    }

    public final void onActivityResult(int requestCode, int resultCode) {
        // A successful e-sign result triggers a high priority refresh of the entity's learning objects
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            // A summary built again knows only the lite entity, which serves when entityVo is unset.
            String id = entityVo != null ? entityVo.getId() : entityVoLite.getId();
            String seriesId = entityVo != null ? entityVo.getSeriesId() : entityVoLite.getSeriesId();
            // The series id goes along with the entity id, with both boolean flags true, HIGH
            // priority and an empty final argument.
            dataFetcher.fetchEntityLearningObjects(id, true, true, seriesId, SyncPriority.HIGH, "");
        }
    }

    public final void setEntityVoLite(EntityVoLite entityVo) {
        this.entityVoLite = entityVo;
    }

    public final void setEntityVo(EntityVo entityVo) {
        this.entityVo = entityVo;
    }

    /**
     * Visibility depends both on the entity and on the module types that the company settings
     * enable for e-signature.
     */
    public final boolean isESignDisplayable(EntityVo entityVo) {
        return entityVo.shouldDisplayESign(userContext.getCompanySettings().getESignatureEnabledModuleTypes());
    }

    public final boolean isESignDisplayableLite(EntityVoLite entityVo) {
        return entityVo.shouldDisplayESign(userContext.getCompanySettings().getESignatureEnabledModuleTypes());
    }

    /**
     * Pending needs e-sign to be displayable and isESigned to be exactly FALSE. A null isESigned
     * therefore counts as not pending.
     */
    public final boolean isESignPending(EntityVo entityVo) {
        return isESignDisplayable(entityVo) && Boolean.FALSE.equals(entityVo.isESigned());
    }


    /**
     * Same rule as isESignPending, applied to the lite entity.
     */
    public final boolean isESignPendingLite(EntityVoLite entityVo) {
        return isESignDisplayableLite(entityVo) && Boolean.FALSE.equals(entityVo.isESigned());
    }

    /**
     * Looks up the entity by the course entity id from saved state, or by an empty id when that
     * argument is absent.
     */
    public final Single<EntityVo> getEntityVoSingle() {
        return contentDataSource.getEntity(getEntityId());
    }

    // The names the summary and course screens use for the members above. The summary asks for
    // the entity on the main thread, so the database read runs on the io scheduler.
    public final Single<EntityVo> fetchEntity() {
        return com.caltavik.android.core.rx.RxExtensionsKt.applyIOMainSchedulers(getEntityVoSingle());
    }

    /**
     * Stores the entity for later use by buildESignVo and onActivityResult. It returns the entity
     * unchanged so the call can sit inside a map step.
     */
    public final EntityVo onEntityLoaded(EntityVo entityVo) {
        setEntityVo(entityVo);
        return entityVo;
    }

    /**
     * Lite counterpart of onEntityLoaded; it fills the fallback that onActivityResult reads when
     * entityVo is null.
     */
    public final void onEntityLiteLoaded(EntityVoLite entityVo) {
        setEntityVoLite(entityVo);
    }

    public final EntityVo getESignInfo() {
        // May return null before onEntityLoaded or setEntityVo has run.
        return getEntityVo();
    }

    /**
     * Each built e-sign value asks the host to log in again for signing (request code 1009).
     */
    public final PublishSubject<ESignVo> getLoginForESignRequests() {
        return eSignSubject;
    }

    public final com.jakewharton.rxrelay2.PublishRelay<com.caltavik.android.navigation.Destination> getNavigationObservable() {
        // Exposes the base class navigation relay under the name the screens use.
        return getNavigationRelay();
    }
}
