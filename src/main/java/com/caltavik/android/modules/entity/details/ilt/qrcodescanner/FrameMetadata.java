/*
 * Immutable holder for the width, height, rotation and camera facing of one camera frame. It
 * travels with the frame, and FormViewBinder reads its size.
 */
package com.caltavik.android.modules.entity.details.ilt.qrcodescanner;

/**
 * Size, rotation and camera facing of one camera frame.
 */
public final class FrameMetadata {
  private final int width;
  private final int height;
  /**
   * Rotation and facing are stored as given; nothing here checks or converts them.
   */
  private final int rotation;
  private final int cameraFacing;

  public FrameMetadata(int width, int height, int rotation, int cameraFacing) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.cameraFacing = cameraFacing;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getRotation() {
    return rotation;
  }

  public int getCameraFacing() {
    return cameraFacing;
  }
}
