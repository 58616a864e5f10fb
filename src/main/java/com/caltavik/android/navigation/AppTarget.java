/*
 * Models app-level navigation requests as immutable value objects, each a final nested subclass of
 * the abstract AppTarget that hands a route name up to NavEvent. A receiver tells targets apart by
 * their type, and reads the payload a target carries, such as a deep-link Uri, an image URL or a
 * list of supported documents, through its getters. Each subclass defines equals and hashCode over
 * all of its own fields, so two targets built from equal inputs compare equal and hash alike. The
 * constructors that take an int mask and Kotlin's DefaultConstructorMarker let callers omit a name
 * and get that type's fixed default string instead.
 */
package com.caltavik.android.navigation;

import android.net.Uri;

import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppTarget extends NavEvent {
    private AppTarget(String name) {
        super(name, null);
    }

    /**
     * The nested subclasses call this public constructor. It ignores the marker, which only keeps
     * its signature apart from the private one, and forwards the name to NavEvent through the
     * private constructor.
     */
    public AppTarget(String name, DefaultConstructorMarker defaultConstructorMarker) {
        this(name);
    }

    /**
     * Target carrying a deep-link Uri plus a name. The name is "DEEPLINK_REDIRECT" when it is left
     * to its default.
     */
    public static final class DeeplinkUri extends AppTarget {
        private final String name;
        private final Uri uri;

        // Fills in the default values for the arguments flagged in mask.
        public DeeplinkUri(Uri uri, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 flags the second parameter, name, as omitted. For example, (uri, null, 2,
            // null) yields the name "DEEPLINK_REDIRECT". The uri never has a default and still
            // goes through the null check in the main constructor.
            this(uri, (mask & 2) != 0 ? "DEEPLINK_REDIRECT" : name);
        }

        public final Uri getUri() {
            return this.uri;
        }

        public DeeplinkUri(Uri uri, String name) {
            super(name, null);
            // Both checks throw NullPointerException before any field is assigned, so a null uri
            // or name never leaves a partly built target.
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(name, "name");
            this.uri = uri;
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity returns true at once. Otherwise only another DeeplinkUri whose uri and name
            // both match is equal, so a different AppTarget subclass is unequal even when it
            // carries the same name.
            if (this != obj) {
                if (obj instanceof DeeplinkUri) {
                    DeeplinkUri deeplinkUri = (DeeplinkUri) obj;
                    if (!Intrinsics.areEqual(this.uri, deeplinkUri.uri) || !Intrinsics.areEqual(this.name, deeplinkUri.name)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the two fields equals compares as uriHash * 31 + nameHash, with 0 for a null
         * field. For example, a uri hash of 2 and a name hash of 5 give 2 * 31 + 5 = 67.
         */
        @Override
        public int hashCode() {
            Uri uri = this.uri;
            int nameHash = 0;
            int hashCode = (uri != null ? uri.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode + nameHash;
        }

        @Override
        public String toString() {
            return "DEEPLINK_URI(uri=" + this.uri + ", name=" + this.name + ")";
        }
    }

    /**
     * Target that carries only a name, "GO_BACK" when built with the no-argument constructor.
     */
    public static final class GoBack extends AppTarget {
        private final String name;

        public GoBack() {
            // Mask 1 marks name as omitted, so the null placeholder is replaced by "GO_BACK"
            // before the not-null check in the one-argument constructor runs.
            this(null, 1, null);
        }

        public GoBack(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Fills in the default values for the arguments flagged in mask.
        public GoBack(String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Name is the only parameter, so only bit 1 is tested. When that bit is clear the
            // passed name is used and must not be null.
            this((mask & 1) != 0 ? "GO_BACK" : name);
        }

        /**
         * Two GoBack targets are equal exactly when their names match, so every GoBack built with
         * the default equals every other one.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GoBack) {
                    return Intrinsics.areEqual(this.name, ((GoBack) obj).name);
                }
                return false;
            }
            return true;
        }

        /**
         * Uses just the name's hash, which stays consistent with equals comparing only the name.
         */
        @Override
        public int hashCode() {
            String name = this.name;
            return name != null ? name.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "GO_BACK(name=" + this.name + ")";
        }
    }

    /**
     * Same single-name shape as GoBack, with "GO_TO_APP_SETTINGS" as the default name.
     */
    public static final class GoToAppSettings extends AppTarget {
        private final String name;

        public GoToAppSettings() {
            // Takes the mask-1 default path, so the name becomes "GO_TO_APP_SETTINGS".
            this(null, 1, null);
        }

        public GoToAppSettings(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Fills in the default values for the arguments flagged in mask.
        public GoToAppSettings(String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "GO_TO_APP_SETTINGS" : name);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GoToAppSettings) {
                    return Intrinsics.areEqual(this.name, ((GoToAppSettings) obj).name);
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
            return "GO_TO_APP_SETTINGS(name=" + this.name + ")";
        }
    }

    /**
     * The name passed to NavEvent is always "OPEN_SUPPORTED_DOCS"; only the document list varies
     * between instances.
     */
    public static final class OpenSupportedDocs extends AppTarget {
        private final ArrayList<SupportedDocumentVo> supportedDocuments;

        public OpenSupportedDocs(ArrayList<SupportedDocumentVo> supportedDocuments) {
            super("OPEN_SUPPORTED_DOCS", null);
            Intrinsics.checkNotNullParameter(supportedDocuments, "supportedDocuments");
            // The list is kept by reference as passed. Later changes the caller makes to it show
            // through getSupportedDocuments and alter the results of equals and hashCode.
            this.supportedDocuments = supportedDocuments;
        }

        public final ArrayList<SupportedDocumentVo> getSupportedDocuments() {
            return this.supportedDocuments;
        }

        /**
         * Delegates to ArrayList equality, which compares the documents element by element in
         * order. Two targets holding the same documents in a different order are therefore
         * unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OpenSupportedDocs) {
                    return Intrinsics.areEqual(this.supportedDocuments, ((OpenSupportedDocs) obj).supportedDocuments);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArrayList<SupportedDocumentVo> documents = this.supportedDocuments;
            return documents != null ? documents.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "OPEN_SUPPORTED_DOCS(supportedDocuments=" + this.supportedDocuments + ")";
        }
    }

    /**
     * Target carrying an image URL plus a name, which is "PREVIEW_IMAGE" by default.
     */
    public static final class PreviewImage extends AppTarget {
        private final String name;
        private final String url;

        // Fills in the default values for the arguments flagged in mask.
        public PreviewImage(String url, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 flags name, the second parameter, and swaps it for "PREVIEW_IMAGE". The url is
            // always taken as passed.
            this(url, (mask & 2) != 0 ? "PREVIEW_IMAGE" : name);
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * Returns the same url field as getUrl.
         */
        public final String getImageUrl() {
            return this.url;
        }

        public PreviewImage(String url, String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(name, "name");
            this.url = url;
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PreviewImage) {
                    PreviewImage previewImage = (PreviewImage) obj;
                    if (!Intrinsics.areEqual(this.url, previewImage.url) || !Intrinsics.areEqual(this.name, previewImage.name)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Computed as urlHash * 31 + nameHash over the same two fields equals compares, with 0 for
         * a null field.
         */
        @Override
        public int hashCode() {
            String url = this.url;
            int nameHash = 0;
            int hashCode = (url != null ? url.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode + nameHash;
        }

        @Override
        public String toString() {
            return "PREVIEW_IMAGE(url=" + this.url + ", name=" + this.name + ")";
        }
    }

    /**
     * Single-name target whose default name is "SCHEDULED_MAINTENANCE".
     */
    public static final class ScheduledMaintenance extends AppTarget {
        private final String name;

        public ScheduledMaintenance() {
            // Mask 1 selects the default name "SCHEDULED_MAINTENANCE" before the not-null check
            // runs.
            this(null, 1, null);
        }

        public ScheduledMaintenance(String name) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Fills in the default values for the arguments flagged in mask.
        public ScheduledMaintenance(String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "SCHEDULED_MAINTENANCE" : name);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ScheduledMaintenance) {
                    return Intrinsics.areEqual(this.name, ((ScheduledMaintenance) obj).name);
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
            return "SCHEDULED_MAINTENANCE(name=" + this.name + ")";
        }
    }
}
