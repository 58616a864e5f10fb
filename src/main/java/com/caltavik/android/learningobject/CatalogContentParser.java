/*
 * Turns the "CATALOG_CONTENT" array of a JSON response into CatalogContent entities and inserts
 * them through the database's sync DAO. BaseParser drives it: parse runs only when that key is
 * present, getPOJOS maps the array with Gson, extractId supplies each entity's id, and
 * partitionIds returns an empty pair. writeableObjects ignores that pair and keeps every
 * CatalogContent. writeObjectsToDB then completes or fails the emitter.
 */
package com.caltavik.android.learningobject;

import android.database.SQLException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.entities.content.CatalogContent;
import com.caltavik.android.parse.base.BaseParser;

import io.reactivex.CompletableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CatalogContentParser extends BaseParser {

    private final MTDatabase database;
    private final Gson gson;

    public CatalogContentParser(MTDatabase database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    /**
     * Works in two passes: every element is first cast to a JsonObject, which throws for
     * non-object elements, and each object is then mapped with Gson.
     */
    private final List<CatalogContent> toCatalogContents(JsonArray jsonArray) {
        // The default of 10 only sets the initial capacity of the list.
        ArrayList<JsonObject> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
        Iterator<JsonElement> it = jsonArray.iterator();
        while (it.hasNext()) {
            JsonElement next = it.next();
            arrayList.add(next.getAsJsonObject());
        }
        ArrayList<CatalogContent> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<JsonObject> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(this.gson.fromJson(it2.next(), CatalogContent.class));
        }
        return arrayList2;
    }

    @Override
    public List<CatalogContent> writeableObjects(Pair pair, List list) {
        // The partition pair is not consulted, so every CatalogContent in the list is written and
        // any other object is dropped.
        return CollectionsKt.filterIsInstance(list, CatalogContent.class);
    }

    @Override
    public String extractId(Object obj) throws ClassNotFoundException {
        if (obj instanceof CatalogContent) {
            return ((CatalogContent) obj).getId();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(CatalogContentParser.class.getName());
        sb2.append(" class not found ");
        sb2.append(obj.toString());
        throw new ClassNotFoundException(sb2.toString());
    }

    @Override
    public Pair<List<CatalogContent>, List<String>> partitionIds(Set<String> set) {
        // Both lists are empty because writeableObjects never reads this pair.
        return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    @Override
    public List<Object> getPOJOS(List<String> list, JsonObject jsonObject) {
        // parse only reaches this point when a handled key exists, and this is the only key, so
        // the array is present.
        JsonArray jsonArray = jsonObject.getAsJsonArray("CATALOG_CONTENT");
        return (List) toCatalogContents(jsonArray);
    }

    @Override
    public List<String> getJsonKeys() {
        return CollectionsKt.listOf(new String[]{"CATALOG_CONTENT"});
    }

    @Override
    public void writeObjectsToDB(List list, CompletableEmitter emitter) {
        try {
            // Only android.database.SQLException is turned into onError here.
            this.database.getSyncDao().insertCatalogContents(list);
            emitter.onComplete();
        } catch (SQLException e) {
            emitter.onError(e);
        }
    }
}
