/*
 * Subclass that adds no fields or behaviour, so code holding this type reads the same five view
 * references as FloatingListBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * reviewer_list_fragment's binding under the name that the session list screen casts to; the views
 * are FloatingListBinding's.
 */
public abstract class ReviewerListFragmentBinding extends FloatingListBinding {

  protected ReviewerListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, BadgeFloatingButton fab, ProgressLayoutBinding toolbar,
      MTRecyclerView recyclerView, AppCompatTextView emptyText) {
    // The arguments go up in the order received. Swapping any two would put views into the wrong
    // parent fields.
    super(_bindingComponent, _root, _localFieldCount, backButton, fab, toolbar, recyclerView, emptyText);
  }
}
