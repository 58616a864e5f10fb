package unnamed;

import android.database.SQLException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.parse.base.BaseParser;
import com.caltavik.android.parser.dwo.module.base.DeactivatedEntityLearner;

import io.reactivex.CompletableEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Parser used for deserializing json data that includes the deactivated entity learners.
 * Uses an instance of {@link MTDatabase} and an instance of {@link Gson}.
 */
public final class DeactivatedEntityLearnerParser extends BaseParser {
    /**
     * Kept for the lifetime of the parser; every write goes through its download status DAO.
     */
    private final MTDatabase database;
    private final Gson gson;

    public DeactivatedEntityLearnerParser(MTDatabase database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    /**
     * Parses a given json array into a list of pojos of type {@link DeactivatedEntityLearner}.
     *
     * @param entityLearnerJsonArray An instance of {@link JsonArray} to be parsed.
     *
     * @return A list of pojos newly created from the parsed json array.
     */
    private List<DeactivatedEntityLearner> parseDeactivatedLearners(JsonArray entityLearnerJsonArray) {
        // collectionSizeOrDefault uses a real size only for a Collection. A JsonArray is just
        // Iterable, so this capacity hint is always 10 whatever the array length.
        ArrayList<DeactivatedEntityLearner> list =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityLearnerJsonArray, 10));
        for (JsonElement json : entityLearnerJsonArray) {
            list.add(gson.fromJson(json, DeactivatedEntityLearner.class));
        }
        return list;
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
        // Any object that is not a DeactivatedEntityLearner is rejected with the parser's class
        // name and the object's text in the message.
        if (!(pojo instanceof DeactivatedEntityLearner)) {
            throw new ClassNotFoundException(DeactivatedEntityLearnerParser.class.getName()
                    + " class not found " + pojo.toString());
        }
        return ((DeactivatedEntityLearner) pojo).getEntityId();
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
        // Always two empty lists, so this parser never feeds ids into the insert or delete paths.
        // What gets written comes from writeableObjects instead.
        return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Retrieves a list of pojos from a provided json object.
     * This parser has been designed to only handle deactivated entity learner data.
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
            // Each key must name an array in jsonObject, since the result is iterated directly.
            JsonArray deactivatedEntityLearnerJson = jsonObject.getAsJsonArray((String) iterator.next());
            collection.add(parseDeactivatedLearners(deactivatedEntityLearnerJson));
        }
        // Lists are joined in key order. For example, two keys with 2 and 3 learners give one list
        // of 5.
        return CollectionsKt.flatten(collection);
    }

    /**
     * Executes the corresponding DAO's method to update the entity status for each of the
     * provided deactivated entity learners.
     *
     * @param jsonKeys A list of pojos of type {@link DeactivatedEntityLearner}.
     * @param emitter An instance of {@link CompletableEmitter} to signal a response.
     */
    @Override
    public void writeObjectsToDB(List jsonKeys, CompletableEmitter emitter) {
        try {
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonKeys, 10));
            // The list must hold only DeactivatedEntityLearner objects, as returned by
            // writeableObjects. Any other element fails the cast here.
            for (DeactivatedEntityLearner deactivatedEntityLearner : (List<DeactivatedEntityLearner>) jsonKeys) {
                // One DAO call per learner. The loop stops at the first SQLException, and updates
                // already issued before it are not undone here.
                database.getDownloadStatusDao().updateLearnerStatus(
                        deactivatedEntityLearner.getEntityId(),
                        deactivatedEntityLearner.getLearnerId());
                collection.add(Unit.INSTANCE);
            }
            // Runs only after every learner was updated. An empty list completes at once.
            emitter.onComplete();
        } catch (SQLException t) {
            // Only SQLException is routed to the emitter. Other exceptions leave this method
            // without signalling it.
            emitter.onError(t);
        }
    }

    /**
     * Returns the pojos of type {@link DeactivatedEntityLearner} from the given list.
     *
     * @param writeableObjects A pair of lists, associated with their corresponding operations.
     * @param pojos A list of pojos to be filtered.
     *
     * @return A list of the pojos of type {@link DeactivatedEntityLearner}.
     */
    @Override
    public List writeableObjects(Pair writeableObjects, List pojos) {
        // The pair from partitionIds is not used. Only the type filter decides what is written.
        return CollectionsKt.filterIsInstance(pojos, DeactivatedEntityLearner.class);
    }

    /**
     * Returns the json keys handled by this parser.
     * This parser uses the key "DEACTIVATED_EL".
     *
     * @return A list of type {@link String} with key strings.
     */
    @Override
    public ArrayList<String> getJsonKeys() {
        return CollectionsKt.arrayListOf(new String[]{"DEACTIVATED_EL"});
    }
}
