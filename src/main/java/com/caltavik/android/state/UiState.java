/*
 * Models the states a screen can be in: Idle, Loading, Empty and Error. Idle is a single shared
 * instance, while the other three are immutable value objects whose name field defaults to the
 * class name. Their shorter constructors pass a bit mask to a defaulting constructor, which
 * replaces omitted arguments before the null checks run. Equality and hashing cover every field,
 * including name.
 */
package com.caltavik.android.state;

import com.caltavik.android.error.ScreenError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the screen states; it holds no fields, and every subclass calls super(null), which
 * selects the marker constructor at the end of the class.
 */
public abstract class UiState {
    private UiState() {
    }

    /**
     * State for a screen with nothing to show: an image as an int, a required message, and a title
     * and name that default to "" and "Empty".
     */
    public static final class Empty extends com.caltavik.android.state.UiState {
        private final int emptyImage;
        private final String emptyMessage;
        private final String emptyTitle;
        private final String name;

        /**
         * emptyImage is a plain int and is not checked, so any value, including 0, is stored.
         */
        public Empty(int emptyImage, String emptyMessage, String emptyTitle, String name) {
            super(null);
            Intrinsics.checkNotNullParameter(emptyMessage, "emptyMessage");
            Intrinsics.checkNotNullParameter(emptyTitle, "emptyTitle");
            Intrinsics.checkNotNullParameter(name, "name");
            this.emptyImage = emptyImage;
            this.emptyMessage = emptyMessage;
            this.emptyTitle = emptyTitle;
            this.name = name;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public Empty(int emptyImage, String emptyMessage, String emptyTitle, String name, int mask, DefaultConstructorMarker marker) {
            // Bit 4 replaces emptyTitle with "" and bit 8 replaces name with "Empty"; emptyImage
            // and emptyMessage have no bits and always come from the caller.
            this(emptyImage, emptyMessage, (mask & 4) != 0 ? "" : emptyTitle, (mask & 8) != 0 ? "Empty" : name);
        }

        public Empty(int emptyImage, String emptyMessage) {
            // Mask 12 is 4 + 8, so both the title and the name take their defaults.
            this(emptyImage, emptyMessage, null, null, 12, null);
        }

        public Empty(int emptyImage, String emptyMessage, String emptyTitle) {
            // Mask 8 defaults only the name, so the given title must be non-null.
            this(emptyImage, emptyMessage, emptyTitle, null, 8, null);
        }

        public final int getEmptyImage() {
            return this.emptyImage;
        }

        public final String getEmptyMessage() {
            return this.emptyMessage;
        }

        @Override
        public String toString() {
            return "Empty(emptyImage=" + this.emptyImage + ", emptyMessage=" + this.emptyMessage + ", emptyTitle=" + this.emptyTitle + ", name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof com.caltavik.android.state.UiState.Empty)) {
                return false;
            }
            com.caltavik.android.state.UiState.Empty empty = (com.caltavik.android.state.UiState.Empty) obj;
            // The image is compared as an int and the strings with Intrinsics.areEqual; all four
            // must match.
            return this.emptyImage == empty.emptyImage && Intrinsics.areEqual(this.emptyMessage, empty.emptyMessage) && Intrinsics.areEqual(this.emptyTitle, empty.emptyTitle) && Intrinsics.areEqual(this.name, empty.name);
        }

        @Override
        public int hashCode() {
            // The hash starts from the image times 31 and then chains message, title and name. For
            // example, image 1 with all string hashes at 0 gives ((31 * 31) * 31) = 29791.
            int imageHash = this.emptyImage * 31;
            String emptyMessage = this.emptyMessage;
            int nameHash = 0;
            int hashCode = (imageHash + (emptyMessage != null ? emptyMessage.hashCode() : 0)) * 31;
            String emptyTitle = this.emptyTitle;
            int hashCode2 = (hashCode + (emptyTitle != null ? emptyTitle.hashCode() : 0)) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode2 + nameHash;
        }
    }

    /**
     * State carrying a ScreenError, with the name defaulting to "Error".
     */
    public static final class Error extends com.caltavik.android.state.UiState {
        private final ScreenError baseError;
        private final String name;

        public Error(ScreenError baseError, String name) {
            super(null);
            Intrinsics.checkNotNullParameter(baseError, "baseError");
            Intrinsics.checkNotNullParameter(name, "name");
            this.baseError = baseError;
            this.name = name;
        }

        // Bit 2 of mask selects the default name.
        public Error(ScreenError baseError, String name, int mask, DefaultConstructorMarker marker) {
            // Bit 2 selects the default name "Error"; baseError always comes from the caller and
            // must be non-null.
            this(baseError, (mask & 2) != 0 ? "Error" : name);
        }

        public Error(ScreenError baseError) {
            // Mask 2 swaps the null name for "Error" before the checks.
            this(baseError, null, 2, null);
        }

        public final ScreenError getBaseError() {
            return this.baseError;
        }

        @Override
        public String toString() {
            return "Error(baseError=" + this.baseError + ", name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof com.caltavik.android.state.UiState.Error)) {
                return false;
            }
            com.caltavik.android.state.UiState.Error error = (com.caltavik.android.state.UiState.Error) obj;
            return Intrinsics.areEqual(this.baseError, error.baseError) && Intrinsics.areEqual(this.name, error.name);
        }

        @Override
        public int hashCode() {
            ScreenError baseError = this.baseError;
            int nameHash = 0;
            int hashCode = (baseError != null ? baseError.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode + nameHash;
        }
    }

    /**
     * Stateless idle state shared as one instance; with no equals override, comparisons fall back
     * to identity.
     */
    public static final class Idle extends com.caltavik.android.state.UiState {
        public static final com.caltavik.android.state.UiState.Idle INSTANCE = new com.caltavik.android.state.UiState.Idle();

        private Idle() {
            super(null);
        }
    }

    /**
     * State for work in progress, with an optional message that defaults to "" and a name that
     * defaults to "Loading".
     */
    public static final class Loading extends com.caltavik.android.state.UiState {
        private final String message;
        private final String name;

        public Loading() {
            // Mask 3 is 1 + 2, so the message becomes "" and the name becomes "Loading".
            this(null, null, 3, null);
        }

        public Loading(String message, String name) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(name, "name");
            this.message = message;
            this.name = name;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public Loading(String message, String name, int mask, DefaultConstructorMarker marker) {
            // Bit 1 defaults the message and bit 2 defaults the name, each independently.
            this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? "Loading" : name);
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public String toString() {
            return "Loading(message=" + this.message + ", name=" + this.name + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof com.caltavik.android.state.UiState.Loading)) {
                return false;
            }
            com.caltavik.android.state.UiState.Loading loading = (com.caltavik.android.state.UiState.Loading) obj;
            return Intrinsics.areEqual(this.message, loading.message) && Intrinsics.areEqual(this.name, loading.name);
        }

        @Override
        public int hashCode() {
            String message = this.message;
            int nameHash = 0;
            // The hash is messageHash * 31 + nameHash, which matches the two fields that equals
            // compares.
            int hashCode = (message != null ? message.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode + nameHash;
        }
    }

    /**
     * The subclasses' super(null) calls resolve here, because the private constructor takes no
     * argument; the marker is ignored.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }
}
