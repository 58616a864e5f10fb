// Stand-in for firebase-ml-vision's FirebaseMLException (not served here); the frame
// processor declares it.
package com.google.firebase.ml.common;

import com.google.firebase.FirebaseException;

public class FirebaseMLException extends FirebaseException {
    public FirebaseMLException(String message) {
        super(message);
    }
}
