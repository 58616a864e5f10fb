/*
 * Describes a files filter as three selections: series, media types and tags. It reports how many
 * selections are active in total. The constructor rejects null lists and keeps the caller's list
 * references as given, so later changes to those lists show through the getters, the count,
 * equality and hashing.
 */
package com.caltavik.android.vos.files;

import com.caltavik.android.database.enums.MediaType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilesFilterVo {
    private final List<String> seriesList;
    private final List<MediaType> mediaTypes;
    private final List<String> tags;

    public FilesFilterVo(List<String> seriesList,
                         List<? extends MediaType> mediaTypes,
                         List<String> tags) {
        // Each checkNotNullParameter throws before any field is set, so a built instance always
        // holds three non-null lists.
        Intrinsics.checkNotNullParameter(seriesList, "seriesList");
        Intrinsics.checkNotNullParameter(mediaTypes, "mediaTypes");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.seriesList = seriesList;
        // This unchecked cast reuses the same list object typed as List<MediaType>. It is sound
        // for reading because every element is some MediaType.
        this.mediaTypes = (List<MediaType>) mediaTypes;
        this.tags = tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FilesFilterVo) {
            FilesFilterVo filesFilterVo = (FilesFilterVo) other;
            // List equality is order-sensitive, so the same series given in a different order
            // makes two filters unequal.
            return Intrinsics.areEqual(this.seriesList, filesFilterVo.seriesList) &&
                    Intrinsics.areEqual(this.mediaTypes, filesFilterVo.mediaTypes) &&
                    Intrinsics.areEqual(this.tags, filesFilterVo.tags);
        }
        return false;
    }

    public final int getFilterCount() {
        // Sums the three list sizes, duplicates included. For example, two series, one media type
        // and no tags give 3, and all-empty lists give 0.
        return this.seriesList.size() + this.mediaTypes.size() + this.tags.size();
    }

    public final List<MediaType> getMediaTypes() {
        return this.mediaTypes;
    }

    public final List<String> getSeriesList() {
        return this.seriesList;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public int hashCode() {
        int result = this.seriesList != null ? this.seriesList.hashCode() : 0;
        result = result * 31 + (this.mediaTypes != null ? this.mediaTypes.hashCode() : 0);
        result = result * 31 + (this.tags != null ? this.tags.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FilesFilterVo(seriesList=" + this.seriesList + ", mediaTypes=" + this.mediaTypes + ", tags=" + this.tags + ')';
    }
}
