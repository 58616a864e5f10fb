/*
 * A dashboard row that shows a titled count of reviews and whether that count is still syncing,
 * reported to renderers as the REVIEW_COUNT view type. Besides its constructor values it holds a
 * mutable expanded flag and a child row list that starts empty. Equality and hashing cover only
 * id, title, count and syncing, so expanding the row or changing its child list never changes
 * whether two instances compare equal.
 */
package com.caltavik.android.vos.mission.review;

import com.caltavik.android.vos.RecyclerRowItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissionReviewCount extends MissionDashboardItem {
    private boolean isExpanded;
    private final String id;
    private final String title;
    private final int count;
    private boolean syncing;
    private final MissionViewType type;
    private final List<RecyclerRowItem<String>> items;

    public MissionReviewCount(String id, String title, int count, boolean syncing) {
        this.id = id;
        this.title = title;
        this.count = count;
        this.syncing = syncing;
        this.type = MissionViewType.REVIEW_COUNT;
        // Starts empty and nothing in this class fills it; getItems hands out this same list, so
        // anything a caller adds stays on the row.
        this.items = new ArrayList<>();
    }

    @Override
    public String getItemId() {
        return id;
    }

    @Override
    public MissionViewType getType() {
        return type;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        // UI state only: it is left out of equals and hashCode, so toggling it keeps the row equal
        // to one built from the same data.
        this.isExpanded = isExpanded;
    }

    @Override
    public List<RecyclerRowItem<String>> getItems() {
        return items;
    }

    public final String getTitle() {
        return title;
    }

    public final int getCount() {
        return count;
    }

    public final boolean getSyncing() {
        return syncing;
    }

    @Override
    public String toString() {
        return "MissionReviewCount(id=" + id + ", title=" + title + ", count=" + count + ", syncing=" + syncing + ")";
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, in the same order; a null id or title
        // contributes 0.
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + count;
        result = 31 * result + (syncing ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MissionReviewCount) {
                MissionReviewCount reviewCount = (MissionReviewCount) other;
                // Intrinsics.areEqual treats two nulls as equal, so rows with null ids and
                // matching other fields count as the same row.
                if (Intrinsics.areEqual(id, reviewCount.id) && Intrinsics.areEqual(title, reviewCount.title)
                        && count == reviewCount.count && syncing == reviewCount.syncing) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
