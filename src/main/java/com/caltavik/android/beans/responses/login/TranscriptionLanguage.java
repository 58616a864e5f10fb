/*
 * Holds one language choice for a selectable recycler row: a key that also serves as the row's
 * item id, a display name, and two flags the row reads and toggles. Equality and hashCode cover
 * all four fields, so flipping either flag changes both.
 */
package com.caltavik.android.beans.responses.login;

import com.caltavik.android.vos.SelectableRecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class TranscriptionLanguage implements SelectableRecyclerRowItem<String> {
    private String key;
    private String content;
    private boolean isSelected;
    private boolean inSelectionMode;

    public final String getKey() {
        return key;
    }

    /**
     * Returns an empty string when content is null, so callers can show the name without a null
     * check.
     */
    public final String getName() {
        String name = content;
        return name != null ? name : "";
    }

    public String getItemId() {
        return key;
    }

    public boolean getInSelectionMode() {
        return inSelectionMode;
    }

    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    /**
     * Every language can be selected; no condition is checked.
     */
    public boolean canSelect() {
        return true;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String toString() {
        return "TranscriptionLanguage(key=" + key + ", content=" + content + ", isSelected=" + isSelected + ", inSelectionMode=" + inSelectionMode + ")";
    }

    /**
     * Folds the fields with multiplier 31, counting null as 0 and true as 1, so a null key and
     * content with both flags false gives 0. Because the flags take part, an item held in a hash
     * set hashes differently after setSelected.
     */
    public int hashCode() {
        int hashCode = (key != null ? key.hashCode() : 0) * 31;
        int i1 = (hashCode + (content != null ? content.hashCode() : 0)) * 31;
        int i3 = (i1 + (isSelected ? 1 : 0)) * 31;
        return i3 + (inSelectionMode ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TranscriptionLanguage)) {
                return false;
            }
            TranscriptionLanguage language = (TranscriptionLanguage) obj;
            if (!(Intrinsics.areEqual(key, language.key) && Intrinsics.areEqual(content, language.content) && isSelected == language.isSelected && inSelectionMode == language.inSelectionMode)) {
                return false;
            }
        }
        return true;
    }
}
