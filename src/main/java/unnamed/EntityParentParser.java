package unnamed;

import android.database.SQLException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.entities.base.EntityParent;
import com.caltavik.android.parse.base.BaseParser;

import io.reactivex.CompletableEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Parser used for deserializing json data that includes entity parents.
 * Uses an instance of {@link MTDatabase} and an instance of {@link Gson}.
 */
public final class EntityParentParser extends BaseParser {
    /**
     * Kept for the lifetime of the parser; deletes and inserts go through its notification DAO.
     */
    private final MTDatabase database;
    private final Gson gson;

    public EntityParentParser(MTDatabase database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    /**
     * Parses a given json array into a list of pojos of type {@link EntityParent}.
     *
     * @param entityParentJsonArray An instance of {@link JsonArray} to be parsed.
     *
     * @return A list of pojos newly created from the parsed json array.
     */
    private List<EntityParent> parseEntityParents(JsonArray entityParentJsonArray) {
        // A JsonArray is not a Collection, so the capacity hint is always the fallback 10.
        ArrayList<EntityParent> list =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityParentJsonArray, 10));
        for (JsonElement json : entityParentJsonArray) {
            list.add(gson.fromJson(json, EntityParent.class));
        }
        return list;
    }

    /**
     * Removes the series entity mappings of all entities that no longer exist from the database,
     * grouped by their series id.
     *
     * @param entityParentList A list of type {@link EntityParent} on which the function should operate.
     */
    private void deleteNonExistingBySeries(List<EntityParent> entityParentList) {
        // A SQLException is caught around the whole method. If one series delete fails, the
        // remaining series are skipped, but the caller still proceeds.
        try {
            ArrayList<EntityParent> nonExistingParents = new ArrayList<>();
            Iterator<EntityParent> iterator = entityParentList.iterator();
            while (iterator.hasNext()) {
                EntityParent entityParent = iterator.next();
                // Only parents whose exist flag is false are candidates for deletion.
                if (!entityParent.getExist()) {
                    nonExistingParents.add(entityParent);
                }
            }
            // A LinkedHashMap keeps series in the order they are first seen, so deletes run in
            // input order.
            Map<String, List<EntityParent>> parentsBySeries = new LinkedHashMap<>();
            Iterator<EntityParent> nonExistingIterator = nonExistingParents.iterator();
            while (nonExistingIterator.hasNext()) {
                EntityParent entityParent = nonExistingIterator.next();
                String seriesId = entityParent.getSeriesId();
                // Groups by series id. For example, e1/s1, e2/s2 and e3/s1 give s1 -> [e1, e3] and
                // s2 -> [e2].
                List<EntityParent> group = parentsBySeries.get(seriesId);
                if (group == null) {
                    group = new ArrayList<>();
                    parentsBySeries.put(seriesId, group);
                }
                group.add(entityParent);
            }
            // Turns each group into its series id plus its entity ids. The example above becomes
            // (s1, [e1, e3]) and (s2, [e2]).
            ArrayList<Pair<String, List<String>>> seriesEntityIds = new ArrayList<>(parentsBySeries.size());
            for (Map.Entry<String, List<EntityParent>> entry : parentsBySeries.entrySet()) {
                List<EntityParent> group = entry.getValue();
                List<String> entityIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
                for (EntityParent entityParent : group) {
                    entityIds.add(entityParent.getEntityId());
                }
                seriesEntityIds.add(new Pair<>(entry.getKey(), entityIds));
            }
            Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesEntityIds, 10));
            for (Pair<String, List<String>> pair : seriesEntityIds) {
                String seriesId = pair.component1();
                List<String> entityIds = pair.component2();
                // One delete per series, so the example issues two DAO calls. With no non-existing
                // parents, nothing is deleted.
                database.getNotificationDao().updateIdsForParent(entityIds, seriesId);
                results.add(Unit.INSTANCE);
            }
        } catch (SQLException t) {
            // A failed deletion does not stop the write of the remaining data
        }
    }

    /* ---------------------------------------
       OVERRIDDEN METHODS FROM BASEPARSER
     --------------------------------------*/
    /**
     * Retrieves the id from the given pojo.
     *
     * @param pojo An object to be parsed.
     *
     * @return A string, representing the id of the pojo, that has been returned.
     */
    @Override
    public String extractId(Object pojo) throws ClassNotFoundException {
        // Any object that is not an EntityParent is rejected with the parser's class name and the
        // object's text in the message.
        if (!(pojo instanceof EntityParent)) {
            throw new ClassNotFoundException(EntityParentParser.class.getName()
                    + " class not found " + pojo.toString());
        }
        return ((EntityParent) pojo).getEntityId();
    }

    /**
     * Partitions a set of ids into a pair of two lists.
     * The first list consists of the list of ids to be inserted into the database.
     * The second list consists of the list of ids to be deleted from the database.
     *
     * @param idSet A set of ids that should be used to partition the lists.
     *
     * @return A pair of two empty lists.
     */
    @Override
    public Pair partitionIds(Set idSet) {
        // Always two empty lists, so no ids reach the insert or delete paths. The rows come from
        // writeableObjects.
        return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Retrieves a list of pojos from a provided json object.
     * This parser has been designed to only handle entity parent data.
     *
     * @param jsonKeyList A list of type {@link String} that represents the keys to be used.
     * @param jsonObject An instance of {@link JsonObject} to be parsed.
     *
     * @return A list containing the parsed representations within the json object.
     */
    @Override
    public List getPOJOS(List jsonKeyList, JsonObject jsonObject) {
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonKeyList, 10));
        Iterator iterator = jsonKeyList.iterator();
        while (iterator.hasNext()) {
            // Each key must name an array in jsonObject, since its elements are iterated directly.
            JsonArray entityParentsJson = jsonObject.getAsJsonArray((String) iterator.next());
            collection.add(parseEntityParents(entityParentsJson));
        }
        // Per-key lists are joined in key order into a single list of parents.
        return CollectionsKt.flatten(collection);
    }

    /**
     * Removes the mappings of entities that no longer exist and then executes the corresponding
     * DAO's method to insert the entity parents that still exist.
     *
     * @param jsonKeys A list of pojos of type {@link EntityParent}.
     * @param emitter An instance of {@link CompletableEmitter} to signal a response.
     */
    @Override
    public void writeObjectsToDB(List jsonKeys, CompletableEmitter emitter) {
        try {
            // Runs before the insert. Its own SQLException is absorbed inside, so only a failure
            // of the insert below reaches onError.
            deleteNonExistingBySeries(jsonKeys);

            List<EntityParent> entityParentListToInsert = new ArrayList<>();
            Iterator iterator = jsonKeys.iterator();
            while (iterator.hasNext()) {
                // The list must hold only EntityParent objects, as returned by writeableObjects.
                // Any other element fails this cast.
                EntityParent entityParent = (EntityParent) iterator.next();
                if (entityParent.getExist()) {
                    entityParentListToInsert.add(entityParent);
                }
            }

            database.getNotificationDao().insertList(entityParentListToInsert);

            // Signalled only after both the delete pass and the insert have returned.
            emitter.onComplete();

        } catch (SQLException t) {
            // Only SQLException is routed to the emitter. Other exceptions leave without
            // signalling it.
            emitter.onError(t);
        }
    }

    /**
     * Returns the pojos of type {@link EntityParent} from the given list.
     *
     * @param writeableObjects A pair of lists, associated with their corresponding operations.
     * @param pojos A list of pojos to be filtered.
     *
     * @return A list of the pojos of type {@link EntityParent}.
     */
    @Override
    public List writeableObjects(Pair writeableObjects, List pojos) {
        // The pair argument is ignored. Only the type filter decides what is written.
        return CollectionsKt.filterIsInstance(pojos, EntityParent.class);
    }

    /**
     * Returns the json keys handled by this parser.
     * This parser uses the key "USER_SERIES_ENTITY".
     *
     * @return A list of type {@link String} with key strings.
     */
    @Override
    public ArrayList<String> getJsonKeys() {
        return CollectionsKt.arrayListOf(new String[]{"USER_SERIES_ENTITY"});
    }
}
