package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the named navigation events that the screens' navigators handle. The name is handed on
 * to Destination; each subclass keeps its own fields.
 */
public abstract class NavEvent extends Destination {
    private NavEvent(String name) {
        super(name, null);
    }

    /**
     * Kotlin's constructor bridge for the subclasses; the marker is always null.
     */
    public NavEvent(String name, DefaultConstructorMarker defaultConstructorMarker) {
        this(name);
    }

    /**
     * A link to open outside the navigation graph: in the app again when it is an app link,
     * otherwise in a browser tab.
     */
    public static final class OpenUrlNavEvent extends NavEvent {
        private final String url;

        public OpenUrlNavEvent(String url) {
            super("OPEN_URL", null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OpenUrlNavEvent && Intrinsics.areEqual(this.url, ((OpenUrlNavEvent) obj).url));
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "OPEN_URL(url=" + this.url + ")";
        }
    }
}
