package com.caltavik.android.widgets

import android.widget.ImageView

// Kotlin names for the image helpers that ImageViewExtKt holds for Java callers.

fun ImageView.setImageUri(uri: String?) = ImageViewExtKt.setImageUri(this, uri)

fun ImageView.setImageUriWithPlaceholder(imgUri: String?, placeholderId: Int) =
    ImageViewExtKt.setImageUriWithPlaceholder(this, imgUri, placeholderId)
