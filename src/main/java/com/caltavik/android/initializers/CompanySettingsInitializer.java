/*
 * Holds the preference store and company setting converter it was constructed with, and on
 * initialize builds a GlideImageLoader from those two. The Application argument is only
 * null-checked.
 */
package com.caltavik.android.initializers;

import android.app.Application;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.network.GlideImageLoader;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import kotlin.jvm.internal.Intrinsics;

public final class CompanySettingsInitializer implements AppInitializer {
    private final CompanySettingConverter companySettingConverter;
    private final RxSharedPreferences rxSharedPreferences;

    /**
     * Both dependencies are required; a null argument throws before either field is assigned.
     */
    public CompanySettingsInitializer(RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter) {
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(companySettingConverter, "companySettingConverter");
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The loader is built from the stored dependencies and is neither stored nor returned by
        // this class.
        new GlideImageLoader(this.rxSharedPreferences, this.companySettingConverter);
    }
}
