/*
 * Immutable list row carrying a title and a subtitle for the tag details screen, with value
 * equality over both fields.
 */
package com.caltavik.android.modules.dashboard.tag;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class TagDetailsTitleVo implements RecyclerRowItem<String> {
    private final String subtitle;
    private final String title;

    public TagDetailsTitleVo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is always equal. Otherwise the rows are equal only when both title
        // and subtitle match, with two nulls counting as a match.
        if (this != obj) {
            if (obj instanceof TagDetailsTitleVo) {
                TagDetailsTitleVo tagDetailsTitleVo = (TagDetailsTitleVo) obj;
                if (Intrinsics.areEqual(this.title, tagDetailsTitleVo.title) && Intrinsics.areEqual(this.subtitle, tagDetailsTitleVo.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String getItemId() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0. With both fields null the hash is 0.
        String title = this.title;
        int result = (title != null ? title.hashCode() : 0) * 31;
        String subtitle = this.subtitle;
        return result + (subtitle != null ? subtitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TagDetailsTitleVo(title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
