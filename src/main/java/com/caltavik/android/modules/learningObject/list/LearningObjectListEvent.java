/*
 * Defines the closed set of events the learning-object list can emit about its download view: show
 * it with a count of downloadable items, hide it, or dismiss it. The private base constructor
 * limits subclasses to the nested ones. Only the show event carries data; it compares and hashes
 * by its count. Hide and dismiss are single shared instances compared by identity.
 */
package com.caltavik.android.modules.learningObject.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LearningObjectListEvent {

    private LearningObjectListEvent() {

    }

    public static final class ShowDownloadView extends LearningObjectListEvent {

        private final int downloadableCount;

        public ShowDownloadView(int downloadableCount) {
            this.downloadableCount = downloadableCount;
        }

        public ShowDownloadView() {
            // With no argument the count defaults to 0.
            this(0);
        }

        public final int getDownloadableCount() {
            return downloadableCount;
        }

        /**
         * Two show events are equal exactly when their counts match, for example both 3.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ShowDownloadView) {
                    ShowDownloadView that = (ShowDownloadView)o;
                    if (this.downloadableCount == that.downloadableCount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.downloadableCount;
        }

        public String toString() {
            return "SHOW_DOWNLOAD_VIEW(downloadableCount=" + this.downloadableCount + ")";
        }
    }

    public static final class HideDownloadView extends LearningObjectListEvent {

        /**
         * Use this instance; with no equals override, a separately built object would not compare
         * equal.
         */
        public static final HideDownloadView INSTANCE = new HideDownloadView();

        private HideDownloadView() {
            super();
        }
    }

    public static final class DismissDownloadView extends LearningObjectListEvent {

        public static final DismissDownloadView INSTANCE = new DismissDownloadView();
        private DismissDownloadView() {
            super();
        }
    }

    /**
     * Takes a marker argument that is ignored and delegates to the private constructor.
     */
    public LearningObjectListEvent(DefaultConstructorMarker marker) {
        this();
    }
}
