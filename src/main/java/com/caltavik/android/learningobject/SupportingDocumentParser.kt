/*
 * Parses a learning object's supporting-document array into SupportingDocumentObject rows,
 * choosing for each element how to read its media from the type field.
 */
package com.caltavik.android.learningobject

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.entities.content.SupportingDocumentObject
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.util.hasNonNullValue
import java.util.UUID

class SupportingDocumentParser(private val gson: Gson) {

    private fun parseMedia(jsonObject: JsonObject): Media {
        val media =
            gson.fromJson<Media>(jsonObject, Media::class.java)
        // A non-null object string overrides the id Gson read. When urls is present, thumb
        // defaults to an empty string, while pdf must exist.
        if (jsonObject.hasNonNullValue("object")) {
            media.id = jsonObject["object"].asString
        }
        if (jsonObject.has("urls")) {
            val urlsObject = jsonObject.get("urls").asJsonObject
            media.docThumbUrl = urlsObject.get("thumb")?.asString ?: ""
            media.docUrl = urlsObject.get("pdf").asString
        }
        return media
    }

    fun parseSupportingDocuments(
        learningObjectId: String,
        json: JsonElement,
        parseAll: Boolean
    ): List<SupportingDocumentObject> {
        val jsonArray = json.asJsonArray
        return jsonArray.map {
            val jsonObject = it as JsonObject
            // A fresh random UUID is generated for every element, so parsing the same JSON twice
            // gives different ids.
            val id = UUID.randomUUID().toString()
            val type = jsonObject["type"].asInt
            val object1 = jsonObject["object"]
            val obj = if (object1 == null || object1.isJsonNull) null else object1.asString
            when (type) {
                LearningObjectType.TEXT.id -> {
                    // TEXT uses the object string as both the reference and the text, and reuses
                    // the generated id as its media id.
                    val text = jsonObject["object"].asString
                    SupportingDocumentObject(id, type, text, id, type, learningObjectId, text)
                }
                LearningObjectType.HANDOUT.id -> {
                    // HANDOUT reads its media from the nested obj object and always attaches it.
                    val media = parseMedia(jsonObject["obj"].asJsonObject)
                    SupportingDocumentObject(
                        id,
                        type,
                        obj,
                        media.id,
                        media.type,
                        learningObjectId, null
                    ).apply {
                        this.media = media
                    }
                }
                else -> {
                    // Other types take the first media MediaParser returns and attach it only when
                    // parseAll is set; its id and type are kept either way.
                    val media =
                        MediaParser.instance.parseMedia(jsonObject.asJsonObject["obj"], gson)[0]
                    SupportingDocumentObject(id, type, obj, media.id, media.type, learningObjectId, null)
                        .apply {
                            if (parseAll) {
                                this.media = media
                            }
                        }
                }
            }
        }
    }
}
