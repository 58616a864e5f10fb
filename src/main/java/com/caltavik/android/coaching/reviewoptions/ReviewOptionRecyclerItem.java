/*
 * Immutable list row that pairs a ReviewOption with a display name and a colour resource id. Its
 * item id comes from the option's value. equals, hashCode and toString cover all three fields.
 */
package com.caltavik.android.coaching.reviewoptions;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.felix.beans.enums.ReviewOption;
import com.splunk.android.R;

import java.util.Objects;

public final class ReviewOptionRecyclerItem implements RecyclerRowItem<String> {
    private final ReviewOption reviewOption;
    private final String name;
    private final int colorCode;

    public ReviewOptionRecyclerItem() {
        // Default row: no option, an empty name and the highlighter colour. Its item id is
        // therefore "".
        this(null, "", R.color.highlighter_color);
    }

    public ReviewOptionRecyclerItem(ReviewOption reviewOption, String name, int colorCode) {
        this.reviewOption = reviewOption;
        this.name = name;
        this.colorCode = colorCode;
    }

    /**
     * Unlike a data-class copy, every field must be passed; nothing is taken from this instance.
     */
    public final ReviewOptionRecyclerItem copy(ReviewOption reviewOption, String name, int colorCode) {
        return new ReviewOptionRecyclerItem(reviewOption, name, colorCode);
    }

    public final int getColorCode() {
        return colorCode;
    }

    @Override
    public String getItemId() {
        // Falls back to "" when the option or its value is null, so the id is never null.
        if (reviewOption != null) {
            String value = reviewOption.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String getName() {
        return name;
    }

    public final ReviewOption getReviewOption() {
        return reviewOption;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReviewOptionRecyclerItem) {
                ReviewOptionRecyclerItem other = (ReviewOptionRecyclerItem) o;
                // Two rows are equal only when option, name and colour all match. A null option
                // equals only another null option.
                if (Objects.equals(reviewOption, other.reviewOption) && Objects.equals(name, other.name)
                        && colorCode == other.colorCode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. The result is (option hash × 31 + name hash) × 31 + colour. For
        // example, hashes 2 and 5 with colour 7 give (62 + 5) × 31 + 7 = 2084.
        int result = (reviewOption != null ? reviewOption.hashCode() : 0) * 31;
        return (result + (name != null ? name.hashCode() : 0)) * 31 + colorCode;
    }

    @Override
    public String toString() {
        return "ReviewOptionRecyclerItem(reviewOption=" + reviewOption + ", name=" + name + ", colorCode=" + colorCode + ")";
    }
}
