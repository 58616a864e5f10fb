package com.caltavik.android.extensions

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

// JSON views of the texts and push messages that the notification handler reads.

/** Parses this text as one JSON object; text that is no JSON object throws. */
fun String.toJsonObject(): JsonObject = JsonParser.parseString(this).asJsonObject

/** The message's data pairs as one JSON object, or null when the message carries no data. */
fun RemoteMessage.toJsonElement(): JsonElement? = data.takeIf { it.isNotEmpty() }?.let { Gson().toJsonTree(it) }
