/*
 * Reads lists of id strings under the DEACTIVATED_ENTITY_IDS key of a sync payload and deletes the
 * matching download-status rows. getJsonKeys names that single key and getPOJOS flattens each
 * key's JSON array into plain strings. writeableObjects keeps only the String items, and
 * writeObjectsToDB deletes them through the download-status DAO and reports the outcome to the
 * emitter. partitionIds always returns two empty lists, and the Gson constructor argument is not
 * stored.
 */
package com.caltavik.android.sync.gamification;

import android.database.SQLException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.parse.base.BaseParser;

import io.reactivex.CompletableEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class DeactivatedEntityWriter extends BaseParser {
    private final MTDatabase database;
    
    public DeactivatedEntityWriter(MTDatabase database, Gson gson) {
        this.database = database;
    }
    
    @Override
    public String extractId(Object pojo) {
        // Only String items carry an id here; anything else is thrown as a ClassNotFoundException
        // through sneakyThrow, because this override declares no checked exception.
        if (!(pojo instanceof String)) {
            final StringBuilder sb = new StringBuilder();
            sb.append(DeactivatedEntityWriter.class.getName());
            sb.append(" class not found ");
            sb.append(pojo.toString());
            throw sneakyThrow(new ClassNotFoundException(sb.toString()));
        }
        return (String) pojo;
    }
    
    @Override
    public Pair<List<String>, List<String>> partitionIds(Set<String> idSet) {
        return new Pair(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
    
    @Override
    public List<String> getPOJOS(List<String> keys, JsonObject jsonObject) {
        final Collection<List<String>> valuesPerKey = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (final String key : keys) {
            final JsonArray jsonArray = jsonObject.getAsJsonArray(key);
            final List<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
            // Each element is read with getAsString and the per-key lists are flattened in key
            // order, so ["a","b"] under one key and ["c"] under the next give [a, b, c].
            for (final JsonElement jsonElement : jsonArray) {
                values.add(jsonElement.getAsString());
            }
            valuesPerKey.add(values);
        }
        return CollectionsKt.flatten(valuesPerKey);
    }
    
    @Override
    public void writeObjectsToDB(List objects, CompletableEmitter emitter) {
        try {
            // android.database.SQLException is unchecked; only it is routed to the emitter, and
            // any other exception propagates out of this call.
            database.getDownloadStatusDao().deleteByEntityIds(objects);
            emitter.onComplete();
        }
        catch (SQLException e) {
            emitter.onError(e);
        }
    }
    
    @Override
    public List<String> writeableObjects(Pair partitioned, List pojos) {
        return CollectionsKt.filterIsInstance(pojos, String.class);
    }
    
    @Override
    public ArrayList<String> getJsonKeys() {
        return CollectionsKt.arrayListOf("DEACTIVATED_ENTITY_IDS");
    }
    
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown unchanged; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
