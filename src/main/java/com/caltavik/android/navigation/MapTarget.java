/*
 * Describes a request to open a full-screen map as an immutable value. FullScreenMap always
 * reports the route name "CourseMapFragment" to NavEvent. It carries a page type, a level
 * position, two entity ids, an optional EntityVoLite, three flags for how navigation was reached
 * and an entity version. The mask-taking constructor fills in defaults for the three flags and the
 * version, then delegates to the full constructor, which null-checks pageType, entityId and
 * nextEntityId. equals and hashCode cover all ten fields, so requests differing in any one of them
 * are distinct.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.vos.entity.EntityVoLite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapTarget extends NavEvent {
    private MapTarget(String name) {
        super(name, null);
    }

    /**
     * Ignores the marker and forwards the name to NavEvent through the private constructor.
     */
    public MapTarget(String name, DefaultConstructorMarker defaultConstructorMarker) {
        this(name);
    }

    public static final class FullScreenMap extends MapTarget {
        private final String entityId;
        private final int entityVersion;
        /**
         * Not null-checked, so it may be null. equals treats two nulls as matching and hashCode
         * counts null as 0.
         */
        private final EntityVoLite entityVoLite;
        private final boolean isHallOfFame;
        private final int levelPosition;
        private final String nextEntityId;
        private final ContentFragment.PageType pageType;
        private final boolean viaDeepLink;
        private final boolean viaNotification;
        private final boolean viaPushNotification;

        // Fills in the default values for the arguments flagged in mask.
        public FullScreenMap(ContentFragment.PageType pageType, int levelPosition, String entityId, String nextEntityId, boolean isHallOfFame, EntityVoLite entityVoLite, boolean viaDeepLink, boolean viaNotification, boolean viaPushNotification, int entityVersion, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 64, 128, 256 and 512 stand for parameters 6 to 9. Each set bit turns
            // viaDeepLink, viaNotification or viaPushNotification into false, or entityVersion
            // into 1. For example, mask 576 (512 + 64) forces viaDeepLink to false and
            // entityVersion to 1, and keeps both notification flags as passed. The first six
            // parameters have no defaults.
            this(pageType, levelPosition, entityId, nextEntityId, isHallOfFame, entityVoLite, (mask & 64) != 0 ? false : viaDeepLink, (mask & 128) != 0 ? false : viaNotification, (mask & 256) != 0 ? false : viaPushNotification, (mask & 512) != 0 ? 1 : entityVersion);
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final int getEntityVersion() {
            return this.entityVersion;
        }

        public final EntityVoLite getEntityVoLite() {
            return this.entityVoLite;
        }

        public final int getLevelPosition() {
            return this.levelPosition;
        }

        public final String getNextEntityId() {
            return this.nextEntityId;
        }

        public final ContentFragment.PageType getPageType() {
            return this.pageType;
        }

        public final boolean isViaDeepLink() {
            return this.viaDeepLink;
        }

        public final boolean isViaNotification() {
            return this.viaNotification;
        }

        /**
         * Returns the same field as getEntityVoLite.
         */
        public final EntityVoLite getEntityLite() {
            return this.entityVoLite;
        }

        /**
         * Returns the same value as isViaDeepLink.
         */
        public final boolean getViaDeepLink() {
            return this.viaDeepLink;
        }

        /**
         * Returns the same value as isViaNotification.
         */
        public final boolean getViaNotification() {
            return this.viaNotification;
        }

        public FullScreenMap(ContentFragment.PageType pageType, int levelPosition, String entityId, String nextEntityId, boolean isHallOfFame, EntityVoLite entityVoLite, boolean viaDeepLink, boolean viaNotification, boolean viaPushNotification, int entityVersion) {
            // The route name ignores every argument, so NavEvent sees each FullScreenMap under
            // "CourseMapFragment".
            super("CourseMapFragment", null);
            Intrinsics.checkNotNullParameter(pageType, "pageType");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(nextEntityId, "nextEntityId");
            this.pageType = pageType;
            this.levelPosition = levelPosition;
            this.entityId = entityId;
            this.nextEntityId = nextEntityId;
            this.isHallOfFame = isHallOfFame;
            this.entityVoLite = entityVoLite;
            this.viaDeepLink = viaDeepLink;
            this.viaNotification = viaNotification;
            this.viaPushNotification = viaPushNotification;
            this.entityVersion = entityVersion;
        }

        /**
         * Compares the fields in constructor order and stops at the first mismatch. Primitives are
         * compared with == and references through Intrinsics.areEqual, which counts two nulls as
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FullScreenMap) {
                    FullScreenMap fullScreenMap = (FullScreenMap) obj;
                    if (!Intrinsics.areEqual(this.pageType, fullScreenMap.pageType) || this.levelPosition != fullScreenMap.levelPosition || !Intrinsics.areEqual(this.entityId, fullScreenMap.entityId) || !Intrinsics.areEqual(this.nextEntityId, fullScreenMap.nextEntityId) || this.isHallOfFame != fullScreenMap.isHallOfFame || !Intrinsics.areEqual(this.entityVoLite, fullScreenMap.entityVoLite) || this.viaDeepLink != fullScreenMap.viaDeepLink || this.viaNotification != fullScreenMap.viaNotification || this.viaPushNotification != fullScreenMap.viaPushNotification || this.entityVersion != fullScreenMap.entityVersion) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the ten fields in constructor order as h = h * 31 + fieldHash, with booleans
         * counting 1 or 0 and nulls 0. For example, a pageType hash of 3 and levelPosition 2 give
         * 3 * 31 + 2 = 95, which is multiplied by 31 again before entityId is added. Overflow
         * wraps around silently under int arithmetic.
         */
        @Override
        public int hashCode() {
            ContentFragment.PageType pageType = this.pageType;
            int entityVoLiteHash = 0;
            int hashCode = ((((pageType != null ? pageType.hashCode() : 0) * 31) + this.levelPosition) * 31);
            String entityId = this.entityId;
            int hashCode1 = (hashCode + (entityId != null ? entityId.hashCode() : 0)) * 31;
            String nextEntityId = this.nextEntityId;
            int hashCode2 = (hashCode1 + (nextEntityId != null ? nextEntityId.hashCode() : 0)) * 31;
            int hallOfFameHash = this.isHallOfFame ? 1 : 0;
            int hashCode3 = (hashCode2 + hallOfFameHash) * 31;
            EntityVoLite entityVoLite = this.entityVoLite;
            if (entityVoLite != null) {
                entityVoLiteHash = entityVoLite.hashCode();
            }
            int hashCode4 = (hashCode3 + entityVoLiteHash) * 31;
            int deepLinkHash = this.viaDeepLink ? 1 : 0;
            int hashCode5 = (hashCode4 + deepLinkHash) * 31;
            int notificationHash = this.viaNotification ? 1 : 0;
            int hashCode6 = (hashCode5 + notificationHash) * 31;
            int pushNotificationHash = this.viaPushNotification ? 1 : 0;
            return ((hashCode6 + pushNotificationHash) * 31) + this.entityVersion;
        }

        public final boolean isHallOfFame() {
            return this.isHallOfFame;
        }

        @Override
        public String toString() {
            return "FULL_SCREEN_MAP(pageType=" + this.pageType + ", levelPosition=" + this.levelPosition + ", entityId=" + this.entityId + ", nextEntityId=" + this.nextEntityId + ", isHallOfFame=" + this.isHallOfFame + ", entityVoLite=" + this.entityVoLite + ", viaDeepLink=" + this.viaDeepLink + ", viaNotification=" + this.viaNotification + ", viaPushNotification=" + this.viaPushNotification + ", entityVersion=" + this.entityVersion + ")";
        }
    }
}
