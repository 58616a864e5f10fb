package unnamed;

import android.database.SQLException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parse.base.BaseParser;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.parser.dwo.module.base.EntityLearner;

import io.reactivex.CompletableEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

/**
 * Parser used for deserializing json data that includes entity learners.
 * Uses an instance of {@link MTDatabase} and an instance of {@link Gson}.
 */
public final class EntityLearnerParser extends BaseParser {

    // Key of the current session state in an entity learner's json
    private static final String KEY_SESSION_STATE = "sessionState";

    /**
     * Kept for the lifetime of the parser; all writes go through its download status DAO.
     */
    private final MTDatabase database;
    private final Gson gson;

    public EntityLearnerParser(MTDatabase database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    /**
     * Parses a given json array into a list of pojos of type {@link EntityLearner}.
     *
     * @param entityLearnerJsonArray An instance of {@link JsonArray} to be parsed.
     *
     * @return A list of pojos newly created from the parsed json array.
     */
    private List<EntityLearner> parseEntityLearners(JsonArray entityLearnerJsonArray) {
        // A JsonArray is not a Collection, so collectionSizeOrDefault always yields the fallback
        // capacity of 10 here.
        ArrayList<EntityLearner> list =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityLearnerJsonArray, 10));
        for (JsonElement json : entityLearnerJsonArray) {
            EntityLearner entityLearner = gson.fromJson(json, EntityLearner.class);
            // Must run after deserialization. The session state is read from the raw json and then
            // defaulted, so every learner in the list leaves with a non-null state.
            populateSessionState(json, entityLearner);
            list.add(entityLearner);
        }
        return list;
    }

    /**
     * Updates an instance of {@link EntityLearner} that has been created from the given json, by
     * fetching relevant information from it.
     *
     * @param json An instance of {@link JsonElement} containing the necessary information.
     * @param learner An instance of {@link EntityLearner} that needs to be updated.
     */
    private void populateSessionState(JsonElement json, EntityLearner learner) {
        // Any failure while reading the state is caught and only logged at debug level. This
        // covers an element that is not an object, a value that is not a string, or a conversion
        // error in fromState. The learner then falls through to the default below.
        try {
            if (json.getAsJsonObject().has(KEY_SESSION_STATE)) {
                // A present but JSON-null value is treated like an absent key.
                if (!json.getAsJsonObject().get(KEY_SESSION_STATE).isJsonNull()) {
                    learner.setSessionStateCurrent(SessionState.Companion.fromState(
                            json.getAsJsonObject().get(KEY_SESSION_STATE).getAsString()));
                }
            }
        } catch (Exception e) {
            Timber.d("sessionState is not valid for this entity");
        }

        // Applies whenever no state was set above. Coaching mission entity types start as
        // NOT_STARTED, and every other type gets NONE.
        if (learner.getSessionStateCurrent() == null) {
            learner.setSessionStateCurrent(
                    EntityType.Companion.from(learner.getEntityType()).isCoachingMission()
                            ? SessionState.NOT_STARTED : SessionState.NONE);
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
        // Any object that is not an EntityLearner is rejected with the parser's class name and the
        // object's text in the message.
        if (!(pojo instanceof EntityLearner)) {
            throw new ClassNotFoundException(EntityLearnerParser.class.getName()
                    + " class not found " + pojo.toString());
        }
        return ((EntityLearner) pojo).getEntityId();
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
        // Always two empty lists, so no ids go to the insert or delete paths. The rows written are
        // chosen by writeableObjects.
        return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Retrieves a list of pojos from a provided json object.
     * This parser has been designed to only handle entity learner data.
     *
     * @param jsonKeyList A list of type {@link String} that represents the keys to be used.
     * @param jsonObject An instance of {@link JsonObject} to be parsed.
     *
     * @return A list containing the parsed representations within the json object.
     */
    @Override
    public List getPOJOS(List jsonKeyList, JsonObject jsonObject) {
        //Iterate through list of keys to process data
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonKeyList, 10));
        Iterator iterator = jsonKeyList.iterator();
        while (iterator.hasNext()) {
            // Each key must name an array in jsonObject, since its elements are iterated directly.
            JsonArray entityLearnerJson = jsonObject.getAsJsonArray((String) iterator.next());
            collection.add(parseEntityLearners(entityLearnerJson));
        }
        // Per-key lists are joined in key order. Two keys with 4 and 1 learners give 5 items.
        return CollectionsKt.flatten(collection);
    }

    /**
     * Executes the corresponding DAO's method to update the entity status for the provided
     * list of entity learners.
     *
     * @param jsonKeys A list of pojos of type {@link EntityLearner}.
     * @param emitter An instance of {@link CompletableEmitter} to signal a response.
     */
    @Override
    public void writeObjectsToDB(List jsonKeys, CompletableEmitter emitter) {
        try {
            // A single batched DAO call for the whole list. The list must hold EntityLearner
            // objects, as filtered by writeableObjects.
            database.getDownloadStatusDao().insertEntityLearners(jsonKeys);
            emitter.onComplete();
        } catch (SQLException t) {
            // Only SQLException reaches the emitter. Any other exception leaves without signalling
            // it.
            emitter.onError(t);
        }
    }

    /**
     * Returns the pojos of type {@link EntityLearner} from the given list.
     *
     * @param writeableObjects A pair of lists, associated with their corresponding operations.
     * @param pojos A list of pojos to be filtered.
     *
     * @return A list of the pojos of type {@link EntityLearner}.
     */
    @Override
    public List writeableObjects(Pair writeableObjects, List pojos) {
        // The pair argument is ignored. Only the type filter decides what is written.
        return CollectionsKt.filterIsInstance(pojos, EntityLearner.class);
    }

    /**
     * Returns the json keys handled by this parser.
     * This parser uses the key "ENTITY_LEARNER_V2".
     *
     * @return A list of type {@link String} with key strings.
     */
    @Override
    public ArrayList<String> getJsonKeys() {
        // The only key this parser reads from the response.
        return CollectionsKt.arrayListOf(new String[]{"ENTITY_LEARNER_V2"});
    }
}
