/*
 * Parses EntityStatic records from three JSON arrays of a sync payload and stores them with
 * saveEntityStatics. getPOJOS runs each key's array through parseEntityStatics. That method maps
 * every element with Gson, attaches thumbnail media, supporting documents and introduction videos,
 * then fills the derived media id, media URL and video content-part fields. writeableObjects keeps
 * only EntityStatic items, writeObjectsToDB saves them and signals the emitter, and partitionIds
 * always returns two empty lists.
 */
package com.caltavik.android.sync.gamification;

import android.database.SQLException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.SupportingDocumentObject;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;
import com.caltavik.android.parse.base.BaseParser;
import com.caltavik.android.learningobject.SupportingDocumentParser;
import com.caltavik.android.content.util.MediaParser;

import io.reactivex.CompletableEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class EntityStaticWriter extends BaseParser {
    private final MTDatabase database;
    private final Gson gson;
    private final SupportingDocumentParser supportedDocumentParser;
    
    public EntityStaticWriter(MTDatabase database, Gson gson, SupportingDocumentParser supportedDocumentParser) {
        this.database = database;
        this.gson = gson;
        this.supportedDocumentParser = supportedDocumentParser;
    }
    
    @Override
    public String extractId(Object pojo) throws ClassNotFoundException {
        // Non-EntityStatic items are rejected with a checked ClassNotFoundException naming this
        // writer and the offending item.
        if (!(pojo instanceof EntityStatic)) {
            final StringBuilder sb = new StringBuilder();
            sb.append(EntityStaticWriter.class.getName());
            sb.append(" class not found ");
            sb.append(pojo.toString());
            throw new ClassNotFoundException(sb.toString());
        }
        return ((EntityStatic) pojo).getId();
    }
    
    @Override
    public Pair<List<EntityStatic>, List<EntityStatic>> partitionIds(Set<String> idSet) {
        return new Pair(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
    
    @Override
    public List<EntityStatic> getPOJOS(List<String> keys, JsonObject jsonObject) {
        // Arrays are parsed one key at a time and concatenated in key order; a key whose array
        // fails parsing contributes an empty list, since parseEntityStatics catches every
        // exception.
        final Collection<List<EntityStatic>> parsedPerKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (final String key : keys) {
            final JsonArray jsonArray = jsonObject.getAsJsonArray(key);
            parsedPerKey.add(this.parseEntityStatics(jsonArray));
        }
        return CollectionsKt.flatten(parsedPerKey);
    }
    
    @Override
    public List<String> getJsonKeys() {
        // These three payload keys are the only ones read, and they must match the JSON field
        // names exactly.
        return CollectionsKt.arrayListOf("GAMIFICATION_STATIC", "GAME_STATIC", "COACHING_GAMFICATION_STATIC");
    }
    
    @Override
    public void writeObjectsToDB(List objects, CompletableEmitter emitter) {
        try {
            // The Gson instance given to the constructor is passed on with the database; only
            // SQLException reaches the emitter, other exceptions propagate.
            GameEntityDbKt.saveEntityStatics(this.database, objects, this.gson);
            emitter.onComplete();
        }
        catch (SQLException e) {
            emitter.onError(e);
        }
    }
    
    @Override
    public List<EntityStatic> writeableObjects(Pair partitioned, List pojos) {
        return CollectionsKt.filterIsInstance(pojos, EntityStatic.class);
    }
    
    public final List<EntityStatic> parseEntityStatics(JsonArray jsonArray) {
        try {
            final ArrayList<EntityStatic> entityStatics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
            for (final JsonElement json : jsonArray) {
                final StringBuilder sb = new StringBuilder();
                sb.append("EntityType: ");
                // Logs the raw mtentityType element in its JSON form, so a string value appears
                // quoted and a missing field appears as null.
                sb.append(json.getAsJsonObject().get("mtentityType"));
                Timber.d(sb.toString(), new Object[0]);
                final JsonObject entityStaticJO = json.getAsJsonObject();
                // Gson maps the plain fields first; thumb and defaultThumb are then parsed
                // separately by MediaParser and replace Gson's values only when non-null.
                final EntityStatic entityStatic = this.gson.fromJson(entityStaticJO, EntityStatic.class);
                final MediaParser mediaParser = MediaParser.INSTANCE;
                // getAsJsonObject on a JsonObject returns that same object, so both media lookups
                // read the element being parsed.
                final JsonObject thumbSource = entityStaticJO.getAsJsonObject();
                final Media thumb = mediaParser.parseMedia(thumbSource, "thumbObj", this.gson);
                if (thumb != null) {
                    entityStatic.setThumb(thumb);
                }
                final JsonObject defaultThumbSource = entityStaticJO.getAsJsonObject();
                final Media defaultThumb = mediaParser.parseMedia(defaultThumbSource, "defaultThumbObj", this.gson);
                if (defaultThumb != null) {
                    entityStatic.setDefaultThumb(defaultThumb);
                }
                // Docs and videos have their own try block: a failure logs the entity id and keeps
                // the entity with whatever was set before it, so docs parsed successfully survive
                // a later video failure.
                try {
                    // Documents are parsed only when the key exists, is not JSON null and holds a
                    // non-empty array; false is passed here and true for introduction videos.
                    if (entityStaticJO.has("docs")) {
                        final JsonElement docs = entityStaticJO.get("docs");
                        if (!docs.isJsonNull()) {
                            final JsonElement docsArray = entityStaticJO.get("docs");
                            // getAsJsonArray throws if "docs" is not an array; that exception is
                            // caught by the inner handler below.
                            if (docsArray.getAsJsonArray().size() > 0) {
                                final SupportingDocumentParser documentParser = this.supportedDocumentParser;
                                final String id = entityStatic.getId();
                                final JsonElement docsJson = entityStaticJO.get("docs");
                                entityStatic.setDocs(documentParser.parseSupportingDocuments(id, docsJson, false));
                            }
                        }
                    }
                    if (entityStaticJO.has("introductionVideos")) {
                        final JsonElement videos = entityStaticJO.get("introductionVideos");
                        if (!videos.isJsonNull()) {
                            final JsonElement videosArray = entityStaticJO.get("introductionVideos");
                            if (videosArray.getAsJsonArray().size() > 0) {
                                final SupportingDocumentParser documentParser = this.supportedDocumentParser;
                                final String id = entityStatic.getId();
                                final JsonElement videosJson = entityStaticJO.get("introductionVideos");
                                entityStatic.setIntroductionVideos(documentParser.parseSupportingDocuments(id, videosJson, true));
                            }
                        }
                    }
                }
                catch (Exception e) {
                    final StringBuilder errorMessage = new StringBuilder();
                    errorMessage.append("Unable to parse docs for EntityId: ");
                    errorMessage.append(entityStatic.getId());
                    Timber.e(errorMessage.toString(), new Object[0]);
                }
                entityStatics.add(entityStatic);
            }
            // Second pass: derive media ids, media URL and content parts from the objects attached
            // in the first pass.
            final ArrayList<EntityStatic> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityStatics, 10));
            for (final EntityStatic entityStatic : entityStatics) {
                final Media defaultThumb = entityStatic.getDefaultThumb();
                if (defaultThumb != null) {
                    entityStatic.setDefaultMediaId(defaultThumb.getId());
                    // mediaUrl is set from the default thumb first and then overwritten by the
                    // thumb, so with both present mediaUrl comes from the thumb while
                    // defaultMediaId and mediaId each keep their own media's id.
                    entityStatic.setMediaUrl(MediaParser.INSTANCE.getBestMediaPath(defaultThumb));
                }
                final Media thumb = entityStatic.getThumb();
                if (thumb != null) {
                    entityStatic.setMediaId(thumb.getId());
                    entityStatic.setMediaUrl(MediaParser.INSTANCE.getBestMediaPath(thumb));
                }
                // Content parts come from the first introduction video's media; they become null
                // when the list is empty or that video has no media, and stay untouched when the
                // list itself is null.
                final List<SupportingDocumentObject> introductionVideos = entityStatic.getIntroductionVideos();
                if (introductionVideos != null) {
                    final SupportingDocumentObject supportingDocumentObject = CollectionsKt.firstOrNull(introductionVideos);
                    Media media;
                    Integer contentParts;
                    if (supportingDocumentObject != null && (media = supportingDocumentObject.getMedia()) != null) {
                        contentParts = media.getContentParts();
                    }
                    else {
                        contentParts = null;
                    }
                    entityStatic.setIntroductionVideoContentParts(contentParts);
                }
                result.add(entityStatic);
            }
            return result;
        }
        catch (Exception e) {
            // Any exception outside the docs block, such as a non-object element or a Gson mapping
            // failure, drops the whole array: it is logged and an empty list is returned.
            Timber.e(e);
            return new ArrayList<EntityStatic>();
        }
    }
}
