/*
 * Describes single changes to a popup's buttons and bottom divider as small value objects, one
 * nested final subclass per property. These cover visibility, enabled flag, text or text colour of
 * the left and right buttons, centre button text and visibility, and close button and divider
 * visibility. Each subclass wraps one value and builds equals, hashCode and toString from it, so
 * two updates of the same kind with the same value compare equal.
 */
package com.caltavik.android.basebottomsheet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PopupButtonState {

    /**
     * Carries a visibility int for the bottom divider. Equality and hash use that int alone; for
     * example, visibility 4 hashes to 4.
     */
    public static final class BottomDividerVisibility extends PopupButtonState {

        private final int visibility;

        public BottomDividerVisibility(int visibility) {
            super(null);
            this.visibility = visibility;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BottomDividerVisibility)) {
                return false;
            }
            return this.visibility == ((BottomDividerVisibility) obj).visibility;
        }

        public final int getVisibility() {
            return this.visibility;
        }

        @Override
        public int hashCode() {
            return this.visibility;
        }

        @Override
        public String toString() {
            // Prints the class and field, for example BottomDividerVisibility(visibility=4).
            return "BottomDividerVisibility(visibility=" + this.visibility + ")";
        }
    }

    /**
     * Text for the centre button. The text may be null and the field is not final.
     */
    public static final class CenterButtonText extends PopupButtonState {

        private String text;

        /**
         * Leaves text null, which hashes to 0 and equals any other instance whose text is null.
         */
        protected CenterButtonText() {
            super(null);
        }

        public CenterButtonText(String text) {
            super(null);
            this.text = text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CenterButtonText)) {
                return false;
            }
            // Null-safe: two null texts are equal.
            return Intrinsics.areEqual(this.text, ((CenterButtonText) obj).text);
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            // A null text prints as text=null.
            return "CenterButtonText(text=" + this.text + ")";
        }
    }

    /**
     * Visibility int for the centre button. Unlike the left, right, close and divider variants,
     * this field is not final.
     */
    public static final class CenterButtonVisibility extends PopupButtonState {

        private int visibility;

        /**
         * Leaves visibility at 0.
         */
        protected CenterButtonVisibility() {
            super(null);
        }

        public CenterButtonVisibility(int visibility) {
            super(null);
            this.visibility = visibility;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CenterButtonVisibility)) {
                return false;
            }
            return this.visibility == ((CenterButtonVisibility) obj).visibility;
        }

        public final int getVisibility() {
            return this.visibility;
        }

        @Override
        public int hashCode() {
            return this.visibility;
        }

        @Override
        public String toString() {
            return "CenterButtonVisibility(visibility=" + this.visibility + ")";
        }
    }

    /**
     * Visibility int for the close button.
     */
    public static final class CloseButtonVisibility extends PopupButtonState {

        private final int visibility;

        public CloseButtonVisibility(int visibility) {
            super(null);
            this.visibility = visibility;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloseButtonVisibility)) {
                return false;
            }
            // Matching ints in different subclasses still differ. CloseButtonVisibility(4) does
            // not equal RightButtonVisibility(4), though both hash to 4, because equals checks the
            // exact type.
            return this.visibility == ((CloseButtonVisibility) obj).visibility;
        }

        public final int getVisibility() {
            return this.visibility;
        }

        @Override
        public int hashCode() {
            return this.visibility;
        }

        @Override
        public String toString() {
            return "CloseButtonVisibility(visibility=" + this.visibility + ")";
        }
    }

    /**
     * Enabled flag for the left button.
     */
    public static final class LeftButtonIsEnabled extends PopupButtonState {

        private final boolean enabled;

        public LeftButtonIsEnabled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeftButtonIsEnabled)) {
                return false;
            }
            return this.enabled == ((LeftButtonIsEnabled) obj).enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        /**
         * Hashes true as 1 and false as 0.
         */
        @Override
        public int hashCode() {
            boolean enabled = this.enabled;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "LeftButtonIsEnabled(enabled=" + this.enabled + ")";
        }
    }

    /**
     * Text for the left button. Like the centre variant, it accepts null and has a no-argument
     * constructor that leaves text null.
     */
    public static final class LeftButtonText extends PopupButtonState {

        private String text;

        protected LeftButtonText() {
            super(null);
        }

        public LeftButtonText(String text) {
            super(null);
            this.text = text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeftButtonText)) {
                return false;
            }
            // Same null-safe comparison as the centre text.
            return Intrinsics.areEqual(this.text, ((LeftButtonText) obj).text);
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "LeftButtonText(text=" + this.text + ")";
        }
    }

    /**
     * Colour int for the left button's text; the int is used unchanged as the hash.
     */
    public static final class LeftButtonTextColor extends PopupButtonState {

        private final int color;

        public LeftButtonTextColor(int color) {
            super(null);
            this.color = color;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeftButtonTextColor)) {
                return false;
            }
            return this.color == ((LeftButtonTextColor) obj).color;
        }

        public final int getColor() {
            return this.color;
        }

        @Override
        public int hashCode() {
            return this.color;
        }

        @Override
        public String toString() {
            return "LeftButtonTextColor(color=" + this.color + ")";
        }
    }

    /**
     * Visibility int for the left button.
     */
    public static final class LeftButtonVisibility extends PopupButtonState {

        private final int visibility;

        public LeftButtonVisibility(int visibility) {
            super(null);
            this.visibility = visibility;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeftButtonVisibility)) {
                return false;
            }
            return this.visibility == ((LeftButtonVisibility) obj).visibility;
        }

        public final int getVisibility() {
            return this.visibility;
        }

        @Override
        public int hashCode() {
            return this.visibility;
        }

        @Override
        public String toString() {
            return "LeftButtonVisibility(visibility=" + this.visibility + ")";
        }
    }

    /**
     * Enabled flag for the right button. It hashes like LeftButtonIsEnabled, but equals never
     * matches a LeftButtonIsEnabled with the same flag.
     */
    public static final class RightButtonIsEnabled extends PopupButtonState {

        private final boolean enabled;

        public RightButtonIsEnabled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RightButtonIsEnabled)) {
                return false;
            }
            return this.enabled == ((RightButtonIsEnabled) obj).enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public int hashCode() {
            boolean enabled = this.enabled;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "RightButtonIsEnabled(enabled=" + this.enabled + ")";
        }
    }

    /**
     * Text for the right button. Unlike the left and centre variants, its field is final and it
     * has no no-argument constructor.
     */
    public static final class RightButtonText extends PopupButtonState {

        private final String text;

        public RightButtonText(String text) {
            super(null);
            // A null text throws NullPointerException here, so every instance holds a non-null
            // string.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RightButtonText)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, ((RightButtonText) obj).text);
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "RightButtonText(text=" + this.text + ")";
        }
    }

    /**
     * Colour int for the right button's text.
     */
    public static final class RightButtonTextColor extends PopupButtonState {

        private final int color;

        public RightButtonTextColor(int color) {
            super(null);
            this.color = color;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RightButtonTextColor)) {
                return false;
            }
            return this.color == ((RightButtonTextColor) obj).color;
        }

        public final int getColor() {
            return this.color;
        }

        @Override
        public int hashCode() {
            return this.color;
        }

        @Override
        public String toString() {
            return "RightButtonTextColor(color=" + this.color + ")";
        }
    }

    /**
     * Visibility int for the right button.
     */
    public static final class RightButtonVisibility extends PopupButtonState {

        private final int visibility;

        public RightButtonVisibility(int visibility) {
            super(null);
            this.visibility = visibility;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RightButtonVisibility)) {
                return false;
            }
            return this.visibility == ((RightButtonVisibility) obj).visibility;
        }

        public final int getVisibility() {
            return this.visibility;
        }

        @Override
        public int hashCode() {
            return this.visibility;
        }

        @Override
        public String toString() {
            return "RightButtonVisibility(visibility=" + this.visibility + ")";
        }
    }

    /**
     * Private no-argument constructor; the nested subclasses reach it through the public overload
     * below.
     */
    private PopupButtonState() {
    }

    /**
     * Each nested subclass calls this with null. The argument is ignored and only selects this
     * overload.
     */
    public PopupButtonState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
