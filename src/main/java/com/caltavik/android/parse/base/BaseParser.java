/*
 * Provides the shared flow for response parsers that write to the database. parse checks whether
 * the JSON has any key from getJsonKeys; if none, it returns an already-completed Completable.
 * Otherwise it defers the work until subscription, then runs a fixed chain: getPOJOS maps the
 * matching keys to objects, extractId collects their ids into a set, partitionIds splits that set,
 * and writeableObjects chooses what to keep. writeObjectsToDB then persists the result and signals
 * the emitter. Subclasses supply each of these steps.
 */
package com.caltavik.android.parse.base;

import android.annotation.SuppressLint;

import com.google.gson.JsonObject;
import com.caltavik.android.exception.NullClassException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public abstract class BaseParser extends BaseParserSteps {

    // Keys of the given JSON that this parser handles
    private final List<String> filterKeys(JsonObject jsonObject) {
        // The result keeps the JSON's key order and holds only keys that getJsonKeys also lists.
        Set<String> keys = jsonObject.keySet();
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (getJsonKeys().contains(next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    private final boolean hasKeys(JsonObject jsonObject) {
        return !filterKeys(jsonObject).isEmpty();
    }

    public abstract String extractId(Object obj) throws ClassNotFoundException;

    public abstract List<String> getJsonKeys();

    public abstract Pair<?, ?> partitionIds(Set<String> set);

    @SuppressLint({"BinaryOperationInTimber"})
    public final Completable parse(final JsonObject jsonObject) {
        Completable completable;
        if (!hasKeys(jsonObject)) {
            completable = Completable.complete();
        } else {
            // In Timber, a tag applies only to the next log call on the same thread.
            Timber.tag("Executing Parse " + BaseParser.this.getClass().getSimpleName());
            // The pipeline runs only on subscription, and again on every subscription.
            // writeObjectsToDB must signal completion or error on the emitter. Only these two checked
            // exceptions are caught and forwarded here.
            completable = Completable.create(new CompletableOnSubscribe() {

                @Override
                public final void subscribe(CompletableEmitter emitter) {
                    try {
                        // Steps run inside out: filter keys, build objects, collect ids, partition
                        // them, choose the writeable objects, then write to the database.
                        BaseParser.this.writeObjectsToDB((List) BaseParser.this.parseItems(BaseParser.this.getPOJOS(BaseParser.this.filterKeys(jsonObject), jsonObject)), emitter);
                    } catch (NullClassException | ClassNotFoundException e) {
                        Timber.e(e);
                        emitter.onError(e);
                    }
                }
            });
        }
        return completable;
    }

    private final List<?> parseItems(List<? extends Object> list) throws NullClassException, ClassNotFoundException {
        // The pair from partitionIds and the original full list both go to writeableObjects, which
        // decides how to use them.
        return writeableObjects((Pair) partitionIds(collectIds(list)), (List) list);
    }

    /**
     * Duplicate ids collapse into one set entry. A single object without a recognised id aborts
     * the whole parse with ClassNotFoundException.
     */
    private final Set<String> collectIds(List<? extends Object> list) throws ClassNotFoundException {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<? extends Object> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(extractId(it.next()));
        }
        return CollectionsKt.toSet(arrayList);
    }
}
