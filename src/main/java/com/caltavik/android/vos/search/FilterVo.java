/*
 * Immutable set of search filters: five on/off switches plus tag, hub-id and category-attribute
 * lists, passed between Android components as a Parcel. writeToParcel writes the five booleans as
 * ints in field order, then the two string lists, then a count followed by each
 * AssetCategoryAttribute. Creator.createFromParcel reads in exactly that order, so adding or
 * reordering a field means changing both methods together. The constructor rejects null lists, and
 * equals and hashCode cover all eight fields.
 */
package com.caltavik.android.vos.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterVo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    private final boolean seriesFilter;
    private final boolean entityFilter;
    private final boolean filesFilter;
    private final boolean coachingFilter;
    private final boolean missionFilter;
    private final List<String> tags;
    private final List<String> hubIds;
    private final List<AssetCategoryAttribute> assetCategoryAttribute;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilterVo) {
                FilterVo filter = (FilterVo)other;
                if (this.seriesFilter == filter.seriesFilter && this.entityFilter == filter.entityFilter && this.filesFilter == filter.filesFilter && this.coachingFilter == filter.coachingFilter && this.missionFilter == filter.missionFilter && Intrinsics.areEqual(this.tags, filter.tags) && Intrinsics.areEqual(this.hubIds, filter.hubIds) && Intrinsics.areEqual(this.assetCategoryAttribute, filter.assetCategoryAttribute)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean getSeriesFilter() {
        return this.seriesFilter;
    }

    public final boolean getEntityFilter() {
        return this.entityFilter;
    }

    public final boolean getFilesFilter() {
        return this.filesFilter;
    }

    public final boolean getCoachingFilter() {
        return this.coachingFilter;
    }

    public final boolean getMissionFilter() {
        return this.missionFilter;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final List<String> getHubIds() {
        return this.hubIds;
    }

    public final List<AssetCategoryAttribute> getAssetCategoryAttribute() {
        return this.assetCategoryAttribute;
    }

    @Override
    public int hashCode() {
        // Booleans contribute 1 or 0 before each multiplication by 31. Example: with only
        // seriesFilter true, the result is 1 * 31^4 = 923521 after the five booleans, before the
        // three list hashes are folded in.
        int result = this.seriesFilter ? 1 : 0;
        result = result * 31 + (this.entityFilter ? 1 : 0);
        result = result * 31 + (this.filesFilter ? 1 : 0);
        result = result * 31 + (this.coachingFilter ? 1 : 0);
        result = result * 31 + (this.missionFilter ? 1 : 0);
        result = result * 31 + (this.tags != null ? this.tags.hashCode() : 0);
        result = result * 31 + (this.hubIds != null ? this.hubIds.hashCode() : 0);
        return result * 31 + (this.assetCategoryAttribute != null ? this.assetCategoryAttribute.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilterVo(seriesFilter=" + this.seriesFilter + ", entityFilter=" + this.entityFilter + ", filesFilter=" + this.filesFilter + ", coachingFilter=" + this.coachingFilter + ", missionFilter=" + this.missionFilter + ", tags=" + this.tags + ", hubIds=" + this.hubIds + ", assetCategoryAttribute=" + this.assetCategoryAttribute + ")";
    }

    public FilterVo(boolean seriesFilter, boolean entityFilter, boolean filesFilter, boolean coachingFilter, boolean missionFilter, List<String> tags, List<String> hubIds, List<AssetCategoryAttribute> assetCategoryAttribute) {
        super();
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(hubIds, "hubIds");
        Intrinsics.checkNotNullParameter(assetCategoryAttribute, "assetCategoryAttribute");
        this.seriesFilter = seriesFilter;
        this.entityFilter = entityFilter;
        this.filesFilter = filesFilter;
        this.coachingFilter = coachingFilter;
        this.missionFilter = missionFilter;
        this.tags = tags;
        this.hubIds = hubIds;
        this.assetCategoryAttribute = assetCategoryAttribute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each boolean goes out as int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.seriesFilter ? 1 : 0);
        parcel.writeInt(this.entityFilter ? 1 : 0);
        parcel.writeInt(this.filesFilter ? 1 : 0);
        parcel.writeInt(this.coachingFilter ? 1 : 0);
        parcel.writeInt(this.missionFilter ? 1 : 0);
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.hubIds);
        // Category attributes are written as a count followed by each entry
        parcel.writeInt(this.assetCategoryAttribute.size());
        // Each entry appends its categoryId and then its string list directly, with no marker
        // between entries, so the reader depends on the count written just before to know how many
        // to read.
        for (AssetCategoryAttribute attribute : this.assetCategoryAttribute) {
            attribute.writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // missionFilter starts false and is set only when its int is nonzero, while the other
            // four flags use if/else. Both forms give the same result.
            boolean missionFilter = false;
            boolean seriesFilter;
            if (in.readInt() != 0) {
                seriesFilter = true;
            } else {
                seriesFilter = false;
            }

            boolean entityFilter;
            if (in.readInt() != 0) {
                entityFilter = true;
            } else {
                entityFilter = false;
            }

            boolean filesFilter;
            if (in.readInt() != 0) {
                filesFilter = true;
            } else {
                filesFilter = false;
            }

            boolean coachingFilter;
            if (in.readInt() != 0) {
                coachingFilter = true;
            } else {
                coachingFilter = false;
            }

            if (in.readInt() != 0) {
                missionFilter = true;
            }

            // Reads the two string lists before the count, mirroring the write order; tags must
            // come first, as it was written first.
            ArrayList<String> tags = in.createStringArrayList();
            ArrayList<String> hubIds = in.createStringArrayList();
            // Example: a count of 2 sizes the list for two entries, and the loop runs twice, each
            // pass consuming one id and one string list. A count of 0 gives an empty list. A
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            int count = in.readInt();
            ArrayList<AssetCategoryAttribute> attributes = new ArrayList<>(count);

            while(count != 0) {
                // Delegates to AssetCategoryAttribute's own creator, so the per-entry format is
                // defined only in that class.
                attributes.add((AssetCategoryAttribute)AssetCategoryAttribute.CREATOR.createFromParcel(in));
                --count;
            }

            // The constructor's null checks run again here, so a list that decodes as null from
            // the parcel throws NullPointerException.
            return new FilterVo(seriesFilter, entityFilter, filesFilter, coachingFilter, missionFilter, tags, hubIds, attributes);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FilterVo[size];
        }
    }
}
