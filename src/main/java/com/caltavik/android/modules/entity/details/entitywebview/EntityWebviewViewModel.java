/*
 * Holds the state of the entity content screen. It reads entity id, series id, lite entity and
 * origin screen from the SavedStateHandle, streams the full entity from the repository, and times
 * the load with PageTracker. loadEntityContent starts entity_detail tracking when a lite entity is
 * present, and stops it on each emitted entity; onReady starts it again. loadModule builds a
 * module URL from the stored company setting and pushes a web-view route onto the navigation
 * relay. entityVo is written by the fragment, not by this class.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.pagetracking.PageTracker;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;

import java.util.Arrays;
import java.util.Map;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import timber.log.Timber;

public class EntityWebviewViewModel extends BaseNavigatorViewModel<Object> {
    private final RxSharedPreferences rxSharedPreferences;
    private final CompanySettingConverter companySettingConverter;
    private final EntityRepository entityRepository;
    private final SavedStateHandle handle;
    /**
     * Latest entity handed in by the fragment; null until the first emission arrives.
     */
    private EntityVo entityVo;

    /**
     * Creator type that the fragment's ViewModelFactoryProducer wraps in a
     * SavedStateViewModelFactory.
     */
    public interface Factory extends ViewModelCreator<EntityWebviewViewModel> {
    }

    /**
     * Returns five attributes built from the lite entity, or an empty map when there is none.
     * redirected_from falls back to an empty string through getFromScreen.
     */
    private final Map<String, String> getModuleAttributes() {
        EntityVoLite entityVoLite = getEntityLite();
        if (entityVoLite != null) {
            return MapsKt.mapOf(
                    TuplesKt.to("module_id", entityVoLite.getId()),
                    TuplesKt.to("module_name", entityVoLite.getValidEntityName()),
                    TuplesKt.to("module_type", entityVoLite.getEntityType().name()),
                    TuplesKt.to("module_status", entityVoLite.getStatus().name()),
                    TuplesKt.to("redirected_from", getFromScreen()));
        }
        return MapsKt.emptyMap();
    }

    private final void trackEntityDetailView() {
        PageTracker.INSTANCE.startTracking("entity_detail", getModuleAttributes(), getEntityId(), true);
    }

    /**
     * Static accessor used by the doOnNext consumer in loadEntityContent, so the stop call reports
     * the same attributes as the start call.
     */
    public static final Map getAnalyticsParams(EntityWebviewViewModel model) {
        return model.getModuleAttributes();
    }

    private final String getCompanyUrl() {
        RxSharedPreferences preferences = rxSharedPreferences;
         // The default CompanySetting is returned when nothing is stored, so the cast and getUrl
         // work on that default rather than on null.
         CompanySetting companySetting = (CompanySetting) preferences.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting("", ""), companySettingConverter).get();
        return companySetting.getUrl();
    }

    public final String getEntityId() {
        // A missing id becomes an empty string, so callers always receive a non-null String.
        String str = (String) handle.get("com.caltavik:ARG:Course:ENTITY_ID");
        if (str != null) {
            return str;
        }
        return "";
    }

    public final EntityVo getEntityVo() {
        return entityVo;
    }

    public final EntityVoLite getEntityLite() {
        // May be null; loadEntityContent then skips both starting and stopping the load timing.
        return (EntityVoLite) handle.get("com.caltavik:ARG:Course:ENTITY_LITE");
    }

    public final String getSeriesId() {
        String str = (String) handle.get("com.caltavik:ARG:Series:SERIES_ID");
        if (str != null) {
            return str;
        }
        return "";
    }

    public final void loadModule(EntityVo entityVo, String seriesId) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        // A null entity produces no route at all.
        if (entityVo != null) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("https://%1s/mapi/v24/load_module?entityId=%2s&seriesId=%3s", Arrays.copyOf(new Object[]{getCompanyUrl(), entityVo.getId(), seriesId}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            // The route goes through the navigation relay, which the fragment's navigator
            // subscribes to only while the fragment is started.
            getNavigationRelay().accept(new PageRoute.EntityWebViewRoute(format, null, 2, null));
        }
    }

    public final void setEntityVo(EntityVo entityVo) {
        this.entityVo = entityVo;
    }

    @Override
    public void onReady() {
        // Unlike loadEntityContent, this starts tracking even without a lite entity; the
        // attributes are then an empty map.
        trackEntityDetailView();
    }

    public final Flowable<EntityVo> loadEntityContent() {
        // Without a lite entity, only an error is logged, but the entity stream is still returned.
        if (getEntityLite() != null) {
            trackEntityDetailView();
        } else {
            Timber.e("Entity details content load tracking error for" + getEntityId());
        }
         // The stop call runs on every emitted entity, not only the first, and only while a lite
         // entity is present.
         Flowable<EntityVo> stream = EntityDataSource.DefaultImpls.observeEntity(entityRepository, getEntityId(), getSeriesId(), true, true, false, 16, null).doOnNext(new Consumer<EntityVo>() {
            @Override
            public final void accept(EntityVo entityVo) {
                if (EntityWebviewViewModel.this.getEntityLite() != null) {
                    PageTracker.INSTANCE.stopTracking("entity_detail", EntityWebviewViewModel.getAnalyticsParams(EntityWebviewViewModel.this), EntityWebviewViewModel.this.getEntityId(), "content_load_time");
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(stream, "entityRepository\n       \u2026_LOAD_TIME)\n            }");
        return stream;
    }

    public final String getFromScreen() {
        // A missing origin screen becomes an empty string.
        String str = (String) handle.get("fromScreen");
        if (str != null) {
            return str;
        }
        return "";
    }

    public EntityWebviewViewModel(SavedStateHandle handle, RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter, EntityRepository entityRepository) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(companySettingConverter, "companySettingConverter");
        Intrinsics.checkNotNullParameter(entityRepository, "entityRepository");
        this.handle = handle;
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
        this.entityRepository = entityRepository;
    }
}
