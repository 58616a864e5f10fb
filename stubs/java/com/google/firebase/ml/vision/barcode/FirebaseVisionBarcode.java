// Stand-in for firebase-ml-vision's FirebaseVisionBarcode (not served here): one detected code.
// Written from the QR scanner's use: FORMAT_ALL_FORMATS and getRawValue.
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcode {
    public static final int FORMAT_ALL_FORMATS = 0;

    private final String rawValue;

    public FirebaseVisionBarcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
