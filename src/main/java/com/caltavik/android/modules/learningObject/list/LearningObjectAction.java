/*
 * Defines the closed set of actions the learning-object list can receive: switching on download
 * mode with a count of downloadable items, dismissing, toggling a favorite, starting a download,
 * and clicking an item. Every variant is a nested final subclass, and the outer constructor is
 * private, so no other subclasses can exist. Value-carrying variants compare and hash by their
 * fields, so two actions built from equal data are equal. Variants without data are single shared
 * instances.
 */
package com.caltavik.android.modules.learningObject.list;

import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.downloader.request.DownloadRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LearningObjectAction  {

    /**
     * Only the nested variants can reach this private constructor, which keeps the set of actions
     * closed.
     */
    private LearningObjectAction() {
    }

    /**
     * Each variant calls this with a null marker; the marker parameter only gives the public
     * constructor a signature distinct from the private one.
     */
    public LearningObjectAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Equality and hash use only the count, so two instances built with 4 are equal and both hash
     * to 4.
     */
    public static final class EnableDownloadMode extends LearningObjectAction {
        private final int downloadableCount;

        /**
         * Returns a new instance and leaves this one unchanged, because the field is final.
         */
        public final EnableDownloadMode copy( int downloadableCount) {
            return new EnableDownloadMode(downloadableCount);
        }

        public String toString() {
            return "ENABLE_DOWNLOAD_MODE(downloadableCount=" + this.downloadableCount + ")";
        }

        public int hashCode() {
            return this.downloadableCount;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof EnableDownloadMode) {
                    EnableDownloadMode that = (EnableDownloadMode)other;
                    if ((this.downloadableCount == that.downloadableCount)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public EnableDownloadMode(int downloadableCount) {
            super((DefaultConstructorMarker) null);
            this.downloadableCount = downloadableCount;
        }

        public EnableDownloadMode() {
            // Mask 1 makes the three-argument constructor ignore the passed 0 and use its default,
            // which is also 0.
            this(0,1, (DefaultConstructorMarker) null);
        }

        // Bit 1 of mask selects the default count of 0
        public EnableDownloadMode(int downloadableCount, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : downloadableCount);
        }

        public int getDownloadableCount() {
            return this.downloadableCount;
        }
    }

    /**
     * No equals or hashCode override, so comparisons go by identity; use INSTANCE rather than
     * creating new objects.
     */
    public static final class Dismiss extends LearningObjectAction {
        public static final Dismiss INSTANCE = new Dismiss();
        private Dismiss() {
        }
    }

    public static final class ToggleFavorite extends LearningObjectAction {
        private final LearningObjectVo learningObjectVo;

        /**
         * The label text is used exactly as written, so anything that matches on this string must
         * use the same spelling.
         */
        public String toString() {
            return "TOOGLE_FAVROITE(learningObjectVo=" + String.valueOf(this.learningObjectVo) + ")";
        }

        public int hashCode() {
            return this.learningObjectVo != null ? this.learningObjectVo.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToggleFavorite) {
                    ToggleFavorite that = (ToggleFavorite)other;
                    if ((Intrinsics.areEqual(this.learningObjectVo, that.learningObjectVo))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public LearningObjectVo getLearningObjectVo() {
            return this.learningObjectVo;
        }

        public ToggleFavorite(LearningObjectVo learningObjectVo) {
            super((DefaultConstructorMarker) null);
            // Throws before the field is set if the argument is null, so getLearningObjectVo never
            // returns null.
            Intrinsics.checkNotNullParameter(learningObjectVo, "learningObjectVo");
            this.learningObjectVo = learningObjectVo;
        }
    }

    public static final class Download extends LearningObjectAction {
        private final LearningObjectVo learningObjects;
        private final DownloadRequest downloadRequest;

        /**
         * Only learningObjects is checked; downloadRequest may be null, just as in the
         * constructor.
         */
        public final Download copy(LearningObjectVo learningObjects, DownloadRequest downloadRequest) {
            Intrinsics.checkNotNullParameter(learningObjects, "learningObjects");
            return new Download(learningObjects, downloadRequest);
        }

        // Each bit set in mask keeps the current value of the matching parameter
        public static Download copy$default(Download download, LearningObjectVo learningObjects, DownloadRequest downloadRequest, int mask, Object unused) {
            // For example, mask 2 with a new learning object gives a copy with the new object and
            // the old request, and mask 3 gives a copy equal to the original.
            if ((mask & 1) != 0) {
                learningObjects = download.learningObjects;
            }

            if ((mask & 2) != 0) {
                downloadRequest = download.downloadRequest;
            }

            return download.copy(learningObjects, downloadRequest);
        }

        public String toString() {
            return "DOWNLOAD(learningObjects=" + String.valueOf(this.learningObjects) + ", downloadRequest=" + String.valueOf(this.downloadRequest) + ")";
        }

        public int hashCode() {
            // The first field is scaled by 31 before the second is added: a learning object
            // hashing to 5 with a null request gives 5 * 31 + 0 = 155.
            int result = this.learningObjects != null ? this.learningObjects.hashCode() : 0;
            result = result * 31 + (this.downloadRequest != null ? this.downloadRequest.hashCode() : 0);
            return result;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Download) {
                    Download that = (Download)other;
                    // Both fields must match; areEqual treats two null requests as equal, so
                    // downloads without a request compare by learning object alone.
                    if ((Intrinsics.areEqual(this.learningObjects, that.learningObjects)) && Intrinsics.areEqual(this.downloadRequest, that.downloadRequest)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public LearningObjectVo getLearningObjects() {
            return this.learningObjects;
        }

        public DownloadRequest getDownloadRequest() {
            return this.downloadRequest;
        }

        /**
         * The learning object is required, but the download request is optional and stored as
         * given, including null.
         */
        public Download(LearningObjectVo learningObjects, DownloadRequest downloadRequest) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(learningObjects, "learningObjects");
            this.learningObjects = learningObjects;
            this.downloadRequest = downloadRequest;
        }

        // Bit 2 of mask selects the default of no download request
        public Download(LearningObjectVo learningObjects, DownloadRequest downloadRequest, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2 yields a Download with a null request whatever request was
            // passed.
            this(learningObjects, (mask & 2) != 0 ? null : downloadRequest);
        }
    }

    /**
     * Carries the base learning-object type, which is broader than the LearningObjectVo held by
     * ToggleFavorite and Download.
     */
    public static final class ItemClick extends LearningObjectAction {
        private final BaseLearningObjectVo learningObject;

        public String toString() {
            return "ITEM_CLICK(learningObject=" + String.valueOf(this.learningObject) + ")";
        }

        public int hashCode() {
            return this.learningObject != null ? this.learningObject.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ItemClick) {
                    ItemClick that = (ItemClick)other;
                    if ((Intrinsics.areEqual(this.learningObject, that.learningObject))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public BaseLearningObjectVo getLearningObject() {
            return this.learningObject;
        }

        public ItemClick(BaseLearningObjectVo learningObject) {
            super((DefaultConstructorMarker) null);
            // Rejects null up front, so getLearningObject always returns a non-null value.
            Intrinsics.checkNotNullParameter(learningObject, "learningObject");
            this.learningObject = learningObject;
        }
    }
}
