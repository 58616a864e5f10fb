/*
 * Handles the destinations that reach onUnhandledEvent. An accreditation destination navigates to
 * the accreditation screen with its id and name in a bundle, and a certifications destination
 * navigates to the certifications screen. Any other destination is ignored.
 */
package com.caltavik.android.modules.performance.overview;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.CertificationDestination;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceOverviewNavigator extends NavEventHandler {

    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {

        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");

        if (navigationEvent instanceof CertificationDestination.AccreditationWebview) {
            // The bundle keys accreditationId and accreditationName are what the target receives,
            // so renaming one here changes the argument it gets.
            navController.navigate(R.id.action_performanceFragment_to_accreditationFragment,
                    BundleKt.bundleOf(new Pair[]{
                            TuplesKt.to("accreditationId", ((CertificationDestination.AccreditationWebview) navigationEvent).getAccreditationId()),
                            TuplesKt.to("accreditationName", ((CertificationDestination.AccreditationWebview) navigationEvent).getName())
                    }));
        } else if (navigationEvent instanceof CertificationDestination.Certifications) {
            // No arguments are passed, and the destination's title string is not used here.
            navController.navigate(R.id.action_performanceFragment_to_certificationsFragment);
        }
    }
}
