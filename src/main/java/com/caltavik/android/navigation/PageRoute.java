/*
 * Defines page-level navigation events: a content detail page, a hall-of-fame page, a web view for
 * an entity URL, and a QR code scanner tied to an entity. Every field is final. Constructors store
 * their arguments, getters expose them, and equals, hashCode and toString are built from all
 * stored fields of each class. ContentDetailRoute, HallOfFameRoute and EntityWebViewRoute take a
 * name that is both handed to NavEvent and kept locally, and a mask constructor can supply a
 * default name. QrCodeScannerRoute always passes the fixed name "QRCodeScanner".
 */
package com.caltavik.android.navigation;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.vos.entity.EntityVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses call the public marker constructor with a null marker. The private one-argument
 * constructor then forwards the name to NavEvent with null as the second argument.
 */
public abstract class PageRoute extends NavEvent {

    private PageRoute(String name) {
        super(name, null);
    }

    // Kotlin's constructor bridge for the subclasses; the marker is always null.
    public PageRoute(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    /**
     * Holds thirteen fields, all of which take part in equals, hashCode and toString. Those three
     * methods walk the fields in constructor-parameter order, which differs from the field
     * declaration order below.
     */
    public static final class ContentDetailRoute extends PageRoute {
        private final ContentFragment.PageType pageType;
        private final boolean isHallOfFame;
        private final boolean isInFullScreen;
        private final String learningObjectId;
        private final String name;
        private final String nextEntityId;
        private final String seriesId;
        private final String entityId;
        /**
         * Read by both getVersion and getEntityVersion, and printed as entityVersion in toString.
         * All three refer to this one field.
         */
        private final int version;
        private final boolean viaDeepLink;
        private final boolean viaNotification;
        private final boolean viaPushNotification;
        private final boolean viaRemoteSearch;

        public ContentDetailRoute(ContentFragment.PageType pageType, String entityId, String nextEntityId, String learningObjectId, int version, boolean isInFullScreen, boolean isHallOfFame, boolean viaDeepLink, boolean viaNotification, boolean viaPushNotification, boolean viaRemoteSearch, String seriesId, String name) {
            // The name reaches NavEvent here and is also kept in the name field for equals,
            // hashCode and toString.
            super(name, null);
            this.pageType = pageType;
            this.entityId = entityId;
            this.nextEntityId = nextEntityId;
            this.learningObjectId = learningObjectId;
            this.version = version;
            this.isInFullScreen = isInFullScreen;
            this.isHallOfFame = isHallOfFame;
            this.viaDeepLink = viaDeepLink;
            this.viaNotification = viaNotification;
            this.viaPushNotification = viaPushNotification;
            this.viaRemoteSearch = viaRemoteSearch;
            this.seriesId = seriesId;
            this.name = name;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final String getNextEntityId() {
            return this.nextEntityId;
        }

        public final String getLearningObjectId() {
            return this.learningObjectId;
        }

        public final int getVersion() {
            return this.version;
        }

        public final int getEntityVersion() {
            return this.version;
        }

        public final boolean isInFullScreen() {
            return this.isInFullScreen;
        }

        public final boolean isHallOfFame() {
            return this.isHallOfFame;
        }

        public final boolean getViaDeepLink() {
            return this.viaDeepLink;
        }

        public final boolean getViaNotification() {
            return this.viaNotification;
        }

        public final boolean getViaPushNotification() {
            return this.viaPushNotification;
        }

        public final boolean getViaRemoteSearch() {
            return this.viaRemoteSearch;
        }

        public final String getSeriesId() {
            return this.seriesId;
        }

        public final ContentFragment.PageType getPageType() {
            return this.pageType;
        }

        // Kotlin default arguments: each set bit in mask takes the default for that parameter.
        public ContentDetailRoute(ContentFragment.PageType pageType, String str, String str2, String str3, int version, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, String str4, String str5, int mask, DefaultConstructorMarker marker) {
            // Only bits 4 and 7 through 12 are read. They default version to 1, the four via-flags
            // to false, seriesId to an empty string rather than null, and name to "ContentDetail".
            // The pageType, the three ids and the two display flags are always taken as passed.
            // Example: mask 4112 (16 + 4096) sets version to 1 and name to "ContentDetail" and
            // keeps every other argument.
            this(pageType, str, str2, str3, (mask & 16) != 0 ? 1 : version, z, z2, (mask & 128) != 0 ? false : z3, (mask & 256) != 0 ? false : z4, (mask & 512) != 0 ? false : z5, (mask & 1024) != 0 ? false : z6, (mask & 2048) != 0 ? "" : str4, (mask & 4096) != 0 ? "ContentDetail" : str5);
        }

        @Override
        public String toString() {
            // Lists all thirteen fields in constructor order.
            StringBuilder builder = new StringBuilder("CONTENT_DETAIL(pageType=");
            builder.append(this.pageType);
            builder.append(", entityId=");
            builder.append(this.entityId);
            builder.append(", nextEntityId=");
            builder.append(this.nextEntityId);
            builder.append(", learningObjectId=");
            builder.append(this.learningObjectId);
            builder.append(", entityVersion=");
            builder.append(this.version);
            builder.append(", isInFullScreen=");
            builder.append(this.isInFullScreen);
            builder.append(", isHallOfFame=");
            builder.append(this.isHallOfFame);
            builder.append(", viaDeepLink=");
            builder.append(this.viaDeepLink);
            builder.append(", viaNotification=");
            builder.append(this.viaNotification);
            builder.append(", viaPushNotification=");
            builder.append(this.viaPushNotification);
            builder.append(", viaRemoteSearch=");
            builder.append(this.viaRemoteSearch);
            builder.append(", seriesId=");
            builder.append(this.seriesId);
            builder.append(", name=");
            return builder.append(this.name).append(")").toString();
        }

        @Override
        public int hashCode() {
            ContentFragment.PageType pageType = this.pageType;
            int nameHash = 0;
            // Folds the fields in constructor order as h = h * 31 + field, with null references as
            // 0 and booleans as 1 or 0; int overflow simply wraps. Example: all references null,
            // version 1 and every flag false make version's 1 get multiplied by 31 eight times,
            // then truncated to a 32-bit int.
            int hashCode = (pageType != null ? pageType.hashCode() : 0) * 31;
            String entityId = this.entityId;
            int hashCode2 = (hashCode + (entityId != null ? entityId.hashCode() : 0)) * 31;
            String nextEntityId = this.nextEntityId;
            int hashCode3 = (hashCode2 + (nextEntityId != null ? nextEntityId.hashCode() : 0)) * 31;
            String learningObjectId = this.learningObjectId;
            int hashCode4 = (((hashCode3 + (learningObjectId != null ? learningObjectId.hashCode() : 0)) * 31) + this.version) * 31;
            int hashCode5 = (hashCode4 + (this.isInFullScreen ? 1 : 0)) * 31;
            int hashCode6 = (hashCode5 + (this.isHallOfFame ? 1 : 0)) * 31;
            int hashCode7 = (hashCode6 + (this.viaDeepLink ? 1 : 0)) * 31;
            int hashCode8 = (hashCode7 + (this.viaNotification ? 1 : 0)) * 31;
            int hashCode9 = (hashCode8 + (this.viaPushNotification ? 1 : 0)) * 31;
            int hashCode10 = (hashCode9 + (this.viaRemoteSearch ? 1 : 0)) * 31;
            String seriesId = this.seriesId;
            int hashCode11 = (hashCode10 + (seriesId != null ? seriesId.hashCode() : 0)) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode11 + nameHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ContentDetailRoute) {
                    ContentDetailRoute contentDetailRoute = (ContentDetailRoute) obj;
                    // References are compared null-safely with Intrinsics.areEqual and primitives
                    // with ==. Any single differing field, even one via-flag, makes two routes
                    // unequal.
                    if (Intrinsics.areEqual(this.pageType, contentDetailRoute.pageType) && Intrinsics.areEqual(this.entityId, contentDetailRoute.entityId) && Intrinsics.areEqual(this.nextEntityId, contentDetailRoute.nextEntityId) && Intrinsics.areEqual(this.learningObjectId, contentDetailRoute.learningObjectId) && this.version == contentDetailRoute.version && this.isInFullScreen == contentDetailRoute.isInFullScreen && this.isHallOfFame == contentDetailRoute.isHallOfFame && this.viaDeepLink == contentDetailRoute.viaDeepLink && this.viaNotification == contentDetailRoute.viaNotification && this.viaPushNotification == contentDetailRoute.viaPushNotification && this.viaRemoteSearch == contentDetailRoute.viaRemoteSearch && Intrinsics.areEqual(this.seriesId, contentDetailRoute.seriesId) && Intrinsics.areEqual(this.name, contentDetailRoute.name)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Six fields, all compared in equals. isOpenHOF and isHallOfFame each have two getters that
     * read the same field.
     */
    public static final class HallOfFameRoute extends PageRoute {
        private final String entityId;
        private final boolean isHallOfFame;
        private final boolean isOpenHOF;
        private final String name;
        private final String nextEntityId;
        private final int viewType;

        public HallOfFameRoute(String entityId, String nextEntityId, int viewType, boolean isOpenHOF, boolean isHallOfFame, String name) {
            super(name, null);
            this.entityId = entityId;
            this.nextEntityId = nextEntityId;
            this.viewType = viewType;
            this.isOpenHOF = isOpenHOF;
            this.isHallOfFame = isHallOfFame;
            this.name = name;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final String getNextEntityId() {
            return this.nextEntityId;
        }

        public final boolean getIsOpenHOF() {
            return this.isOpenHOF;
        }

        public final boolean isOpenHOF() {
            return this.isOpenHOF;
        }

        public final boolean isHallOfFame() {
            return this.isHallOfFame;
        }

        public final int getViewType() {
            return this.viewType;
        }

        public final boolean getIsHallOfFame() {
            return this.isHallOfFame;
        }

        // Kotlin default arguments: bit 5 of mask selects the default name.
        public HallOfFameRoute(String str, String str2, int viewType, boolean z, boolean z2, String str3, int mask, DefaultConstructorMarker marker) {
            // Bits 0 to 4 are not read, so those arguments always pass through. With mask 32 the
            // name becomes "HALLOFFAME" and everything else is kept.
            this(str, str2, viewType, z, z2, (mask & 32) != 0 ? "HALLOFFAME" : str3);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("HALL_OF_FAME(entityId=");
            builder.append(this.entityId);
            builder.append(", nextEntityId=");
            builder.append(this.nextEntityId);
            builder.append(", viewType=");
            builder.append(this.viewType);
            // The isOpenHOF field is printed under the label openHOF.
            builder.append(", openHOF=");
            builder.append(this.isOpenHOF);
            builder.append(", isHallOfFame=");
            builder.append(this.isHallOfFame);
            builder.append(", name=");
            return builder.append(this.name).append(")").toString();
        }

        @Override
        public int hashCode() {
            String entityId = this.entityId;
            int nameHash = 0;
            // Uses the same 31-based fold over entityId, nextEntityId, viewType, isOpenHOF,
            // isHallOfFame and name. Example: null ids, viewType 3, both flags false and a null
            // name give 3 * 31 = 93, then 93 * 31 = 2883, then 2883 * 31 = 89373.
            int hashCode = (entityId != null ? entityId.hashCode() : 0) * 31;
            String nextEntityId = this.nextEntityId;
            int hashCode2 = (((hashCode + (nextEntityId != null ? nextEntityId.hashCode() : 0)) * 31) + this.viewType) * 31;
            int hashCode3 = (hashCode2 + (this.isOpenHOF ? 1 : 0)) * 31;
            int hashCode4 = (hashCode3 + (this.isHallOfFame ? 1 : 0)) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode4 + nameHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HallOfFameRoute) {
                    HallOfFameRoute hallOfFameRoute = (HallOfFameRoute) obj;
                    // Every one of the six fields must match; the ids and the name are compared
                    // null-safely.
                    if (Intrinsics.areEqual(this.entityId, hallOfFameRoute.entityId) && Intrinsics.areEqual(this.nextEntityId, hallOfFameRoute.nextEntityId) && this.viewType == hallOfFameRoute.viewType && this.isOpenHOF == hallOfFameRoute.isOpenHOF && this.isHallOfFame == hallOfFameRoute.isHallOfFame && Intrinsics.areEqual(this.name, hallOfFameRoute.name)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Carries only a url and a name. To get the default name, call the mask constructor with bit 1
     * set, for example (url, null, 2, null).
     */
    public static final class EntityWebViewRoute extends PageRoute {
        private final String name;
        private final String url;

        public EntityWebViewRoute(String url, String name) {
            super(name, null);
            this.url = url;
            this.name = name;
        }

        public final String getUrl() {
            return this.url;
        }

        // Kotlin default arguments: bit 1 of mask selects the default name.
        public EntityWebViewRoute(String str, String str2, int mask, DefaultConstructorMarker marker) {
            // Bit 0 is not read, so the url always passes through. Mask 2 ignores str2 and names
            // the route "ENTITY_WEBVIEW", while mask 0 keeps str2 even if it is null.
            this(str, (mask & 2) != 0 ? "ENTITY_WEBVIEW" : str2);
        }

        @Override
        public String toString() {
            return "ENTITY_WEBVIEW(url=" + this.url + ", name=" + this.name + ")";
        }

        @Override
        public int hashCode() {
            String url = this.url;
            int nameHash = 0;
            // The result is 31 * hash(url) + hash(name), with nulls counting as 0.
            int hashCode = (url != null ? url.hashCode() : 0) * 31;
            String name = this.name;
            if (name != null) {
                nameHash = name.hashCode();
            }
            return hashCode + nameHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof EntityWebViewRoute) {
                    EntityWebViewRoute entityWebViewRoute = (EntityWebViewRoute) obj;
                    // Both url and name must match null-safely.
                    if (Intrinsics.areEqual(this.url, entityWebViewRoute.url) && Intrinsics.areEqual(this.name, entityWebViewRoute.name)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Has no name parameter. The NavEvent name is constant, and equality and hashing use only
     * entityVo, entityId and seriesId.
     */
    public static final class QrCodeScannerRoute extends PageRoute {
        private final EntityVo entityVo;
        private final String entityId;
        private final String seriesId;

        public QrCodeScannerRoute(EntityVo entityVo, String entityId, String seriesId) {
            super("QRCodeScanner", null);
            // The entityVo is stored by reference, so its own equals and hashCode decide route
            // equality.
            this.entityVo = entityVo;
            this.entityId = entityId;
            this.seriesId = seriesId;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final EntityVo getEntityVo() {
            return this.entityVo;
        }

        public final String getSeriesId() {
            return this.seriesId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("QR_CODE_SCANNER(entityVo=");
            builder.append(this.entityVo);
            builder.append(", entityId=");
            builder.append(this.entityId);
            builder.append(", seriesId=");
            return builder.append(this.seriesId).append(")").toString();
        }

        @Override
        public int hashCode() {
            EntityVo entityVo = this.entityVo;
            int seriesIdHash = 0;
            // With all three fields null the hash is 0. With only seriesId set, the hash is just
            // that string's hash, because the first two terms are 0 before the last addition.
            int hashCode = (entityVo != null ? entityVo.hashCode() : 0) * 31;
            String entityId = this.entityId;
            int hashCode2 = (hashCode + (entityId != null ? entityId.hashCode() : 0)) * 31;
            String seriesId = this.seriesId;
            if (seriesId != null) {
                seriesIdHash = seriesId.hashCode();
            }
            return hashCode2 + seriesIdHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof QrCodeScannerRoute) {
                    QrCodeScannerRoute qrCodeScannerRoute = (QrCodeScannerRoute) obj;
                    // All three fields must match null-safely. A route with a null entityVo equals
                    // only another route whose entityVo is also null.
                    if (Intrinsics.areEqual(this.entityVo, qrCodeScannerRoute.entityVo) && Intrinsics.areEqual(this.entityId, qrCodeScannerRoute.entityId) && Intrinsics.areEqual(this.seriesId, qrCodeScannerRoute.seriesId)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }
}
