package com.caltavik.android.modules.entity.details.ilt.qrcodescanner;

import androidx.annotation.Nullable;

import com.google.firebase.ml.common.FirebaseMLException;

import java.nio.ByteBuffer;

/**
 * Receives camera frames from CameraSource.
 */
public interface FrameProcessor {

  void process(ByteBuffer data, FrameMetadata frameMetadata, @Nullable GraphicOverlay graphicOverlay)
      throws FirebaseMLException;

  /** Stops processing and releases the detector. */
  void stop();
}
