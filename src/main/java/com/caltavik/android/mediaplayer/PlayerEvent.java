/*
 * A closed family of player events rooted in an abstract class whose no-argument constructor is
 * private. FullScreenEvent, the one subclass here, asks for a full-screen change with an expand
 * flag and a name. Equality and hashing use both fields, so two requests with the same flag and
 * name are interchangeable.
 */
package com.caltavik.android.mediaplayer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerEvent {

    private PlayerEvent() {
    }

    /**
     * Subclasses reach the private constructor through this overload, and the marker argument is
     * not read.
     */
    public PlayerEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class FullScreenEvent extends PlayerEvent {
        private final boolean toExpand;
        private final String name;

        public FullScreenEvent(boolean toExpand, String name) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.toExpand = toExpand;
            this.name = name;
        }

        public FullScreenEvent(boolean toExpand, String name, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask gives name its default, ToggleFullScreen; other bits are ignored, so
            // toExpand has no default.
            this(toExpand, (mask & 2) != 0 ? "ToggleFullScreen" : name);
        }

        public final boolean isToExpand() {
            return toExpand;
        }

        public boolean equals(Object other) {
            if (this != other) {
                boolean isEqual;
                compare: {
                    if (other instanceof PlayerEvent.FullScreenEvent) {
                        PlayerEvent.FullScreenEvent that = (PlayerEvent.FullScreenEvent)other;
                        if (this.toExpand == that.toExpand && Intrinsics.areEqual(this.name, that.name)) {
                            isEqual = true;
                            break compare;
                        }
                    }

                    isEqual = false;
                }

                if (isEqual) {
                    return true;
                }
            } else {
                return true;
            }

            return false;
        }

        public int hashCode() {
            int nameHash = this.name != null ? this.name.hashCode() : 0;
            int expandHash = this.toExpand ? 1 : 0;
            // Example: toExpand true and name "x" gives 1 * 31 + 120 = 151.
            return expandHash * 31 + nameHash;
        }

        public String toString() {
            return "FullScreen(toExpand=" + this.toExpand + ", name=" + this.name + ")";
        }
    }
}
