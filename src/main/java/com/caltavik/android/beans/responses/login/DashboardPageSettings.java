/*
 * Holds the dashboard display settings read from JSON under the keys view, allowLearnersToSwitch
 * and web_view_ttl. Equality, hashing and the text form use all three fields. The companion
 * supplies a fallback instance, and only view can change after construction.
 */
package com.caltavik.android.beans.responses.login;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardPageSettings {
    /**
     * Shared holder for getDefaultSettings, reached as DashboardPageSettings.Companion.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("view")
    private DashboardViewType view;
    @SerializedName("allowLearnersToSwitch")
    private final boolean allowLearnersToSwitch;
    @SerializedName("web_view_ttl")
    private final Integer webViewTtl;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final DashboardPageSettings getDefaultSettings() {
            // Fallback values are the OLD view, learner switching turned off and a TTL of 240.
            return new DashboardPageSettings(DashboardViewType.OLD, false, 240);
        }
    }

    public DashboardPageSettings(DashboardViewType view, boolean allowLearnersToSwitch, Integer webViewTtl) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.allowLearnersToSwitch = allowLearnersToSwitch;
        this.webViewTtl = webViewTtl;
    }

    public final DashboardViewType getView() {
        return this.view;
    }

    public final void setView(DashboardViewType dashboardViewType) {
        Intrinsics.checkNotNullParameter(dashboardViewType, "<set-?>");
        this.view = dashboardViewType;
    }

    public final Integer getWebViewTtl() {
        return this.webViewTtl;
    }

    /**
     * Folds the three fields with the multiplier 31, counting a null field as 0 and true as 1. For
     * example, allowLearnersToSwitch true and webViewTtl null give (viewHash*31 + 1)*31.
     */
    public int hashCode() {
        DashboardViewType dashboardViewType = this.view;
        int result = (dashboardViewType != null ? dashboardViewType.hashCode() : 0) * 31;
        boolean z = this.allowLearnersToSwitch;
        int i = 0;
        if (z) {
            i = 1;
        }
        int result2 = (result + i) * 31;
        Integer num = this.webViewTtl;
        return result2 + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return "DashboardPageSettings(view=" + this.view + ", allowLearnersToSwitch=" + this.allowLearnersToSwitch + ", webViewTtl=" + this.webViewTtl + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardPageSettings)) {
            return false;
        }
        DashboardPageSettings dashboardPageSettings = (DashboardPageSettings) other;
        // Equal only when view, the switch flag and the TTL all match; areEqual treats two nulls
        // as equal.
        return Intrinsics.areEqual(this.view, dashboardPageSettings.view) && this.allowLearnersToSwitch == dashboardPageSettings.allowLearnersToSwitch && Intrinsics.areEqual(this.webViewTtl, dashboardPageSettings.webViewTtl);
    }
}
