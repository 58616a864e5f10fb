/*
 * Immutable key describing which assessment a screen shows: the next and current entity ids, the
 * series id, a version number and the page type. The constructor rejects null for all four
 * references, and a defaults constructor fills in the page type when the mask asks for it.
 * Equality, hashing and text cover all five fields.
 */
package com.caltavik.android.modules.entity.details.assessment.state;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentFragmentModelState {
    private final String nextEntityId;
    private final String entityId;
    private final String seriesId;
    private final int entityVersion;
    private final ContentFragment.PageType pageType;

    /**
     * Parameter names end in ID while the fields end in Id, and toString prints the parameter
     * spelling. entityVersion is stored as given, with no range check.
     */
    public AssessmentFragmentModelState(String nextEntityID, String entityID, String seriesId, int entityVersion, ContentFragment.PageType pageType) {
        Intrinsics.checkNotNullParameter(nextEntityID, "nextEntityID");
        Intrinsics.checkNotNullParameter(entityID, "entityID");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        this.nextEntityId = nextEntityID;
        this.entityId = entityID;
        this.seriesId = seriesId;
        this.entityVersion = entityVersion;
        this.pageType = pageType;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final String getNextEntityId() {
        return this.nextEntityId;
    }

    public final ContentFragment.PageType getPageType() {
        return this.pageType;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    // Bit 0x10 of the mask selects the entity based page type.
    public AssessmentFragmentModelState(String nextEntityID, String entityID, String seriesId, int entityVersion, ContentFragment.PageType pageType, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 16, the fifth parameter slot, is tested, so other bits and the marker have no
        // effect. When that bit is set, the pageType the caller passed is ignored even if it is
        // non-null.
        this(nextEntityID, entityID, seriesId, entityVersion, (defaultsMask & 16) != 0 ? ContentFragment.PageType.ENTITY_BASED_PAGE : pageType);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AssessmentFragmentModelState) {
                AssessmentFragmentModelState other = (AssessmentFragmentModelState) o;
                // pageType is an enum constant, so areEqual on it amounts to a reference
                // comparison.
                if (Intrinsics.areEqual(this.nextEntityId, other.nextEntityId) && Intrinsics.areEqual(this.entityId, other.entityId) && Intrinsics.areEqual(this.seriesId, other.seriesId) && this.entityVersion == other.entityVersion && Intrinsics.areEqual(this.pageType, other.pageType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the other value types, with the multiply written
        // after each addition. entityVersion enters raw, so versions 1 and 2 with identical other
        // fields differ by exactly 31 in the final hash.
        String nextId = this.nextEntityId;
        int pageTypeHash = 0;
        int result = (nextId != null ? nextId.hashCode() : 0) * 31;
        String text = this.entityId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.seriesId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31 + this.entityVersion;
        ContentFragment.PageType type = this.pageType;
        if (type != null) {
            pageTypeHash = type.hashCode();
        }

        return result * 31 + pageTypeHash;
    }

    @Override
    public String toString() {
        return "AssessmentFragmentModelState(nextEntityID=" + this.nextEntityId + ", entityID=" + this.entityId + ", seriesId=" + this.seriesId + ", entityVersion=" + this.entityVersion + ", pageType=" + this.pageType + ")";
    }
}
