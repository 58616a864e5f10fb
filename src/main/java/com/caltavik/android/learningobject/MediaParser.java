/*
 * Flattens a media JSON object, or an array of them, into a list of Media entities. Nested media
 * such as screen, audio, ppt and image objects become separate entries. Child entries are linked
 * through parentMediaId, and a screen entry instead takes the parent's id. Document URLs,
 * responsive PDF data, the web URL and cmi are copied onto the parent entity after Gson mapping.
 * parseArray joins the parseMedia results, and parseChildMedia calls back into parseMedia, so
 * nesting is handled recursively through the shared instance.
 */
package com.caltavik.android.learningobject;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.enums.MediaType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class MediaParser {
    /**
     * The class keeps no fields, so the one shared instance can serve every caller.
     */
    public static final MediaParser instance = new MediaParser();

    private MediaParser() {
    }

    /**
     * Reads the child at key.obj, which must exist as an object, along with the parent's "id". A
     * JSON null child gives an empty list.
     */
    private final List<Media> parseChildMedia(Gson gson, String key, JsonObject jsonObject) {
        String parentMediaId = jsonObject.get("id").getAsString();
        ArrayList arrayList = new ArrayList();
        if (jsonObject.get(key).getAsJsonObject().get("obj").isJsonNull()) {
            return arrayList;
        }
        JsonObject childObject = jsonObject.get(key).getAsJsonObject().get("obj").getAsJsonObject();
        // Writes parentMediaId into the child's own JSON before the recursive parse, so the link
        // goes through Gson mapping.
        childObject.addProperty("parentMediaId", parentMediaId);
        return parseMedia(childObject, gson);
    }

    private final JsonObject applyDefaults(JsonObject jsonObject) {
        // Only type 97 gets defaults. The object is changed in place, and the same object is
        // returned.
        if (jsonObject.get("type").getAsInt() != 97) {
            return jsonObject;
        }
        putStringIfAbsent("title", "Default", jsonObject);
        putNumberIfAbsent("size", 1, jsonObject);
        putNumberIfAbsent("contentParts", 1, jsonObject);
        return jsonObject;
    }

    private final JsonObject putNumberIfAbsent(String key, Number number, JsonObject jsonObject) {
        // The condition reduces to "present and not JSON null". For example, "size": null is
        // replaced by 1, while "size": 5 is kept.
        if (jsonObject.has(key) && ((!jsonObject.has(key) || !jsonObject.get(key).isJsonNull())) && jsonObject.has(key)) {
            return jsonObject;
        }
        jsonObject.addProperty(key, number);
        return jsonObject;
    }

    private final JsonObject putStringIfAbsent(String key, String value, JsonObject jsonObject) {
        if (jsonObject.has(key) && ((!jsonObject.has(key) || !jsonObject.get(key).isJsonNull())) && jsonObject.has(key)) {
            return jsonObject;
        }
        jsonObject.addProperty(key, value);
        return jsonObject;
    }

    /**
     * One element can yield several Media entries. Null elements add nothing.
     */
    public final List<Media> parseArray(JsonArray jsonArray, Gson gson) {
        ArrayList arrayList = new ArrayList();
        Iterator<JsonElement> it = jsonArray.iterator();
        while (it.hasNext()) {
            arrayList.addAll(instance.parseMedia(it.next(), gson));
        }
        return arrayList;
    }

    public final List<Media> parseMedia(JsonElement jsonElement, Gson gson) {
        ArrayList arrayList = new ArrayList();
        // A missing or JSON null element gives an empty list and an error log instead of an
        // exception.
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonObject mediaObject = jsonElement.getAsJsonObject();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Running MediaParser for mediaId: ");
            String mediaId = mediaObject.get("id").getAsString();
            sb2.append(mediaId);
            Timber.d(sb2.toString());
            // For video-over-screen and voice-over-screen types, only the first entry parsed from
            // the screen child is kept. That entry takes the parent's id and stands for the
            // parent. Any further entries from the screen are dropped.
            if (mediaObject.get("type").getAsInt() == MediaType.VIDEO_OVER_SCREEN.getId() || mediaObject.get("type").getAsInt() == MediaType.VOICE_OVER_SCREEN.getId()) {
                if (mediaObject.has("screen") && !mediaObject.get("screen").isJsonNull()) {
                    Media screenMedia = CollectionsKt.firstOrNull(instance.parseChildMedia(gson, "screen", mediaObject));
                    if (screenMedia != null) {
                        String id = mediaObject.get("id").getAsString();
                        screenMedia.setId(id);
                        arrayList.add(screenMedia);
                    }
                }
            }
            // Type 97 adds its audio and ppt children before the parent itself. The defaults must
            // be in place before Gson maps the parent.
            int type = mediaObject.get("type").getAsInt();
            if (type == 97) {
                applyDefaults(mediaObject);
                if (mediaObject.has("audio") && !mediaObject.get("audio").isJsonNull()) {
                    arrayList.addAll(instance.parseChildMedia(gson, "audio", mediaObject));
                }
                if (mediaObject.has("ppt") && !mediaObject.get("ppt").isJsonNull()) {
                    arrayList.addAll(instance.parseChildMedia(gson, "ppt", mediaObject));
                }
                arrayList.add(gson.fromJson(mediaObject, Media.class));
            } else if (!(MediaTypeHelper.getTypeId(mediaObject) == MediaType.VOICE_OVER_SCREEN.getId() || MediaTypeHelper.getTypeId(mediaObject) == MediaType.VIDEO_OVER_SCREEN.getId())) {
                Media media = gson.fromJson(mediaObject, Media.class);
                arrayList.add(media);
                // Each image entry is mapped from its "obj" member and linked to the id that Gson
                // mapped for the parent.
                if (mediaObject.has("imagesVoIds")) {
                    JsonElement imagesVoIds = mediaObject.get("imagesVoIds");
                    Iterator<JsonElement> it = imagesVoIds.getAsJsonArray().iterator();
                    while (it.hasNext()) {
                        JsonElement mediaObjJson = it.next();
                        Media imageMedia = gson.fromJson(mediaObjJson.getAsJsonObject().get("obj"), Media.class);
                        imageMedia.setParentMediaId(media.getId());
                        arrayList.add(imageMedia);
                    }
                }
                // A missing thumb becomes an empty string, while "pdf" is required. The
                // convertedPdf blocks below may overwrite both values, so the last source present
                // wins.
                if (mediaObject.has("urls")) {
                    JsonObject urlsObject = mediaObject.get("urls").getAsJsonObject();
                    JsonElement thumb = urlsObject.get("thumb");
                    String thumbUrl = thumb != null ? thumb.getAsString() : null;
                    media.setDocThumbUrl(thumbUrl != null ? thumbUrl : "");
                    media.setDocUrl(urlsObject.get("pdf").getAsString());
                }
                // reflowStatus is read whenever reflowData is non-null. The four CloudFront values
                // are copied only when htmlcloudFront is non-null, and then all four must exist.
                if (mediaObject.has("reflowData") && !mediaObject.get("reflowData").isJsonNull()) {
                    media.setResponsivePDFStatus(mediaObject.get("reflowData").getAsJsonObject().get("reflowStatus").getAsString());
                    if (mediaObject.get("reflowData").getAsJsonObject().has("htmlcloudFront") && !mediaObject.get("reflowData").getAsJsonObject().get("htmlcloudFront").isJsonNull()) {
                        JsonObject htmlObject = mediaObject.get("reflowData").getAsJsonObject().get("htmlcloudFront").getAsJsonObject();
                        media.setResponsivePDFUrl(htmlObject.get("CloudFront_Url").getAsString());
                        media.setResponsivePDFCloudFrontPolicy(htmlObject.get("CloudFront_Policy").getAsString());
                        media.setResponsivePDFCloudFrontSignature(htmlObject.get("CloudFront_Signature").getAsString());
                        media.setResponsivePDFCloudFrontKey(htmlObject.get("CloudFront_Key_Pair_Id").getAsString());
                    }
                }
                if (mediaObject.has("convertedPdf")) {
                    JsonObject convertedPdf = mediaObject.get("convertedPdf").getAsJsonObject();
                    if (convertedPdf.has("obj")) {
                        JsonObject convertedPdfObject = convertedPdf.get("obj").getAsJsonObject();
                        if (convertedPdfObject.has("urls")) {
                            JsonObject urlsObject = convertedPdfObject.get("urls").getAsJsonObject();
                            JsonElement thumb = urlsObject.get("thumb");
                            String thumbUrl = thumb != null ? thumb.getAsString() : null;
                            media.setDocThumbUrl(thumbUrl != null ? thumbUrl : "");
                            media.setDocUrl(urlsObject.get("pdf").getAsString());
                        }
                    }
                }
                // Applied last, so a note's converted PDF takes priority over the earlier doc
                // URLs.
                if (mediaObject.has("lastConvertedNote")) {
                    JsonObject lastConvertedNote = mediaObject.get("lastConvertedNote").getAsJsonObject();
                    if (lastConvertedNote.has("convertedPdf")) {
                        JsonObject convertedPdf = lastConvertedNote.get("convertedPdf").getAsJsonObject();
                        if (convertedPdf.has("obj")) {
                            JsonObject convertedPdfObject = convertedPdf.get("obj").getAsJsonObject();
                            if (convertedPdfObject.has("urls")) {
                                JsonObject urlsObject = convertedPdfObject.get("urls").getAsJsonObject();
                                JsonElement thumb = urlsObject.get("thumb");
                                String thumbUrl = thumb != null ? thumb.getAsString() : null;
                                media.setDocThumbUrl(thumbUrl != null ? thumbUrl : "");
                                media.setDocUrl(urlsObject.get("pdf").getAsString());
                            }
                        }
                    }
                }
                if (mediaObject.has("objectNode") && !mediaObject.get("objectNode").isJsonNull()) {
                    JsonObject node = mediaObject.getAsJsonObject("objectNode");
                    if (node.has("weburl") && !node.get("weburl").isJsonNull()) {
                        media.setWebUrl(node.get("weburl").getAsString());
                    }
                }
                // cmi is copied only when this nested object and its cmi value are both present
                // and non-null.
                if (mediaObject.has("") && !mediaObject.get("").isJsonNull()) {
                    JsonObject miscContent = mediaObject.getAsJsonObject("");
                    if (miscContent.has("cmi") && !miscContent.get("cmi").isJsonNull()) {
                        media.setCmi(miscContent.get("cmi").getAsString());
                    }
                }
            }
        } else {
            Timber.e("Unable to parse media");
        }
        return arrayList;
    }
}
