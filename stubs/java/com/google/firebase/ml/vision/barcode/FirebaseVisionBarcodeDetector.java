// Stand-in for firebase-ml-vision's barcode detector (an on-device ML model; not served here and
// not rebuilt): it finds no barcode in any frame, and close() ends it.
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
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
        return Tasks.forResult(Collections.<FirebaseVisionBarcode>emptyList());
    }

    @Override
    public void close() {
        closed = true;
    }
}
