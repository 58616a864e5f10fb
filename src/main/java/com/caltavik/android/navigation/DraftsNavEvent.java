/*
 * Defines the destination for the drafts list of one entity. It holds the entity id, an optional
 * EntityVo and the destination name. AllDraftsEvent sends its own name up to Destination and also
 * stores it. The name takes part in equals, hashCode and toString together with the other two
 * fields, so events with different names never compare equal.
 */
package com.caltavik.android.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltavik.android.vos.entity.EntityVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class DraftsNavEvent extends Destination {

    public static final class AllDraftsEvent extends DraftsNavEvent {
        @NonNull
        private final String entityID;
        /**
         * May be null. Equality uses Intrinsics.areEqual, so two null values match, and non-null
         * values depend on EntityVo's own equals.
         */
        @Nullable
        private final EntityVo entityVo;

        @NonNull
        private final String name;

        @NonNull
        public final String getEntityID() {
            return this.entityID;
        }

        @Nullable
        public final EntityVo getEntityVo() {
            return this.entityVo;
        }

        /**
         * Only bit 4 of the mask (the third argument) is read. When it is set, the passed name is
         * replaced with ALL_DRAFTS. For example, mask 4 with name X yields ALL_DRAFTS, and mask 0
         * keeps X.
         */
        public AllDraftsEvent(String entityID, EntityVo entityVo, String name, int mask, DefaultConstructorMarker marker) {
            this(entityID, entityVo, (mask & 4) != 0 ? "ALL_DRAFTS" : name);
        }

        public AllDraftsEvent(@NotNull String entityID, @Nullable EntityVo entityVo, String name) {
            super(name, null);
            this.entityID = entityID;
            this.entityVo = entityVo;
            this.name = name;
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof AllDraftsEvent) {
                    AllDraftsEvent allDraftsEvent = (AllDraftsEvent) obj;
                    if (Intrinsics.areEqual(this.entityID, allDraftsEvent.entityID) && Intrinsics.areEqual(this.entityVo, allDraftsEvent.entityVo) && Intrinsics.areEqual(this.name, allDraftsEvent.name)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.entityID;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            EntityVo entityVo = this.entityVo;
            // A null entityVo contributes 0 before the multiply by 31.
            hashCode = (hashCode + (entityVo != null ? entityVo.hashCode() : 0)) * 31;
            String name = this.name;
            if (name != null) {
                i = name.hashCode();
            }
            // The name hash is added last and is not multiplied again.
            return hashCode + i;
        }

        @NotNull
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ALL_DRAFTS(entityID=");
            stringBuilder.append(this.entityID);
            stringBuilder.append(", entityVo=");
            stringBuilder.append(this.entityVo);
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    private DraftsNavEvent(String s) {
        super(s, null);
    }

    /**
     * The marker is ignored; only the name reaches Destination.
     */
    public DraftsNavEvent(String s, DefaultConstructorMarker marker) {
        this(s);
    }
}
