/*
 * Single-method callback that receives a selected closed-caption item and a boolean named world.
 */
package com.caltavik.android.mediaplayer;

import com.caltavik.android.core.media.SelectableItem;

public interface ClosedCaptionListener {
    void onClosedCaptionSelected(SelectableItem selectableItem, boolean world);
}
