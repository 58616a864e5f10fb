/*
 * Feeds camera frames to a barcode detector and reports each frame's outcome to one optional
 * listener. createTask starts detection on a frame, and the outcome reaches onSuccess or
 * onFailure, which forward it only while a listener is set. stop drops the listener before closing
 * the detector, so results that arrive afterwards go nowhere.
 */
package com.caltavik.android.modules.entity.details.ilt.qrcodescanner;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.IOException;
import java.util.List;

/**
 * Runs the barcode detector on camera frames and reports the barcodes found to its listener.
 */
public class BarcodeProcessor extends VisionFrameProcessor<List<FirebaseVisionBarcode>> {

  /** Receives the barcodes of each frame, or the detection failure. */
  public interface Listener {
    void onDetected(@NonNull Bitmap bitmap, @Nullable List<FirebaseVisionBarcode> results,
        @NonNull FrameMetadata frameMetadata, @NonNull GraphicOverlay graphicOverlay);

    void onError(@NonNull Exception e);
  }

  private final FirebaseVisionBarcodeDetector detector;
  @Nullable private Listener listener;

  public BarcodeProcessor(FirebaseVisionBarcodeDetector detector) {
    this.detector = detector;
  }

  public void setListener(@Nullable Listener listener) {
    this.listener = listener;
  }

  @Override
  public void stop() {
    listener = null;
    // A failing close is only logged, so stop always completes.
    try {
      detector.close();
    } catch (IOException e) {
      Log.e("BarcodeProcessor", "Failed to close barcode detector", e);
    }
  }

  @Override
  protected Task<List<FirebaseVisionBarcode>> createTask(FirebaseVisionImage frame) {
    return detector.detectInImage(frame);
  }

  @Override
  protected void onSuccess(@Nullable Bitmap bitmap, @NonNull List<FirebaseVisionBarcode> barcodes,
      FrameMetadata metadata, @Nullable GraphicOverlay graphicOverlay) {
    // The listener is read once into a local, so a stop on another thread between the check and
    // the call can't null it mid-call.
    Listener current = listener;
    // Frames without a bitmap or an overlay are skipped, even when barcodes were found.
    if (current != null && bitmap != null && graphicOverlay != null) {
      current.onDetected(bitmap, barcodes, metadata, graphicOverlay);
    }
  }

  @Override
  protected void onFailure(@NonNull Exception e) {
    Listener current = listener;
    if (current != null) {
      current.onError(e);
    }
  }
}
