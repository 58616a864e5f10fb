package com.caltavik.android.modules.entity.details.ilt.qrcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view laid over the camera preview that scan results may be drawn on; it draws nothing of its
 * own.
 */
public class GraphicOverlay extends View {

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Removes whatever was drawn for the previous frame. */
  public void clear() {
    postInvalidate();
  }
}
