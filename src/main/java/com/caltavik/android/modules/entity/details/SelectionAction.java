/*
 * Selection-mode actions, each carrying a mutable selectAllClicked flag.
 */
package com.caltavik.android.modules.entity.details;

public enum SelectionAction {
    /**
     * Every constant passes mask 1, so the bridge constructor forces selectAllClicked to false
     * whatever the first argument is.
     */
    CANCEL(false, 1, null),
    PERFORM_ACTION(false, 1, null),
    SELECT_ALL(false, 1, null),
    UNSELECT_ALL(false, 1, null);
    
    private boolean selectAllClicked;

    private SelectionAction(boolean selectAllClicked) {
        this.selectAllClicked = selectAllClicked;
    }

    public final boolean getSelectAllClicked() {
        return this.selectAllClicked;
    }

    /**
     * Each enum constant is one shared instance, so setting the flag here changes it for every
     * holder of that constant.
     */
    public final void setSelectAllClicked(boolean selectAllClicked) {
        this.selectAllClicked = selectAllClicked;
    }

    // Default-argument bridge: bit 0 of the mask falls back to false
    SelectionAction(boolean selectAllClicked, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : selectAllClicked);
    }
}
