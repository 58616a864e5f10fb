/*
 * Converts one NV21 frame buffer into a Bitmap by compressing the whole frame to JPEG at quality
 * 80 and decoding the result.
 */
package com.caltavik.android.modules.entity.details.ilt.qrcodescanner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Turns an NV21 camera frame into a Bitmap.
 */
public final class FormViewBinder {
  public static final FormViewBinder INSTANCE = new FormViewBinder();

  private FormViewBinder() {
  }

  @Nullable
  public Bitmap toBitmap(ByteBuffer data, FrameMetadata metadata) {
    // The copy takes the buffer up to its limit. Rewinding before and after the copy leaves the
    // buffer at position zero for its next reader.
    data.rewind();
    byte[] bytes = new byte[data.limit()];
    data.get(bytes, 0, bytes.length);
    data.rewind();
    YuvImage image = new YuvImage(bytes, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    image.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, stream);
    byte[] jpeg = stream.toByteArray();
    // Gives null when the JPEG bytes can't be decoded.
    return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
  }
}
