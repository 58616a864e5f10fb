package com.caltavik.android

import android.view.View

// Kotlin receiver for ViewExtensionsKt.detachFromParent.
fun View.detachFromParent() = ViewExtensionsKt.detachFromParent(this)
