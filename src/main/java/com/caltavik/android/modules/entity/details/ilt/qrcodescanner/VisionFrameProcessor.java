package com.caltavik.android.modules.entity.details.ilt.qrcodescanner;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;

import java.nio.ByteBuffer;

/**
 * Keeps at most one frame in detection and one waiting. A newer frame replaces the waiting one, so
 * frames that arrive during detection are dropped except the latest.
 */
public abstract class VisionFrameProcessor<T> implements FrameProcessor {

  @Nullable private ByteBuffer pendingData;
  @Nullable private FrameMetadata pendingMetadata;
  @Nullable private ByteBuffer processingData;
  @Nullable private FrameMetadata processingMetadata;

  /**
   * Stores the frame as the latest pending one and starts processing it
   * when no other frame is being processed.
   * @param data frame bytes
   * @param frameMetadata size and rotation of the frame
   * @param graphicOverlay overlay to draw results on
   * @throws FirebaseMLException a FirebaseMLException
   */
  @Override
  public synchronized void process(
      final ByteBuffer data,
      FrameMetadata frameMetadata,
      @Nullable final GraphicOverlay graphicOverlay) throws FirebaseMLException {
    // Overwrites any waiting frame that has not started yet; only the most recent one is kept.
    pendingData = data;
    pendingMetadata = frameMetadata;
    // Starts work only when idle. While a frame is in detection, the success callback picks up
    // this pending frame instead.
    if (processingData == null && processingMetadata == null) {
      processPendingFrame(graphicOverlay);
    }
  }

  /**
   * Runs detection on the image and, on success, hands the result over and
   * moves on to the next pending frame.
   */
  private void runDetection(
      final Bitmap bitmap,
      final FirebaseVisionImage image,
      final FrameMetadata metadata,
      @Nullable final GraphicOverlay graphicOverlay) {

    createTask(image)
        .addOnSuccessListener(
            result -> {
              onSuccess(bitmap, result, metadata, graphicOverlay);
              // The next frame is started only after the current result has been handed to
              // onSuccess, so results arrive in order and never overlap.
              processPendingFrame(graphicOverlay);
            })
        .addOnFailureListener(
            e -> {
              onFailure(e);
              processPendingFrame(graphicOverlay);
            });
  }

  /**
   * Wraps an NV21 frame in a FirebaseVisionImage and runs detection on it.
   */
  private void processFrame(
      final ByteBuffer data,
      final FrameMetadata frameMetadata,
      @Nullable final GraphicOverlay graphicOverlay) {

    FirebaseVisionImageMetadata metadata = new FirebaseVisionImageMetadata.Builder()
        .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
        .setWidth(frameMetadata.getWidth())
        .setHeight(frameMetadata.getHeight())
        .setRotation(frameMetadata.getRotation())
        .build();

    // The bitmap comes from the same bytes as the detection image, so onSuccess receives the
    // picture that the result refers to.
    Bitmap bitmap = FormViewBinder.INSTANCE.toBitmap(data, frameMetadata);

    FirebaseVisionImage frame = FirebaseVisionImage.fromByteBuffer(data, metadata);

    runDetection(bitmap, frame, frameMetadata, graphicOverlay);
  }

  /**
   * Called with the detection result of a frame.
   */
  protected abstract void onSuccess(
      @Nullable Bitmap bitmap,
      @NonNull T vision,
      FrameMetadata metadata,
      @Nullable final GraphicOverlay graphicOverlay);

  /**
   * Called when detection fails.
   */
  protected abstract void onFailure(@NonNull Exception e);

  /**
   * Creates the detection task for the image.
   */
  protected abstract Task<T> createTask(FirebaseVisionImage frame);

  /**
   * Moves the pending frame into the processing slot and clears the pending one. With nothing
   * pending, the processing fields become null, which marks the processor idle so the next
   * process() call starts at once.
   */
  private synchronized void processPendingFrame(@Nullable final GraphicOverlay graphicOverlay) {
    this.processingData = this.pendingData;
    this.processingMetadata = this.pendingMetadata;
    this.pendingData = null;
    this.pendingMetadata = null;
    if (processingData != null && processingMetadata != null) {
      processFrame(processingData, processingMetadata, graphicOverlay);
    }
  }

}
