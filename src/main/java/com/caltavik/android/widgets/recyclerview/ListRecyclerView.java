/*
 * RecyclerView subclass that installs a vertical, non-reversed LinearLayoutManager when its
 * setup() hook runs. It skips this while the view is drawn in the layout editor preview.
 */
package com.caltavik.android.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A custom RecyclerView that uses the vertical LinearLayout
 */
public final class ListRecyclerView extends MTRecyclerView {

    public ListRecyclerView(@NonNull Context context) {
        // The constructors chain down to the three-argument form with no attributes and a default
        // style of 0.
        this(context, null);
    }

    public ListRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setup() {
        // In edit mode no layout manager is set, so the editor preview never builds one.
        if (isInEditMode()) return;
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }
}
