/*
 * Handles navigation events the base handler leaves unhandled, moving from series details to
 * entity detail. Only entity-detail-series events act; any other event reaching onUnhandledEvent
 * is ignored.
 */
package com.caltavik.android.modules.series.details;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.vos.entity.Screen;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesDetailsNavigator extends NavEventHandler implements SeriesDetailsNavigation {
    @Override // com.caltavik.android.navigation.NavEventHandler
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof SeriesDestination.EntityDetailSeries) {
            // The arguments carry the entity id, the series id, the section as the entity view
            // type, and the SERIES screen name under fromScreen.
            Bundle bundle = new Bundle();
            bundle.putString("com.caltavik:ARG:Course:ENTITY_ID", ((SeriesDestination.EntityDetailSeries) navigationEvent).getEntityId());
            bundle.putString("com.caltavik:ARG:Series:SERIES_ID", ((SeriesDestination.EntityDetailSeries) navigationEvent).getSeriesId());
            bundle.putInt("com.caltavik:ARG:Course:ENTITY_VIEW_TYPE", ((SeriesDestination.EntityDetailSeries) navigationEvent).getSection());
            FragmentExtensionsKt.put(bundle, "fromScreen", Screen.SERIES.name());
            // Navigation options come from the base handler's getNavOptions.
            navController.navigate(R.id.action_series_details_to_entityDetail, bundle, getNavOptions());
        }
    }
}
