/*
 * Defines two media-viewing destinations. ViewMediasEvent carries a ready list of supported
 * documents with a start position and download options. ViewEntityMediasEvent carries only a
 * learning object id and two download flags. Each sends its name to Destination, stores it again
 * and includes it in equals, hashCode and toString. Their mask constructors swap in defaults for
 * flagged arguments before delegating to the full constructor. Only ViewMediasEvent converts
 * itself into a Bundle of navigation arguments under fixed string keys.
 */
package com.caltavik.android.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import com.caltavik.android.util.CommonUtilsKt;
import com.caltavik.android.vos.BaseSupportedDocumentVo;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class MediaNavEvent extends Destination {

    public static final class ViewMediasEvent extends MediaNavEvent {
        @NonNull
        private final List<BaseSupportedDocumentVo> mediasList;
        /**
         * Start index into mediasList; it is 0 when mask bit 2 is set. Nothing here checks it
         * against the list size.
         */
        private final int position;
        private final boolean internalDownload;
        private final boolean enableDownload;
        private final boolean downloadAllTypes;
        /**
         * May be null. It is still written into the Bundle under its key when null.
         */
        @Nullable
        private final String notificationDeeplink;
        @NonNull
        private final String name;

        public ViewMediasEvent(@NonNull List<? extends BaseSupportedDocumentVo> mediasList, int position, boolean internalDownload, boolean enableDownload, boolean downloadAllTypes, @Nullable String notificationDeeplink, @NonNull String name) {
            super(name, null);
            // Unchecked cast from the wildcard list type. The reference is stored as passed, with
            // no copy made here.
            this.mediasList = (List<BaseSupportedDocumentVo>) mediasList;
            this.position = position;
            this.internalDownload = internalDownload;
            this.enableDownload = enableDownload;
            this.downloadAllTypes = downloadAllTypes;
            this.notificationDeeplink = notificationDeeplink;
            this.name = name;
        }

        public ViewMediasEvent(List mediasList, int position, boolean internalDownload, boolean enableDownload, boolean downloadAllTypes, String notificationDeeplink, String name, int mask, DefaultConstructorMarker marker) {
            // Mask bits: 2 sets position to 0, 4 sets internalDownload to false, 8 sets
            // enableDownload to true, 16 sets downloadAllTypes to false, 32 sets the deeplink to
            // null, and 64 sets the name to VIEW_MEDIAS. Bit 1 is never tested, so the list is
            // always the one passed. For example, mask 72 with enableDownload false and name N
            // gives enableDownload true and name VIEW_MEDIAS, and keeps the rest as passed.
            this(mediasList, (mask & 2) != 0 ? 0 : position, (mask & 4) != 0 ? false : internalDownload,
                    (mask & 8) != 0 ? true : enableDownload, (mask & 16) == 0 ? downloadAllTypes : false,
                    (mask & 32) != 0 ? null : notificationDeeplink, (mask & 64) != 0 ? "VIEW_MEDIAS" : name);
        }

        @NonNull
        public final Bundle toBundle() {
            // Packs six entries: the list converted through CommonUtilsKt.toArrayList, the
            // position and the three download flags, and the deeplink. bundleOf picks the put
            // method from each value's runtime type and stores a null value as a null string. The
            // name is not included.
            return BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:SupportedDocument:LIST", CommonUtilsKt.toArrayList(this.mediasList)), TuplesKt.to("com.caltavik:ARGS:SupportedDocument:POSITION", this.position), TuplesKt.to("com.caltavik:ARGS:SupportedDocument:INTERNAL_DOWNLOAD", this.internalDownload), TuplesKt.to("com.caltavik:ARGS:SupportedDocument:ENABLE_DOWNLOAD", this.enableDownload), TuplesKt.to("com.caltavik:ARGS:SupportedDocument:DOWNLOAD_ALL_TYPES", this.downloadAllTypes), TuplesKt.to("com.caltavik:ARGS:SupportedDocument:NOTIFICATION_DEEPLINK", this.notificationDeeplink));
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof ViewMediasEvent) {
                    ViewMediasEvent viewMediasEvent = (ViewMediasEvent) obj;
                    // List equality compares elements pairwise in order, so the same documents in
                    // a different order do not match.
                    if (Intrinsics.areEqual(this.mediasList, viewMediasEvent.mediasList)) {
                        if (this.position == viewMediasEvent.position) {
                            if (this.internalDownload == viewMediasEvent.internalDownload) {
                                if (this.enableDownload == viewMediasEvent.enableDownload) {
                                    if ((this.downloadAllTypes == viewMediasEvent.downloadAllTypes) && Intrinsics.areEqual(this.notificationDeeplink, viewMediasEvent.notificationDeeplink) && Intrinsics.areEqual(this.name, viewMediasEvent.name)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            List<BaseSupportedDocumentVo> list = this.mediasList;
            // The list hash depends on its elements. Position is added before the next multiply by
            // 31.
            int hashCode = (((list != null ? list.hashCode() : 0) * 31) + this.position) * 31;
            hashCode = (hashCode + (this.internalDownload ? 1 : 0)) * 31;
            hashCode = (hashCode + (this.enableDownload ? 1 : 0)) * 31;
            // Each boolean adds 1 or 0 before the next multiply by 31.
            hashCode = (hashCode + (this.downloadAllTypes ? 1 : 0)) * 31;
            String deeplink = this.notificationDeeplink;
            hashCode = (hashCode + (deeplink != null ? deeplink.hashCode() : 0)) * 31;
            String name = this.name;
            // A null name would add 0; otherwise its hash is the last, unmultiplied term.
            return hashCode + (name != null ? name.hashCode() : 0);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Includes the whole list through its own toString, so the output grows with the
            // number of documents.
            stringBuilder.append("VIEW_MEDIAS(mediasList=");
            stringBuilder.append(this.mediasList);
            stringBuilder.append(", position=");
            stringBuilder.append(this.position);
            stringBuilder.append(", internalDownload=");
            stringBuilder.append(this.internalDownload);
            stringBuilder.append(", enableDownload=");
            stringBuilder.append(this.enableDownload);
            stringBuilder.append(", downloadAllTypes=");
            stringBuilder.append(this.downloadAllTypes);
            stringBuilder.append(", notificationDeeplink=");
            stringBuilder.append(this.notificationDeeplink);
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Identifies the media by learningObjectId alone. It carries no list, position or deeplink.
     */
    public static final class ViewEntityMediasEvent extends MediaNavEvent {
        @NonNull
        private final String learningObjectId;
        private final boolean downloadAllTypes;
        private final boolean enableDownload;
        @NonNull
        private final String name;

        public ViewEntityMediasEvent(String learningObjectId, boolean downloadAllTypes, boolean enableDownload, String name, int mask, DefaultConstructorMarker marker) {
            // Mask bits: 2 sets downloadAllTypes to false, 4 sets enableDownload to false, and 8
            // sets the name to VIEW_ENTITY_MEDIAS. Here enableDownload defaults to false, whereas
            // ViewMediasEvent defaults it to true. For example, mask 14 gives false, false and
            // VIEW_ENTITY_MEDIAS.
            this(learningObjectId, (mask & 2) != 0 ? false : downloadAllTypes, (mask & 4) != 0 ? false : enableDownload,
                    (mask & 8) != 0 ? "VIEW_ENTITY_MEDIAS" : name);
        }

        @NotNull
        public final String getLearningObjectId() {
            return this.learningObjectId;
        }

        public final boolean getDownloadAllTypes() {
            return this.downloadAllTypes;
        }

        public final boolean getEnableDownload() {
            return this.enableDownload;
        }

        public ViewEntityMediasEvent(@NonNull String learningObjectId, boolean downloadAllTypes, boolean enableDownload, @NonNull String name) {
            super(name, null);
            this.learningObjectId = learningObjectId;
            this.downloadAllTypes = downloadAllTypes;
            this.enableDownload = enableDownload;
            this.name = name;
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof ViewEntityMediasEvent) {
                    ViewEntityMediasEvent viewEntityMediasEvent = (ViewEntityMediasEvent) obj;
                    if (Intrinsics.areEqual(this.learningObjectId, viewEntityMediasEvent.learningObjectId)) {
                        // All four fields must match. The id and name are compared with
                        // Intrinsics.areEqual, so two nulls also match.
                        if ((this.downloadAllTypes == viewEntityMediasEvent.downloadAllTypes) && (this.enableDownload == viewEntityMediasEvent.enableDownload) && Intrinsics.areEqual(this.name, viewEntityMediasEvent.name)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.learningObjectId;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            // Booleans add 1 or 0 in field order before each multiply by 31.
            hashCode = (hashCode + (this.downloadAllTypes ? 1 : 0)) * 31;
            hashCode = (hashCode + (this.enableDownload ? 1 : 0)) * 31;
            str = this.name;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Produces, for example, VIEW_ENTITY_MEDIAS(learningObjectId=x,
            // downloadAllTypes=false, enableDownload=false, name=VIEW_ENTITY_MEDIAS).
            stringBuilder.append("VIEW_ENTITY_MEDIAS(learningObjectId=");
            stringBuilder.append(this.learningObjectId);
            stringBuilder.append(", downloadAllTypes=");
            stringBuilder.append(this.downloadAllTypes);
            stringBuilder.append(", enableDownload=");
            stringBuilder.append(this.enableDownload);
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    private MediaNavEvent(String s) {
        super(s, null);
    }

    /**
     * The marker is ignored; only the name reaches Destination.
     */
    public MediaNavEvent(String s, DefaultConstructorMarker marker) {
        this(s);
    }
}
