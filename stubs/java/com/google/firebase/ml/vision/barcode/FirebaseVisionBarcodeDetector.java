// Stand-in for firebase-ml-vision's barcode detector (an on-device ML model; not served here and
// not rebuilt): it hands each NV21 frame's luminance (Y) plane to ZXing (com.google.zxing:core),
// which decodes the barcode in it; a frame without one gives no barcode, and close() ends it.
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public class FirebaseVisionBarcodeDetector implements Closeable {
    private final FirebaseVisionBarcodeDetectorOptions options;
    private boolean closed;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        if (closed) {
            return Tasks.forException(new FirebaseMLException("The detector is closed"));
        }
        FirebaseVisionImageMetadata metadata = image.getMetadata();
        ByteBuffer data = image.getByteBuffer().duplicate();
        data.rewind();
        byte[] nv21 = new byte[data.remaining()];
        data.get(nv21);
        // NV21 starts with the width x height Y plane, the grey picture ZXing reads.
        PlanarYUVLuminanceSource luminance = new PlanarYUVLuminanceSource(nv21, metadata.getWidth(), metadata.getHeight(),
                0, 0, metadata.getWidth(), metadata.getHeight(), false);
        try {
            String rawValue = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(luminance))).getText();
            return Tasks.forResult(Collections.singletonList(new FirebaseVisionBarcode(rawValue)));
        } catch (ReaderException noBarcode) {
            return Tasks.forResult(Collections.<FirebaseVisionBarcode>emptyList());
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }
}
