// Stand-in for firebase-ml-vision's FirebaseVisionImage (not served here): a camera frame and
// its metadata. Written from the frame processor's call: fromByteBuffer(data, metadata); the
// barcode detector stand-in reads them back.
package com.google.firebase.ml.vision.common;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {
    private final ByteBuffer data;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(ByteBuffer data, FirebaseVisionImageMetadata metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer byteBuffer, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(byteBuffer, metadata);
    }

    public ByteBuffer getByteBuffer() {
        return data;
    }

    public FirebaseVisionImageMetadata getMetadata() {
        return metadata;
    }
}
