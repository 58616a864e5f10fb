/*
 * Models the loading status of an image as one of three nested subclasses: Loading carries a flag,
 * while Error and Success each carry an image id. The base class stores only an image id. The
 * overloads that take a DefaultConstructorMarker let subclasses fill in defaults through a bit
 * mask. Error and Success keep their own copy of the id and override getImageId. Loading always
 * hands the base an empty id. Each subclass compares by value within its own type only, so an
 * Error and a Success with the same id are not equal.
 */
package com.caltavik.android.vos.content.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageLoadingState {
    private final String imageId;

    /**
     * Only imageId is stored here; each subclass that needs the loading flag keeps its own copy.
     */
    private ImageLoadingState(String imageId, boolean isLoading) {
        this.imageId = imageId;
    }

    public ImageLoadingState(String imageId, boolean isLoading, DefaultConstructorMarker marker) {
        this(imageId, isLoading);
    }

    // Bit 1 of the mask defaults imageId to "", bit 2 defaults isLoading to false
    ImageLoadingState(String imageId, boolean isLoading, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit in the mask replaces an argument with its default; for example, mask 2 with
        // ("img", true) gives ("img", false), and mask 3 gives ("", false).
        this((defaultsMask & 1) != 0 ? "" : imageId, (defaultsMask & 2) != 0 ? false : isLoading);
    }

    public String getImageId() {
        return this.imageId;
    }

    public static final class Loading extends ImageLoadingState {
        private final boolean isLoading;

        public Loading(boolean isLoading) {
            // The base id is always "", so getImageId on a Loading returns an empty string.
            super("", isLoading, null);
            this.isLoading = isLoading;
        }

        public boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public int hashCode() {
            // Hashes true to 1 and false to 0, so the hash matches equals, which compares only the
            // flag.
            boolean loading = isLoading();
            int result = 0;
            if (loading) {
                result = 1;
            }
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Loading) {
                    Loading loading = (Loading) other;
                    // Two Loading instances are equal exactly when their flags match, whatever
                    // their base ids.
                    if (isLoading() == loading.isLoading()) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "Loading(isLoading=" + isLoading() + ")";
        }
    }

    public static final class Error extends ImageLoadingState {
        private final String imageId;

        public Error(String imageId) {
            // Mask 2 sets the base's loading flag to false while passing the id through.
            super(imageId, false, 2, null);
            this.imageId = imageId;
        }

        @Override // com.caltavik.android.vos.content.media.ImageLoadingState
        public String getImageId() {
            return this.imageId;
        }

        @Override
        public int hashCode() {
            // A null id hashes to 0, consistent with equals, which treats two null ids as equal.
            String imageId = getImageId();
            if (imageId != null) {
                return imageId.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    // The instanceof check means an Error never equals a Success, even when the
                    // ids match.
                    if (Intrinsics.areEqual(getImageId(), ((Error) other).getImageId())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "Error(imageId=" + getImageId() + ")";
        }
    }

    public static final class Success extends ImageLoadingState {
        private final String imageId;

        public Success(String imageId) {
            // Same mask use as Error: the id is passed through and the loading flag is set to
            // false.
            super(imageId, false, 2, null);
            this.imageId = imageId;
        }

        @Override // com.caltavik.android.vos.content.media.ImageLoadingState
        public String getImageId() {
            return this.imageId;
        }

        @Override
        public int hashCode() {
            // A null id hashes to 0; otherwise the hash is the id string's own hash.
            String imageId = getImageId();
            if (imageId != null) {
                return imageId.hashCode();
            }
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    // Equality depends only on the id, and areEqual handles null on either side.
                    if (Intrinsics.areEqual(getImageId(), ((Success) other).getImageId())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "Success(imageId=" + getImageId() + ")";
        }
    }
}
