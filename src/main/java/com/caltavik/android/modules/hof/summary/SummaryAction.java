/*
 * Models the action a summary row can offer: opening a module by name, downloading a certificate
 * by URL, moving to a next module by entity id, moving to a next series with a visibility type, or
 * dismissing. The four subclasses that carry data have value equality on their fields and
 * upper-case toString labels. DismissAction is a single stateless instance compared by identity.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.database.enums.VisibilityType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SummaryAction {
    /**
     * Callable only through the marker constructor below, which every nested subclass reaches with
     * super(null).
     */
    private SummaryAction() {
    }

    /**
     * The marker argument is never read; it only gives the subclasses a constructor they can call.
     */
    public SummaryAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Carries a module name; equality, hash and text all use only that name, and no getter exposes
     * it.
     */
    public static final class DummyModuleAction extends SummaryAction {
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof DummyModuleAction) {
                    DummyModuleAction dummyModuleAction = (DummyModuleAction)object;
                    if (Intrinsics.areEqual(this.name, dummyModuleAction.name)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            CharSequence charSequence = this.name;
            // The hash is just the name's hash, consistent with equals comparing only the name.
            return charSequence != null ? charSequence.hashCode() : 0;
        }

        public String toString() {
            return "DUMMY_MODULE(name=" + this.name + ")";
        }

        public DummyModuleAction(String string) {
            super(null);
            // A null name throws before the field is set.
            Intrinsics.checkNotNullParameter(string, "name");
            this.name = string;
        }

        private final String name;
    }

    /**
     * Carries the certificate URL, readable through getCertificateUrl(); two instances are equal
     * when their URLs are equal.
     */
    public static final class DownloadCertificateAction extends SummaryAction {
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof DownloadCertificateAction) {
                    DownloadCertificateAction downloadCertificateAction = (DownloadCertificateAction)object;
                    if (Intrinsics.areEqual(this.certificateUrl, downloadCertificateAction.certificateUrl)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            CharSequence charSequence = this.certificateUrl;
            return charSequence != null ? charSequence.hashCode() : 0;
        }

        public String toString() {
            return "DOWNLOAD_CERTIFICATE(certificateUrl=" + this.certificateUrl + ")";
        }

        public DownloadCertificateAction(String string) {
            super(null);
            Intrinsics.checkNotNullParameter(string, "certificateUrl");
            this.certificateUrl = string;
        }

        private final String certificateUrl;

        public final String getCertificateUrl() {
            return this.certificateUrl;
        }
    }

    /**
     * Carries a target entity id with value equality on it; like DummyModuleAction, it offers no
     * getter.
     */
    public static final class NextModuleAction extends SummaryAction {
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof NextModuleAction) {
                    NextModuleAction nextModuleAction = (NextModuleAction)object;
                    if (Intrinsics.areEqual(this.entityId, nextModuleAction.entityId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            CharSequence charSequence = this.entityId;
            return charSequence != null ? charSequence.hashCode() : 0;
        }

        public String toString() {
            return "NEXT_MODULE(entityId=" + this.entityId + ")";
        }

        public NextModuleAction(String string) {
            super(null);
            Intrinsics.checkNotNullParameter(string, "entityId");
            this.entityId = string;
        }

        private final String entityId;
    }

    /**
     * Two instances are equal only when both the series id and the visibility type match, so one
     * series with two visibilities gives two distinct actions.
     */
    public static final class NextSeriesAction extends SummaryAction {
        public final String getSeriesId() {
            return this.seriesId;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof NextSeriesAction) {
                    NextSeriesAction nextSeriesAction = (NextSeriesAction)object;
                    if (Intrinsics.areEqual(this.seriesId, nextSeriesAction.seriesId) && Intrinsics.areEqual((Object)this.visibilityType, (Object)nextSeriesAction.visibilityType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            CharSequence charSequence = this.seriesId;
            // The hash is seriesId hash * 31 + visibility hash; for example, part hashes 2 and 3
            // give 65.
            int n = (charSequence != null ? charSequence.hashCode() : 0) * 31;
            VisibilityType visibilityType = this.visibilityType;
            return n + (visibilityType != null ? visibilityType.hashCode() : 0);
        }

        public String toString() {
            return "NEXT_SERIES(seriesId=" + this.seriesId + ", visibilityType=" + (Object)this.visibilityType + ")";
        }

        public NextSeriesAction(String string, VisibilityType visibilityType) {
            super(null);
            Intrinsics.checkNotNullParameter(string, "seriesId");
            // Both values are required; either one being null throws.
            Intrinsics.checkNotNullParameter((Object)visibilityType, "visibilityType");
            this.seriesId = string;
            this.visibilityType = visibilityType;
        }

        private final String seriesId;
        private final VisibilityType visibilityType;
    }

    /**
     * Stateless action with one shared instance built in the static initializer, and the private
     * constructor stops other code from creating more. Without an equals override, equality is
     * reference identity, which holds for that single instance.
     */
    public static final class DismissAction extends SummaryAction {
        public static final DismissAction INSTANCE;

        static {
            DismissAction dismissAction = new DismissAction();
            INSTANCE = dismissAction;
        }

        private DismissAction() {
            super(null);
        }
    }

}
