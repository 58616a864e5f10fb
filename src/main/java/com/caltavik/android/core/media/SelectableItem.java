/*
 * Common shape for list entries with an id, a name and a toggleable selected flag.
 */
package com.caltavik.android.core.media;

public interface SelectableItem {
    String getItemId();

    String getName();

    boolean isSelected();

    void setSelected(boolean selected);
}
