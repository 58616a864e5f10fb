package com.caltavik.android.modules.notification;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.navigation.ContentDestination;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.vos.entity.Screen;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the notification screen's Destination events onto NavController actions, using the view
 * model relay that NotificationFragment subscribes this navigator to. Three content destinations
 * are recognised, and each packs its own argument bundle; any other event passed here is ignored.
 */
public final class NotificationNavigator extends NavEventHandler {
	@Override protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
		if (navigationEvent instanceof ContentDestination.SeriesDetail) {
			ContentDestination.SeriesDetail seriesDetail = (ContentDestination.SeriesDetail) navigationEvent;
			// The series visibility type is stored by its enum name, so the receiving screen has
			// to read it back as a string.
			navController.navigate(R.id.action_notification_to_seriesDetailsFragment,
				BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Series:SERIES_ID", seriesDetail.getSeriesId()),
					new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", seriesDetail.getVisibilityType().name())),
				getNavOptions());
		} else if (navigationEvent instanceof ContentDestination.EntityDetailSeries) {
			Bundle bundle = new Bundle();
			ContentDestination.EntityDetailSeries entityDetailSeries =
				(ContentDestination.EntityDetailSeries) navigationEvent;
			bundle.putString("com.caltavik:ARG:Course:ENTITY_ID", entityDetailSeries.getEntityId());
			bundle.putString("com.caltavik:ARG:Series:SERIES_ID", entityDetailSeries.getSeriesId());
			// The entity-detail screen gets a fixed view type of 2 and a fromScreen tag so it
			// knows it was opened from notifications.
			bundle.putInt("com.caltavik:ARG:Course:ENTITY_VIEW_TYPE", 2);
			FragmentExtensionsKt.put(bundle, "fromScreen", Screen.NOTIFICATIONS.name());
			navController.navigate(R.id.action_notification_to_entityDetail, bundle, getNavOptions());
		} else if (navigationEvent instanceof ContentDestination.Announcement) {
			// Unlike the two detail screens, the announcement dialog is opened without
			// getNavOptions and receives the whole notification object, not just its ids.
			navController.navigate(R.id.action_notification_to_announcementNotificationDialog,
				BundleKt.bundleOf(new Pair<>("com.caltavik:ARGS:NOTIFICATION_VO",
					((ContentDestination.Announcement) navigationEvent).getNotificationVo())));
		}
	}
}
