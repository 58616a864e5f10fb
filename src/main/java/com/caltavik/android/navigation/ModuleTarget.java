/*
 * Models navigation to three module lists (due, recently assigned and recently viewed) as targets
 * that each carry only a name. Each no-argument constructor passes mask 1, so the name falls back
 * to that type's default: "DueModule", "AssignedModule" or "ViewedModule". Equality needs both the
 * same subclass and the same name, and hashCode uses only the name.
 */
package com.caltavik.android.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleTarget extends NavEvent {
    private ModuleTarget(String name) {
        super(name, null);
    }

    /**
     * Ignores the marker and hands the name to NavEvent through the private constructor.
     */
    public ModuleTarget(String name, DefaultConstructorMarker defaultConstructorMarker) {
        this(name);
    }

    public static final class DueModule extends ModuleTarget {
        private final String name;

        public DueModule() {
            // Mask 1 flags the name as omitted, giving "DueModule".
            this(null, 1, null);
        }

        public DueModule(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Fills in the default values for the arguments flagged in mask.
        public DueModule(String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 1 is clear the passed name is used and must not be null.
            this((mask & 1) != 0 ? "DueModule" : name);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Needs the same subclass as well as the same name, so DueModule("X") never equals
                // RecentlyViewedModule("X").
                if (obj instanceof DueModule) {
                    return Intrinsics.areEqual(this.name, ((DueModule) obj).name);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            return name != null ? name.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "DUE_MODULE(name=" + this.name + ")";
        }
    }

    public static final class RecentlyAssignedModule extends ModuleTarget {
        private final String name;

        /**
         * Mask 1 gives the default name "AssignedModule".
         */
        public RecentlyAssignedModule() {
            this(null, 1, null);
        }

        public RecentlyAssignedModule(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Fills in the default values for the arguments flagged in mask.
        public RecentlyAssignedModule(String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // The default "AssignedModule" is the name passed to NavEvent; the label in toString
            // is a separate constant.
            this((mask & 1) != 0 ? "AssignedModule" : name);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RecentlyAssignedModule) {
                    return Intrinsics.areEqual(this.name, ((RecentlyAssignedModule) obj).name);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            return name != null ? name.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "RECENTLY_ASSIGNED_MODULE(name=" + this.name + ")";
        }
    }

    public static final class RecentlyViewedModule extends ModuleTarget {
        private final String name;

        /**
         * Mask 1 gives the default name "ViewedModule".
         */
        public RecentlyViewedModule() {
            this(null, 1, null);
        }

        public RecentlyViewedModule(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Fills in the default values for the arguments flagged in mask.
        public RecentlyViewedModule(String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 1 is set the passed name is replaced by "ViewedModule"; otherwise it must
            // not be null.
            this((mask & 1) != 0 ? "ViewedModule" : name);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RecentlyViewedModule) {
                    return Intrinsics.areEqual(this.name, ((RecentlyViewedModule) obj).name);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            return name != null ? name.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "RCENTELY_VIEWED_MODULE(name=" + this.name + ")";
        }
    }
}
