package com.caltavik.android.modules.profile.edit

import com.caltavik.android.database.entities.user.ManagerField
import com.caltavik.android.database.entities.user.ProfileFields

// Kotlin forms of the field checks that ProfileFieldsKt holds for Java callers.

fun ManagerField.isManagerFieldEditable(): Boolean = ProfileFieldsKt.isManagerFieldEditable(this)

fun ProfileFields.isProfileFieldEditable(): Boolean = ProfileFieldsKt.isProfileFieldEditable(this)

fun ProfileFields.isViewable(): Boolean = ProfileFieldsKt.isViewable(this)

fun ProfileFields.isShownOnUI(): Boolean = ProfileFieldsKt.canShowOnUI(this)
