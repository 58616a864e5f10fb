/*
 * Overrides NavEventHandler.onUnhandledEvent for the entity details screen. The method checks the
 * destination's runtime type and acts on five route types. For content detail it launches
 * ContentDetailActivity through the hosting fragment's activity. For the others it navigates the
 * NavController to the hall of fame, in-app web view, QR scanner or full-screen image destination,
 * each with its own argument bundle. A destination of any other type matches no branch and is
 * ignored.
 */
package com.caltavik.android.modules.entity.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.navigation.RouteNavigator;
import com.splunk.android.R;

public final class EntityDetailsNavigator extends NavEventHandler implements RouteNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination destination) {
        // Both arguments are checked up front, so a null NavController or destination throws
        // before any branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "navigationEvent");
        if (destination instanceof PageRoute.ContentDetailRoute) {
            PageRoute.ContentDetailRoute contentDetailRoute = (PageRoute.ContentDetailRoute) destination;
            // Content detail opens as a separate activity rather than a NavController destination,
            // so every route field is packed into one Bundle of extras. The screen name is fixed
            // to ENTITY_DETAILS.
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("com.caltavik:ARG:Detail:PAGE_TYPE", contentDetailRoute.getPageType()), kotlin.TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", contentDetailRoute.getEntityId()), kotlin.TuplesKt.to("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", contentDetailRoute.getNextEntityId()), kotlin.TuplesKt.to("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", contentDetailRoute.getLearningObjectId()), kotlin.TuplesKt.to("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", contentDetailRoute.getEntityVersion()), kotlin.TuplesKt.to("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", contentDetailRoute.isHallOfFame()), kotlin.TuplesKt.to("viaDeepLink", contentDetailRoute.getViaDeepLink()), kotlin.TuplesKt.to("via_notification", contentDetailRoute.getViaNotification()), kotlin.TuplesKt.to("via_push_notification", contentDetailRoute.getViaPushNotification()), kotlin.TuplesKt.to("com.caltavik:ARG:SCREEN_NAME", "ENTITY_DETAILS"));
            Fragment fragment = getFragment();
            // This branch needs a fragment from the base class that is attached to a live
            // activity; if either is null, the event is dropped with no fallback navigation.
            if (fragment != null) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // IntentExtrasApplier copies the whole bundle onto the intent through
                    // putExtras.
                    kotlin.jvm.functions.Function1 extrasApplier = new IntentExtrasApplier(bundle);
                    Intent intent = new Intent(activity, ContentDetailActivity.class);
                    extrasApplier.invoke(intent);
                    // Started for a result with request code 1000 and no options bundle, so any
                    // result comes back to the hosting activity under that code.
                    activity.startActivityForResult(intent, 1000, null);
                }
            }
        } else if (destination instanceof PageRoute.HallOfFameRoute) {
            PageRoute.HallOfFameRoute hallOfFameRoute = (PageRoute.HallOfFameRoute) destination;
            // The hall of fame destination gets the entity ids, the view type and two boolean
            // flags, and it uses the shared nav options from the base class.
            navController.navigate(R.id.action_entityDetailsFragment_to_hof_fragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("com.caltavik:ARG:Course:ENTITY_ID", hallOfFameRoute.getEntityId()), new kotlin.Pair<>("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", hallOfFameRoute.getNextEntityId()), new kotlin.Pair<>("com.caltavik:ARG:EntityList:VIEW_TYPE", hallOfFameRoute.getViewType()), new kotlin.Pair<>("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", hallOfFameRoute.isHallOfFame()), new kotlin.Pair<>("com.caltavik:ARG:EntityList:OPEN_HOF", hallOfFameRoute.isOpenHOF())), getNavOptions());
        } else if (destination instanceof PageRoute.EntityWebViewRoute) {
            // Starts from an empty bundle and adds only the url string.
            Bundle webViewBundle = androidx.core.os.BundleKt.bundleOf();
            webViewBundle.putString("url", ((PageRoute.EntityWebViewRoute) destination).getUrl());
            navController.navigate(R.id.action_entityDetailsFragment_to_inAppWebviewFragment, webViewBundle, getNavOptions());
        } else if (destination instanceof PageRoute.QrCodeScannerRoute) {
            PageRoute.QrCodeScannerRoute qrCodeScannerRoute = (PageRoute.QrCodeScannerRoute) destination;
            // The QR scanner receives the entity id, the series id and the entity object itself,
            // each under its own key.
            navController.navigate(R.id.actionToQRCodeFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("com.caltavik:ARG:Course:ENTITY_ID", qrCodeScannerRoute.getEntityId()), new kotlin.Pair<>("com.caltavik:ARG:Series:SERIES_ID", qrCodeScannerRoute.getSeriesId()), new kotlin.Pair<>("com.caltavik:ARG:Course:ENTITY", qrCodeScannerRoute.getEntityVo())), getNavOptions());
        } else if (destination instanceof AppTarget.PreviewImage) {
            Bundle previewBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("com.caltavik:ARGS:SupportedDocument:IMAGE_URL", ((AppTarget.PreviewImage) destination).getImageUrl()));
            // Unlike the other branches, this one builds its options from getNavOptionsBuilder()
            // instead of using getNavOptions().
            navController.navigate(R.id.coachingLearnerFragmentToFullScreenActivity, previewBundle, getNavOptionsBuilder().build());
        }
    }
}
