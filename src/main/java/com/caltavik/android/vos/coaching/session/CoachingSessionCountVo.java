/*
 * Holds one dashboard entry of type SESSION_COUNT: an id, a title, a session count and a syncing
 * flag. It also carries an expanded flag and a child list that the dashboard base type asks for.
 * Equality, hashing and the string form use only id, title, count and syncing, so changing the
 * expanded state never makes two otherwise equal entries unequal.
 */
package com.caltavik.android.vos.coaching.session;

import com.caltavik.android.vos.RecyclerRowItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingSessionCountVo extends CoachingBaseDashboardItem {
    private final String id;
    private final String title;

    private final int count;
    /**
     * Fixed for every instance and returned by getType; it plays no part in equals or hashCode.
     */
    private final CoachingViewType type = CoachingViewType.SESSION_COUNT;

    private boolean syncing;

    public CoachingSessionCountVo(String id, String title, int count, boolean syncing) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.count = count;
        this.syncing = syncing;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public String getItemId() {
        return id;
    }

    @Override
    public List<RecyclerRowItem<String>> getItems() {
        return items;
    }

    private boolean isExpanded;
    /**
     * Created empty and not filled anywhere in this class; getItems hands out this same list
     * object rather than a copy.
     */
    private final List<RecyclerRowItem<String>> items = new ArrayList<>();

    @Override
    public boolean isExpanded() {
        return this.isExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    @Override
    public String toString() {
        return "CoachingSessionCountVo(id=" + this.id + ", title=" + this.title + ", count=" + this.count + ", syncing=" + this.syncing + ")";
    }

    @Override
    public int hashCode() {
        // Folds the four fields that equals compares, in the same order, with factor 31:
        // ((h(id)*31 + h(title))*31 + count)*31 + (syncing ? 1 : 0). Equal entries therefore
        // always hash equal.
        int result = 0;

        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + this.count;
        result = result * 31 + (this.syncing ? 1 : 0);

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoachingSessionCountVo) {
                CoachingSessionCountVo vo = (CoachingSessionCountVo) obj;
                return Intrinsics.areEqual(this.id, vo.id) && Intrinsics.areEqual(this.title, vo.title) && this.count == vo.count && this.syncing == vo.syncing;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public CoachingViewType getType() {
        return this.type;
    }

    public final boolean getSyncing() {
        return this.syncing;
    }

    public final String getTitle() {
        return this.title;
    }
}
