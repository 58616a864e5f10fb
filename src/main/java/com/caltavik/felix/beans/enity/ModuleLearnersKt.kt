/*
 * Picks a learner's display name: userName, or email when userName is empty or whitespace-only.
 */
@file:JvmName("ModuleLearnersKt")

package com.caltavik.felix.beans.enity

fun ModuleLearners.getDisplayName(): String {
    return if (userName.trim().isEmpty())
        email
    else
        userName
}
