/*
 * Adds nothing to DashboardWebViewHolder; the view model reads and sets its inherited visible and
 * loading flags.
 */
package com.caltavik.android.modules.asset;

import com.caltavik.android.modules.dashboard.DashboardWebViewHolder;

public final class AssetHubWebViewCaching extends DashboardWebViewHolder {
    public AssetHubWebViewCaching() {
    }
}
