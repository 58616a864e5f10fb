package com.caltavik.android.database.enums

/**
 * Extension form of [MediaTypeKt.convertToLearningObjectType] for Kotlin callers.
 */
fun MediaType?.convertToLearningObjectType(): LearningObjectType = MediaTypeKt.convertToLearningObjectType(this)
