package com.caltavik.android.reviewer.form.items;

/** Marker interface without members. */
public interface FormItemMarker {
}
