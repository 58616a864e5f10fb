/*
 * Adds a "syncTime" property to JSON objects inside fetched responses, either directly on a
 * FetchObject or as a map step on an RxJava stream of optional FetchObjects. The public methods
 * delegate to private helpers. mapSyncTime wraps OptionalSyncTimeMapper, which touches only a
 * present value. fetchWithSyncTime reads the value through getOptionValue without checking for
 * emptiness. getOrThrow unwraps an Option and turns None into FetchException. Both stamping paths
 * change the response's JsonObjects in place through addProperty and hand back the same
 * FetchObject or Option.
 */
package app.sync.fetch;

import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.android.vos.FetchObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FetchSyncKt {
    public static final Object getOrThrow(Option<?> option) throws FetchException {
       return unwrapSuccess(option);
    }

    /**
     * Public entry to the strict stamper; SyncTimeApplier reaches it through this method.
     */
    public static final FetchObject setSyncTimeOnObject(FetchObject fetchObject, long syncTime, String tag) {
        setSyncTimeOn(fetchObject, syncTime, tag);
        return fetchObject;
    }

    /**
     * None raises FetchException and Some yields its value; any other Option subtype falls through
     * to the exhaustive-when error.
     */
    private static final <T> T unwrapSuccess(Option<? extends T> option) throws FetchException {
        T value;
        if (option instanceof None) {
            throw (new FetchException());
        } else if (option instanceof Some) {
            value = (T)(((Some) option).getT());
            return value;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }


    public static final Observable<Option<FetchObject>> mapSyncTime(
            Observable<Option<FetchObject>> source,
            long syncTime, String key) {
        return mapOptionalSyncTime(source, syncTime, key);
    }

    private static final void setSyncTime(JsonElement element, String tag, long time) {
        setSyncTimeOnArray(element, tag, time);
    }

    /**
     * Strict variant: it assumes the response is an object whose tag entry is an array of objects.
     * A missing tag makes get return null, so getAsJsonArray throws NullPointerException. A
     * non-object item makes Gson throw IllegalStateException partway through, after earlier items
     * have already been stamped.
     */
    private static final FetchObject setSyncTimeOn(FetchObject fetchObject, long syncTime, String tag) {
        JsonElement data = fetchObject.getResponse();
        JsonObject responseObject = data.getAsJsonObject();
        JsonElement jsonElement = responseObject.get(tag);
        JsonArray jsonArray = jsonElement.getAsJsonArray();
        Iterator iterator = ((Iterable<?>) jsonArray).iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            JsonElement item = (JsonElement)next;
            JsonObject jsonChild = item.getAsJsonObject();
            jsonChild.addProperty("syncTime", syncTime);
        }


        return fetchObject;
    }

    /**
     * Option.map runs the stamper only for Some, so empty emissions pass downstream untouched.
     */
    private static final Observable<Option<FetchObject>> mapOptionalSyncTime(
            Observable<Option<FetchObject>> source, long syncTime, String tag) {

                Observable map = source.map((Function) (new OptionalSyncTimeMapper(syncTime, tag)));
                return map;
    }

    /**
     * Lenient variant: it returns unchanged when the element is not an object, when the tag is
     * absent or JSON null, or when the tag holds a non-array. For example,
     * {"FEATURED_CATEGORIES":[{"id":1},{"id":2}]} with time 5 gets "syncTime":5 on both items.
     */
    private static final void setSyncTimeOnArray(JsonElement element, String tag, long time) {


        if (!(element instanceof JsonObject)) {
            return;
        }
        JsonElement jsonChild = ((JsonObject) element).get(tag);

        if (jsonChild == null || jsonChild instanceof JsonNull) {
            return;
        }

        if (jsonChild instanceof JsonArray) {
            Iterable elements = jsonChild.getAsJsonArray();
            // JsonArray is not a Collection, so this capacity hint falls back to the default of
            // 10; it only presizes the list.
            Collection objects = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));


            // All items are converted before any are stamped, so a non-object item throws before
            // any property is written.
            for (Object o : elements) {
                JsonElement item = (JsonElement) o;
                JsonObject obj = item.getAsJsonObject();
                ((Collection) objects).add(obj);
            }
            Iterator iterator = ((List) objects).iterator();
            while (iterator.hasNext()) {
                JsonObject object = (JsonObject) iterator.next();
                object.addProperty("syncTime", time);
            }

        }
    }

    /**
     * Each emission goes through getOptionValue before the response is read, with no emptiness
     * check, unlike mapOptionalSyncTime. The same Option instance is re-emitted after its JSON has
     * been changed.
     */
    private static final Observable<Option<FetchObject>> applySyncTime(
            Observable<Option<FetchObject>> source, String tag, long time) {
        return source.map(new Function<Option<FetchObject>,
                Option<FetchObject>>() {
            @Override
            public Option<FetchObject> apply(Option<FetchObject> response) {
                FetchObject o = ResultExtensionsKt.getOptionValue(response);
                JsonElement data = o.getResponse();
                JsonObject newResponse = data.getAsJsonObject();
                setSyncTime(newResponse, tag, time);
                return response;
            }

        });
    }

    // Stamps the sync time on every object listed under the tag
    public static final Observable<Option<FetchObject>> fetchWithSyncTime(
            Observable<Option<FetchObject>> source,
            final String tag,
            final long time
    ) {
        return applySyncTime(source, tag, time);
    }


}
