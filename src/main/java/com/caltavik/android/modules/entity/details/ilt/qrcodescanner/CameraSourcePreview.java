/*
 * Keeps the camera source of the preview area. It starts that source after clearing the overlay
 * and can stop it or release it.
 */
package com.caltavik.android.modules.entity.details.ilt.qrcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The camera preview area: starts and stops a CameraSource with the overlay it draws on.
 */
public class CameraSourcePreview extends FrameLayout {

  @Nullable private CameraSource cameraSource;
  @Nullable private GraphicOverlay overlay;

  public CameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void start(@Nullable CameraSource cameraSource, @Nullable GraphicOverlay overlay) {
    // A null source only stops the one held before; that one stays held, so release can still free
    // it.
    if (cameraSource == null) {
      stop();
      return;
    }
    this.cameraSource = cameraSource;
    this.overlay = overlay;
    if (overlay != null) {
      overlay.clear();
    }
    cameraSource.start();
  }

  public void stop() {
    if (cameraSource != null) {
      cameraSource.stop();
    }
  }

  /**
   * Unlike stop, release frees the source and forgets it, so later stop calls do nothing until
   * start gets a new source.
   */
  public void release() {
    if (cameraSource != null) {
      cameraSource.release();
      cameraSource = null;
    }
  }
}
