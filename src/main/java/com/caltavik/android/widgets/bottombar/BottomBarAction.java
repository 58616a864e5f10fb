/*
 * Models the actions a bottom bar can report: a popup menu entry carrying a title and an optional
 * text color, and two stateless button actions, each exposed as one shared instance. Popup entries
 * compare by value, so two entries with equal title and color are interchangeable in sets and
 * maps. The button actions are compared by identity against their INSTANCE fields.
 */
package com.caltavik.android.widgets.bottombar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BottomBarAction {
    private BottomBarAction() {

    }

    /**
     * Every subclass reaches the private constructor through this one by passing null for the
     * marker; the marker value itself is never read.
     */
    public BottomBarAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class PopupItem extends BottomBarAction {
        private String title;
        private Integer textColor;

        protected PopupItem() {
            super(null);
        }

        public PopupItem(String title, Integer textColor) {
            super(null);
            this.title = title;
            this.textColor = textColor;
        }

        public final Integer getTextColor() {
            return this.textColor;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PopupItem) {
                    PopupItem item = (PopupItem)other;
                    if (Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.textColor, item.textColor)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines the field hashes as 31 * titleHash + colorHash, using 0 for a null field, which
         * matches equals comparing the same two fields; for example a null title with textColor 5
         * gives 0 * 31 + 5 = 5.
         */
        public int hashCode() {
            String title = this.title;
            int colorHash = 0;
            int titleHash;
            if (title != null) {
                titleHash = title.hashCode();
            } else {
                titleHash = 0;
            }

            int result = titleHash * 31;
            Integer textColor = this.textColor;
            if (textColor != null) {
                colorHash = textColor.hashCode();
            }

            return result + colorHash;
        }

        public String toString() {
            return "PopupWindowItem(title=" + this.title + ", textColor=" + this.textColor + ")";
        }
    }

    public static final class RightButton extends BottomBarAction {
        public static final RightButton INSTANCE = new RightButton();

        private RightButton() {
            super(null);
        }
    }

    public static final class LeftButton extends BottomBarAction {
        public static final LeftButton INSTANCE = new LeftButton();

        private LeftButton() {
            super(null);
        }
    }
}
