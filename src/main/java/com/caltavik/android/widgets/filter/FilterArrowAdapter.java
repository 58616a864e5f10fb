/*
 * Turns a row's arrow image to show whether its section is expanding or collapsing, using one
 * shared rotator that holds no state.
 */
package com.caltavik.android.widgets.filter;

import androidx.appcompat.widget.AppCompatImageView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterArrowAdapter {

  public static final ArrowRotator rotator;

  public static final class ArrowRotator {
    private ArrowRotator() {
    }

    public final void rotate(AppCompatImageView imageView, boolean isExpanding) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // Both branches set the same drawable and differ only in rotation: -90 degrees when
      // expanding and 180 when collapsing. The final angle therefore never depends on the one
      // before.
      if (isExpanding) {
        imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.ic_back_arrow));
        imageView.setRotation(-90.0f);
      }
      else {
        imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.ic_back_arrow));
        imageView.setRotation(180.0f);
      }
    }

    public ArrowRotator(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  static {
    rotator = new ArrowRotator(null);
  }

  /**
   * Static entry point that forwards to the single rotator built in the static initializer.
   */
  public static final void rotateArrow(AppCompatImageView imageView, boolean isExpanded) {
    rotator.rotate(imageView, isExpanded);
  }
}
