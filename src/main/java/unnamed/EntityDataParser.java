package unnamed;

import android.database.SQLException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.entities.base.EntityVersionedData;
import com.caltavik.android.database.entities.base.EntityVersionedDataV24;
import com.caltavik.android.parse.base.BaseParser;

import io.reactivex.CompletableEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Parser used for deserializing the flat entity data (setting and data of one entity version in a
 * single object, see {@link EntityVersionedDataV24}) into {@link EntityVersionedData} rows.
 * Uses an instance of {@link MTDatabase} and an instance of {@link Gson}.
 */
public final class EntityDataParser extends BaseParser {
    private final MTDatabase database;
    private final Gson gson;

    public EntityDataParser(MTDatabase database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    /**
     * Parses a given json array into a list of pojos of type {@link EntityVersionedData}.
     *
     * @param entityDataJsonArray An instance of {@link JsonArray} to be parsed.
     *
     * @return A list of pojos newly created from the parsed json array.
     */
    private List<EntityVersionedData> parseEntityData(JsonArray entityDataJsonArray) {
        ArrayList<EntityVersionedData> list =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityDataJsonArray, 10));
        for (JsonElement json : entityDataJsonArray) {
            list.add(gson.fromJson(json, EntityVersionedDataV24.class).toOlderVersionedData());
        }
        return list;
    }

    /* ---------------------------------------
       OVERRIDDEN METHODS FROM BASEPARSER
     --------------------------------------*/
    @Override
    public String extractId(Object pojo) throws ClassNotFoundException {
        // Any object that is not an EntityVersionedData is rejected with the parser's class name
        // and the object's text in the message.
        if (!(pojo instanceof EntityVersionedData)) {
            throw new ClassNotFoundException(EntityDataParser.class.getName()
                    + " class not found " + pojo.toString());
        }
        return ((EntityVersionedData) pojo).getId();
    }

    @Override
    public Pair partitionIds(Set idSet) {
        // Always two empty lists; the rows written are chosen by writeableObjects.
        return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    @Override
    public List getPOJOS(List jsonKeyList, JsonObject jsonObject) {
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonKeyList, 10));
        Iterator iterator = jsonKeyList.iterator();
        while (iterator.hasNext()) {
            // Each key must name an array in jsonObject, since its elements are iterated directly.
            JsonArray entityDataJson = jsonObject.getAsJsonArray((String) iterator.next());
            collection.add(parseEntityData(entityDataJson));
        }
        return CollectionsKt.flatten(collection);
    }

    @Override
    public void writeObjectsToDB(List jsonKeys, CompletableEmitter emitter) {
        try {
            // As for GAME_DATA, only entries whose data version is above zero are upserted.
            ArrayList<EntityVersionedData> entityDataToInsert = new ArrayList<>();
            for (Object pojo : jsonKeys) {
                EntityVersionedData entityVersionedData = (EntityVersionedData) pojo;
                if (entityVersionedData.getEntityData().getVersion() > 0) {
                    entityDataToInsert.add(entityVersionedData);
                }
            }
            database.getCertificateDao().upsertAll(entityDataToInsert.toArray(new EntityVersionedData[0]));
            emitter.onComplete();
        } catch (SQLException t) {
            emitter.onError(t);
        }
    }

    @Override
    public List writeableObjects(Pair writeableObjects, List pojos) {
        // The pair argument is ignored. Only the type filter decides what is written.
        return CollectionsKt.filterIsInstance(pojos, EntityVersionedData.class);
    }

    /**
     * Returns the json keys handled by this parser.
     * This parser uses the key "GAME_DATA_V2", the flat form of GAME_DATA and GAME_SETTINGS.
     *
     * @return A list of type {@link String} with key strings.
     */
    @Override
    public ArrayList<String> getJsonKeys() {
        return CollectionsKt.arrayListOf(new String[]{"GAME_DATA_V2"});
    }
}
