/*
 * Holds one walkthrough page: a string id exposed as the row item id, and int resource ids for its
 * image, title, description and background, plus a lottieJson string. Every field is final, and
 * equals, hashCode and toString cover all six fields.
 */
package com.caltavik.android.login.learning;

import com.caltavik.android.vos.RecyclerRowItem;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class WalkThroughVo implements RecyclerRowItem<String> {


    /**
     * Returned by getItemId, so it is the key for this row.
     */
    @NotNull
    private final String id;
    private final int imageDrawable;
    /**
     * Stored as given; WalkThroughProvider passes an empty string for every page.
     */
    @NotNull
    private final String lottieJson;
    /**
     * As filled by WalkThroughProvider, title and description hold string resource ids, not text,
     * and background holds a colour resource id.
     */
    private final int title;
    private final int description;
    private final int background;

    @Override
    @NotNull
    public String getItemId() {
        return this.id;
    }

    public final int getImageDrawable() {
        return this.imageDrawable;
    }

    @NotNull
    public final String getLottieJson() {
        return this.lottieJson;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getBackground() {
        return this.background;
    }

    /**
     * Only the two strings are checked for null, and each check throws at once; the ints are
     * stored as they are.
     */
    public WalkThroughVo(@NotNull String id, int imageDrawable, @NotNull String lottieJson, int title, int description, int background) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lottieJson, "lottieJson");
        this.id = id;
        this.imageDrawable = imageDrawable;
        this.lottieJson = lottieJson;
        this.title = title;
        this.description = description;
        this.background = background;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WalkThroughVo) {
                WalkThroughVo item = (WalkThroughVo) other;
                if (Intrinsics.areEqual(this.id, item.id) && this.imageDrawable == item.imageDrawable
                        && Intrinsics.areEqual(this.lottieJson, item.lottieJson) && this.title == item.title
                        && this.description == item.description && this.background == item.background) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = ((id != null ? id.hashCode() : 0) * 31 + this.imageDrawable) * 31;
        String lottieJson = this.lottieJson;
        return (((result + (lottieJson != null ? lottieJson.hashCode() : 0)) * 31 + this.title) * 31
                + this.description) * 31 + this.background;
    }

    @Override
    public String toString() {
        return "WalkThroughVo(id=" + this.id + ", imageDrawable=" + this.imageDrawable + ", lottieJson="
                + this.lottieJson + ", title=" + this.title + ", description=" + this.description
                + ", background=" + this.background + ")";
    }
}
