/*
 * Defines navigation events for app-level screens: search, notifications, an AI call that carries
 * a URL, and an in-app notification that carries a NotificationVo. Each nested route passes its
 * name up to NavEvent through the marker constructor. It also keeps the name in its own field, and
 * toString, equals and hashCode read that field. Routes built from the same arguments are equal
 * and hash alike, so two separate event objects for the same destination compare equal.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.vos.notification.NotificationVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The one-argument constructor is private, so subclasses go through the public marker constructor
 * and pass null as the marker. The private constructor then hands the name to NavEvent with null
 * as the second argument.
 */
public abstract class AppRoute extends NavEvent {

    private AppRoute(String name) {
        super(name, null);
    }

    // Kotlin's constructor bridge for the subclasses; the marker is always null.
    public AppRoute(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    public static final class SearchRoute extends AppRoute {
        private final String name;

        public SearchRoute() {
            // Goes through the mask constructor with mask 1, so the route is named "Search". As a
            // result, new SearchRoute() equals new SearchRoute("Search").
            this(null, 1, null);
        }

        public SearchRoute(String name) {
            super(name, null);
            this.name = name;
        }

        // Kotlin default arguments: bit 0 of mask selects the default name.
        public SearchRoute(String name, int mask, DefaultConstructorMarker marker) {
            // With mask 0 the given name is kept as is, including null.
            this((mask & 1) != 0 ? "Search" : name);
        }

        @Override
        public String toString() {
            return "SEARCH(name=" + this.name + ")";
        }

        @Override
        public int hashCode() {
            // Hashes only the name, with null counting as 0. This matches equals, which also
            // compares only the name.
            String name = this.name;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // An identical reference returns true at once. A null or different-class argument
            // fails instanceof and gives false. Otherwise the names are compared null-safely, so
            // two null names are equal.
            if (this != obj) {
                if (obj instanceof SearchRoute) {
                    if (Intrinsics.areEqual(this.name, ((SearchRoute) obj).name)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    public static final class NotificationRoute extends AppRoute {
        private final String name;

        public NotificationRoute() {
            // Mask 1 takes the default, so the route is named "Notification".
            this(null, 1, null);
        }

        public NotificationRoute(String name) {
            super(name, null);
            this.name = name;
        }

        // Kotlin default arguments: bit 0 of mask selects the default name.
        public NotificationRoute(String name, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "Notification" : name);
        }

        @Override
        public String toString() {
            return "NOTIFICATION(name=" + this.name + ")";
        }

        @Override
        public int hashCode() {
            // Same scheme as SearchRoute: the name's hash, or 0 when the name is null.
            String name = this.name;
            if (name != null) {
                return name.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NotificationRoute) {
                    if (Intrinsics.areEqual(this.name, ((NotificationRoute) obj).name)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    public static final class CallAiRoute extends AppRoute {
        private final String url;
        private final String name;

        public CallAiRoute(String url, String name) {
            super(name, null);
            this.url = url;
            this.name = name;
        }

        public final String getUrl() {
            return this.url;
        }

        // Kotlin default arguments: bit 1 of mask selects the default name.
        public CallAiRoute(String str, String str2, int mask, DefaultConstructorMarker marker) {
            // Bit 0 would belong to the url, but it is never read, so the url always passes
            // through unchanged. Example: mask 2 replaces str2 with "CallAI", while mask 0 keeps
            // str2 even if it is null.
            this(str, (mask & 2) != 0 ? "CallAI" : str2);
        }

        public CallAiRoute(String url) {
            // Sets mask 2, so the url is kept and the name becomes "CallAI".
            this(url, null, 2, null);
        }

        @Override
        public String toString() {
            return "CALLAI(url=" + this.url + ", name=" + this.name + ")";
        }

        @Override
        public int hashCode() {
            String url = this.url;
            int nameHash = 0;
            // The result is 31 * hash(url) + hash(name), with each null counting as 0. With a null
            // url the result is just the name's hash.
            int hashCode = (url != null ? url.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode + nameHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CallAiRoute) {
                    CallAiRoute callAiRoute = (CallAiRoute) obj;
                    // Both url and name must match. Two routes with the same url but different
                    // names are not equal.
                    if (Intrinsics.areEqual(this.url, callAiRoute.url) && Intrinsics.areEqual(this.name, callAiRoute.name)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    public static final class InAppNotificationRoute extends AppRoute {
        private final NotificationVo notificationVo;
        private final String name;

        public InAppNotificationRoute(NotificationVo notificationVo, String name) {
            super(name, null);
            this.notificationVo = notificationVo;
            this.name = name;
        }

        public final NotificationVo getNotificationVo() {
            return this.notificationVo;
        }

        // Kotlin default arguments: bit 1 of mask selects the default name.
        public InAppNotificationRoute(NotificationVo notificationVo, String str, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 is read, so notificationVo is always passed through as given.
            this(notificationVo, (mask & 2) != 0 ? "InAppNotification" : str);
        }

        public InAppNotificationRoute(NotificationVo notificationVo) {
            // Sets mask 2, so the route is named "InAppNotification".
            this(notificationVo, null, 2, null);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("IN_APP_NOTIFICATION(notificationVo=");
            // The NotificationVo is rendered through its own toString.
            builder.append(this.notificationVo);
            builder.append(", name=");
            return builder.append(this.name).append(")").toString();
        }

        @Override
        public int hashCode() {
            NotificationVo notificationVo = this.notificationVo;
            int nameHash = 0;
            // Uses the same 31-based combination as CallAiRoute, with the NotificationVo's own
            // hashCode in place of the url's hash.
            int hashCode = (notificationVo != null ? notificationVo.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode + nameHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof InAppNotificationRoute) {
                    InAppNotificationRoute inAppNotificationRoute = (InAppNotificationRoute) obj;
                    // Equality of the payload is decided by NotificationVo.equals through
                    // Intrinsics.areEqual. A null payload equals only another null payload.
                    if (Intrinsics.areEqual(this.notificationVo, inAppNotificationRoute.notificationVo) && Intrinsics.areEqual(this.name, inAppNotificationRoute.name)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }
}
