/*
 * Models the kinds of row a dashboard list can show. A Content row carries a DashboardViewTypeVo,
 * while Footer and Spacer carry no data and are each reached through one shared INSTANCE, since
 * their constructors are private. Callers can therefore tell Footer and Spacer rows apart by
 * identity or by type checks alone.
 */
package com.caltavik.android.assethub;

import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DashboardItem {
    public static final class Content extends DashboardItem {
        private final DashboardViewTypeVo type;

        public Content(DashboardViewTypeVo type) {
            super(null);
            // Throws on a null type before anything is stored, so getType never returns null.
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final DashboardViewTypeVo getType() {
            return this.type;
        }
    };

    public static final class Footer extends DashboardItem {
        public static final Footer INSTANCE = new Footer();

        private Footer() {
            super(null);
        }
    };

    public static final class Spacer extends DashboardItem {
        public static final Spacer INSTANCE = new Spacer();

        private Spacer() {
            super(null);
        }
    };

    private DashboardItem() {
    }

    public DashboardItem(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
