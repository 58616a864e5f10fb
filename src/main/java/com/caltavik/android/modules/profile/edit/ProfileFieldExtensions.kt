package com.caltavik.android.modules.profile.edit

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileFields
import com.caltavik.android.widgets.filter.Filter
import java.io.File

// Kotlin forms of the field checks that ProfileFieldsKt holds for Java callers.

fun ManagerField.isManagerFieldEditable(): Boolean = ProfileFieldsKt.isManagerFieldEditable(this)

fun ProfileFields.isProfileFieldEditable(): Boolean = ProfileFieldsKt.isProfileFieldEditable(this)

fun ProfileFields.isViewable(): Boolean = ProfileFieldsKt.isViewable(this)

fun ProfileFields.isShownOnUI(): Boolean = ProfileFieldsKt.canShowOnUI(this)

fun ProfileFields.toFilterList(): ArrayList<Filter> = ProfileFieldsKt.toFilter(this)

// Kotlin forms of the picture helpers that ProfileImageKt holds.

fun Fragment.openCamera(): File? = ProfileImageKt.openCamera(this)

fun Fragment.openGallery() = ProfileImageKt.openGallery(this)

fun Activity.saveBitmapToFile(fileUri: Uri): File = ProfileImageKt.saveBitmapToFile(this, fileUri)
