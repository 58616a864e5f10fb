/*
 * Defines the destinations reachable from the settings screen as immutable value objects on
 * Destination. Four of them carry only a name with a fixed default, so their no-argument
 * constructors pass mask 1 to pick that default. InAppWebview also holds a required URL. In each
 * class the name given to Destination is the same value stored in the class's own name field, and
 * equals and hashCode use exactly the fields shown in toString.
 */
package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the settings destinations; it adds no state of its own.
 */
public abstract class SettingsScreenDestination extends Destination {
    private SettingsScreenDestination(String name) {
        super(name, null);
    }

    /**
     * Ignores the marker and hands the name on unchanged.
     */
    public SettingsScreenDestination(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    /**
     * Destination for the password change screen; its default name is "CHANGE_PASSWORD".
     */
    public static final class ChangePassword extends com.caltavik.android.navigation.SettingsScreenDestination {
        private final String name;

        public ChangePassword() {
            // Mask 1 tells the three-argument constructor to replace the null with
            // "CHANGE_PASSWORD", so the null never reaches the check.
            this(null, 1, null);
        }

        public ChangePassword(String name) {
            super(name, null);
            // Called directly, this constructor throws on a null name; only the mask path supplies
            // a default.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Bit 1 of mask selects the default name.
        public ChangePassword(String name, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "CHANGE_PASSWORD" : name);
        }

        @Override
        public String toString() {
            return "CHANGE_PASSWORD(name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality depends only on the name, so ChangePassword() equals another default
            // instance but not ChangePassword("other").
            return (obj instanceof com.caltavik.android.navigation.SettingsScreenDestination.ChangePassword) && Intrinsics.areEqual(this.name, ((com.caltavik.android.navigation.SettingsScreenDestination.ChangePassword) obj).name);
        }

        @Override
        public int hashCode() {
            // The hash is just the name's hash; the null branch cannot run, because the
            // constructor rejects a null name.
            String name = this.name;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }
    }

    /**
     * Destination that shows a URL inside the app; url has no default and must always be given,
     * while the name defaults to "IN_APP_WEBVIEW".
     */
    public static final class InAppWebview extends com.caltavik.android.navigation.SettingsScreenDestination {
        private final String name;
        private final String url;

        public InAppWebview(String name, String url) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            this.name = name;
            this.url = url;
        }

        // Bit 1 of mask selects the default name.
        public InAppWebview(String name, String url, int mask, DefaultConstructorMarker marker) {
            // Only the name can be defaulted here; a null url still throws in the main
            // constructor.
            this((mask & 1) != 0 ? "IN_APP_WEBVIEW" : name, url);
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public String toString() {
            return "IN_APP_WEBVIEW(name=" + this.name + ", url=" + this.url + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof com.caltavik.android.navigation.SettingsScreenDestination.InAppWebview)) {
                return false;
            }
            com.caltavik.android.navigation.SettingsScreenDestination.InAppWebview inAppWebview = (com.caltavik.android.navigation.SettingsScreenDestination.InAppWebview) obj;
            // Two web views are equal only when both the name and the URL match.
            return Intrinsics.areEqual(this.name, inAppWebview.name) && Intrinsics.areEqual(this.url, inAppWebview.url);
        }

        @Override
        public int hashCode() {
            String name = this.name;
            int urlHash = 0;
            // The hash is nameHash * 31 + urlHash. For example, hashes of 1 and 2 give 1 * 31 + 2
            // = 33.
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            String url = this.url;
            if (url != null) {
                urlHash = url.hashCode();
            }
            return hashCode + urlHash;
        }
    }

    /**
     * Destination for the licence screen. Its default name is "Licence", while its toString tag is
     * "LICENCE".
     */
    public static final class Licence extends com.caltavik.android.navigation.SettingsScreenDestination {
        private final String name;

        public Licence() {
            // Mask 1 makes the name "Licence".
            this(null, 1, null);
        }

        public Licence(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Bit 1 of mask selects the default name.
        public Licence(String name, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "Licence" : name);
        }

        @Override
        public String toString() {
            return "LICENCE(name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof com.caltavik.android.navigation.SettingsScreenDestination.Licence) && Intrinsics.areEqual(this.name, ((com.caltavik.android.navigation.SettingsScreenDestination.Licence) obj).name);
        }

        @Override
        public int hashCode() {
            String name = this.name;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }
    }

    /**
     * Destination for logging out; the default name is "LogoutApp", while toString shows
     * "LOGOUT_APP".
     */
    public static final class LogoutApp extends com.caltavik.android.navigation.SettingsScreenDestination {
        private final String name;

        public LogoutApp() {
            // Mask 1 makes the name "LogoutApp".
            this(null, 1, null);
        }

        public LogoutApp(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Bit 1 of mask selects the default name.
        public LogoutApp(String name, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "LogoutApp" : name);
        }

        @Override
        public String toString() {
            return "LOGOUT_APP(name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof com.caltavik.android.navigation.SettingsScreenDestination.LogoutApp) && Intrinsics.areEqual(this.name, ((com.caltavik.android.navigation.SettingsScreenDestination.LogoutApp) obj).name);
        }

        @Override
        public int hashCode() {
            String name = this.name;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }
    }

    /**
     * Destination for rating the app; the default name is "RateApp", while toString shows
     * "RATE_APP".
     */
    public static final class RateApp extends com.caltavik.android.navigation.SettingsScreenDestination {
        private final String name;

        public RateApp() {
            // Mask 1 makes the name "RateApp".
            this(null, 1, null);
        }

        public RateApp(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Bit 1 of mask selects the default name.
        public RateApp(String name, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "RateApp" : name);
        }

        @Override
        public String toString() {
            return "RATE_APP(name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof com.caltavik.android.navigation.SettingsScreenDestination.RateApp) && Intrinsics.areEqual(this.name, ((com.caltavik.android.navigation.SettingsScreenDestination.RateApp) obj).name);
        }

        @Override
        public int hashCode() {
            // The hash is the name hash alone, which is consistent with equals comparing only the
            // name.
            String name = this.name;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }
    }
}
