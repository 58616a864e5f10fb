/*
 * Contract for handing a RecyclerView adapter, or null, to a numbered position.
 */
package com.caltavik.android.mediaplayer.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface AdapterSetter {
    public void setAdapter(int position, @Nullable RecyclerView.Adapter<RecyclerView.ViewHolder> adapter);
}
