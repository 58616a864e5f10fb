/*
 * androidx.startup initializer that sets up the default FirebaseApp from the given context and
 * hands that app back as its result.
 */
package com.caltavik.android.initializers;

import android.content.Context;

import androidx.startup.Initializer;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseInitInitializer implements Initializer<FirebaseApp> {
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means no other startup initializer has to run first.
        return new ArrayList<>();
    }

    @Override
    public FirebaseApp create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // initializeApp must run before getInstance, which reads the default app this call sets
        // up.
        FirebaseApp.initializeApp(context);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseApp, "FirebaseApp.getInstance()");
        return firebaseApp;
    }
}
