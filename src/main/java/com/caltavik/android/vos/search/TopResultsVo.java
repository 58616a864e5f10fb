/*
 * Bundles the outcome of one search across four result groups: series, modules, files and assets,
 * each held as a list paired with its own count, plus an overall total. It also keeps the search
 * string, tags and hub ids, an asset category list, an optional cursor for further assets, and the
 * areLocalResults flag. Instances are immutable after construction. equals, hashCode and toString
 * cover all fifteen fields in one fixed order.
 */
package com.caltavik.android.vos.search;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopResultsVo {
    private final List<AssetCategoryAttribute> assetCategoryAttribute;
    /**
     * Only the asset group carries a cursor, and it may be null, unlike searchString and every
     * list.
     */
    private final String assetEndCursor;
    private final List<AssetSearchItem> assetsList;
    private final boolean areLocalResults;
    private final List<LearningObjectSearchVO> filesList;
    private final List<String> hubIds;
    private final List<EntitySearchVO> modulesList;
    private final String searchString;
    private final List<SeriesSearchVO> seriesList;
    private final List<String> tags;
    /**
     * The caller supplies total, and nothing in this class sums it from the four per-group counts.
     */
    private final int total;
    private final int totalAssets;
    private final int totalFiles;
    private final int totalModules;
    private final int totalSeries;

    /**
     * Kotlin's Intrinsics rejects a null searchString or any null list before a field is assigned;
     * assetEndCursor is the only reference argument left unchecked. Lists are stored as given, not
     * copied.
     */
    public TopResultsVo(String searchString, List<String> tags, List<String> hubIds, String assetEndCursor, List<AssetCategoryAttribute> assetCategoryAttribute, List<SeriesSearchVO> seriesList, int totalSeries, List<EntitySearchVO> modulesList, int totalModules, List<LearningObjectSearchVO> filesList, int totalFiles, List<AssetSearchItem> assetsList, int totalAssets, int total, boolean areLocalResults) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(hubIds, "hubIds");
        Intrinsics.checkNotNullParameter(assetCategoryAttribute, "assetCategoryAttribute");
        Intrinsics.checkNotNullParameter(seriesList, "seriesList");
        Intrinsics.checkNotNullParameter(modulesList, "modulesList");
        Intrinsics.checkNotNullParameter(filesList, "filesList");
        Intrinsics.checkNotNullParameter(assetsList, "assetsList");
        this.searchString = searchString;
        this.tags = tags;
        this.hubIds = hubIds;
        this.assetEndCursor = assetEndCursor;
        this.assetCategoryAttribute = assetCategoryAttribute;
        this.seriesList = seriesList;
        this.totalSeries = totalSeries;
        this.modulesList = modulesList;
        this.totalModules = totalModules;
        this.filesList = filesList;
        this.totalFiles = totalFiles;
        this.assetsList = assetsList;
        this.totalAssets = totalAssets;
        this.total = total;
        this.areLocalResults = areLocalResults;
    }

    // Default-argument constructor: bit 0x8 defaults assetEndCursor to null, bit 0x4000 defaults areLocalResults to false
    public TopResultsVo(String searchString, List tags, List hubIds, String assetEndCursor, List assetCategoryAttribute, List seriesList, int totalSeries, List modulesList, int totalModules, List filesList, int totalFiles, List assetsList, int totalAssets, int total, boolean areLocalResults, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 is 1 << 3, matching assetEndCursor as parameter index 3 counting from zero, and
        // 0x4000 is 1 << 14, matching areLocalResults. For example, a mask of 0x4008 forces both
        // defaults, and every other argument passes through unchanged.
        this(searchString, tags, hubIds, (defaultsMask & 8) != 0 ? null : assetEndCursor, assetCategoryAttribute, seriesList, totalSeries, modulesList, totalModules, filesList, totalFiles, assetsList, totalAssets, total, (defaultsMask & 0x4000) != 0 ? false : areLocalResults);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopResultsVo) {
                TopResultsVo topResultsVo = (TopResultsVo)other;
                // Lists compare by List.equals, so element order matters. The conjunction stops at
                // the first mismatching field.
                if (Intrinsics.areEqual(this.searchString, topResultsVo.searchString) && Intrinsics.areEqual(this.tags, topResultsVo.tags) && Intrinsics.areEqual(this.hubIds, topResultsVo.hubIds) && Intrinsics.areEqual(this.assetEndCursor, topResultsVo.assetEndCursor) && Intrinsics.areEqual(this.assetCategoryAttribute, topResultsVo.assetCategoryAttribute) && Intrinsics.areEqual(this.seriesList, topResultsVo.seriesList) && this.totalSeries == topResultsVo.totalSeries && Intrinsics.areEqual(this.modulesList, topResultsVo.modulesList) && this.totalModules == topResultsVo.totalModules && Intrinsics.areEqual(this.filesList, topResultsVo.filesList) && this.totalFiles == topResultsVo.totalFiles && Intrinsics.areEqual(this.assetsList, topResultsVo.assetsList) && this.totalAssets == topResultsVo.totalAssets && this.total == topResultsVo.total && this.areLocalResults == topResultsVo.areLocalResults) {
                    return true;
                }
                return false;
            }
            return false;
        }else {
            return true;
        }
    }

    public final boolean getAreLocalResults() {
        return this.areLocalResults;
    }

    public final List<AssetCategoryAttribute> getAssetCategoryAttribute() {
        return this.assetCategoryAttribute;
    }

    /**
     * Returns null when null was passed or when bit 8 of the defaults mask was set.
     */
    public final String getAssetEndCursor() {
        return this.assetEndCursor;
    }

    public final List<AssetSearchItem> getAssetsList() {
        return this.assetsList;
    }

    public final List<LearningObjectSearchVO> getFilesList() {
        return this.filesList;
    }

    public final List<String> getHubIds() {
        return this.hubIds;
    }

    public final List<EntitySearchVO> getModulesList() {
        return this.modulesList;
    }

    public final String getSearchString() {
        return this.searchString;
    }

    public final List<SeriesSearchVO> getSeriesList() {
        return this.seriesList;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getTotalAssets() {
        return this.totalAssets;
    }

    public final int getTotalFiles() {
        return this.totalFiles;
    }

    public final int getTotalModules() {
        return this.totalModules;
    }

    public final int getTotalSeries() {
        return this.totalSeries;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, with nulls
        // counting as 0. The int counts go in raw, which is why some lines fold two or three
        // fields.
        int hash = (this.searchString == null ? 0 : this.searchString.hashCode()) * 0x1F;
        hash = (hash + (this.tags == null ? 0 : this.tags.hashCode())) * 0x1F;
        hash = (hash + (this.hubIds == null ? 0 : this.hubIds.hashCode())) * 0x1F;
        hash = (hash + (this.assetEndCursor == null ? 0 : this.assetEndCursor.hashCode())) * 0x1F;
        hash = (hash + (this.assetCategoryAttribute == null ? 0 : this.assetCategoryAttribute.hashCode())) * 0x1F;
        hash = ((hash + (this.seriesList == null ? 0 : this.seriesList.hashCode())) * 0x1F + this.totalSeries) * 0x1F;
        hash = ((hash + (this.modulesList == null ? 0 : this.modulesList.hashCode())) * 0x1F + this.totalModules) * 0x1F;
        hash = ((hash + (this.filesList == null ? 0 : this.filesList.hashCode())) * 0x1F + this.totalFiles) * 0x1F;
        // This line folds assetsList, totalAssets and total, then leaves a trailing multiply for
        // the flag.
        hash = (((hash + (this.assetsList == null ? 0 : this.assetsList.hashCode())) * 0x1F + this.totalAssets) * 0x1F + this.total) * 0x1F;
        // The flag adds 1 or 0 without a further multiply, so two instances that differ only in
        // areLocalResults hash exactly 1 apart.
        return hash + (this.areLocalResults ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in constructor order, with lists rendered by their own
        // toString.
        return "TopResultsVo(searchString=" + this.searchString + ", tags=" + this.tags + ", hubIds=" + this.hubIds + ", assetEndCursor=" + this.assetEndCursor + ", assetCategoryAttribute=" + this.assetCategoryAttribute + ", seriesList=" + this.seriesList + ", totalSeries=" + this.totalSeries + ", modulesList=" + this.modulesList + ", totalModules=" + this.totalModules + ", filesList=" + this.filesList + ", totalFiles=" + this.totalFiles + ", assetsList=" + this.assetsList + ", totalAssets=" + this.totalAssets + ", total=" + this.total + ", areLocalResults=" + this.areLocalResults + ')';
    }
}
