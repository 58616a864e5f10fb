// Stand-in for firebase-ml-vision's FirebaseVisionImageMetadata (not served here). Written from
// the frame processor's calls: IMAGE_FORMAT_NV21 and the Builder's setFormat, setWidth,
// setHeight, setRotation and build; the barcode detector stand-in reads the size.
package com.google.firebase.ml.vision.common;

import android.graphics.ImageFormat;

public class FirebaseVisionImageMetadata {
    public static final int IMAGE_FORMAT_NV21 = ImageFormat.NV21;

    private final int format;
    private final int width;
    private final int height;
    private final int rotation;

    private FirebaseVisionImageMetadata(Builder builder) {
        format = builder.format;
        width = builder.width;
        height = builder.height;
        rotation = builder.rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private int format = IMAGE_FORMAT_NV21;
        private int width;
        private int height;
        private int rotation;

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public FirebaseVisionImageMetadata build() {
            return new FirebaseVisionImageMetadata(this);
        }
    }
}
