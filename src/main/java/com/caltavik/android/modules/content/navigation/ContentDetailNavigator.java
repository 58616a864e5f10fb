/*
 * Handles navigation events the base NavEventHandler passes on as unhandled: an OpenSupportedDocs
 * target moves from the content detail screen to the full-screen content screen, carrying its
 * supported-documents list in the arguments bundle under a fixed key, and every other event is
 * ignored here.
 */
package com.caltavik.android.modules.content.navigation;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailCallbacks;
import com.splunk.android.R;

import kotlin.Pair;

public final class ContentDetailNavigator extends NavEventHandler implements ContentDetailCallbacks {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        if (navigationEvent instanceof AppTarget.OpenSupportedDocs) {
            navController.navigate(R.id.action_contentDetailFragment_to_fullScreenContentFragment,
                    androidx.core.os.BundleKt.bundleOf(new Pair<>("com.caltavik:ARGS:SupportedDocument:LIST",
                    ((AppTarget.OpenSupportedDocs) navigationEvent).getSupportedDocuments())));
        }
    }
}
