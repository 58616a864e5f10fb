package com.caltavik.android.modules.entity.details.ilt.qrcodescanner;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Stand-in for the device camera (a device is not rebuilt here): it keeps the scanner's settings
 * and hands the frames it is given to the frame processor, but opens no camera, so a preview
 * started with it stays empty.
 */
public class CameraSource {

  /** Told when the camera can't be used. */
  public interface ErrorListener {
    void onError(Exception e);
  }

  private final Activity activity;
  private final GraphicOverlay graphicOverlay;
  private final ErrorListener errorListener;
  private int facing;
  @Nullable private FrameProcessor frameProcessor;
  private boolean started;

  public CameraSource(Activity activity, GraphicOverlay graphicOverlay, ErrorListener errorListener) {
    this.activity = activity;
    this.graphicOverlay = graphicOverlay;
    this.errorListener = errorListener;
  }

  public void setFacing(int facing) {
    this.facing = facing;
  }

  public int getCameraFacing() {
    return facing;
  }

  public synchronized void setFrameProcessor(@Nullable FrameProcessor processor) {
    if (frameProcessor != null && frameProcessor != processor) {
      frameProcessor.stop();
    }
    frameProcessor = processor;
  }

  public synchronized void start() {
    started = true;
  }

  public synchronized void stop() {
    started = false;
  }

  public boolean isStarted() {
    return started;
  }

  /**
   * Hands one NV21 frame to the current processor while started; a processor failure goes to the
   * error listener.
   */
  public synchronized void onFrame(ByteBuffer data, FrameMetadata metadata) {
    if (!started || frameProcessor == null) {
      return;
    }
    try {
      frameProcessor.process(data, metadata, graphicOverlay);
    } catch (Exception e) {
      errorListener.onError(e);
    }
  }

  public synchronized void release() {
    stop();
    setFrameProcessor(null);
  }
}
