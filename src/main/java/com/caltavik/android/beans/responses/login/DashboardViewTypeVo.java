package com.caltavik.android.beans.responses.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * NONE is both a real value and the result for any input that matches nothing.
 */
public enum DashboardViewTypeVo {
    NATIVE,
    WEBVIEW,
    NONE;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Matches after upper-casing the input with the default locale, so "webview" gives WEBVIEW
         * and "foo" gives NONE. A null input is rejected.
         */
        public final DashboardViewTypeVo from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            DashboardViewTypeVo[] values = DashboardViewTypeVo.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                DashboardViewTypeVo dashboardViewTypeVo = values[i];
                String name = dashboardViewTypeVo.name();
                String upperCase = findValue.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase()");
                if (Intrinsics.areEqual(name, upperCase)) {
                    return dashboardViewTypeVo;
                }
            }
            return DashboardViewTypeVo.NONE;
        }
    }
}
