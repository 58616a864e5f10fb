/*
 * Stores a list of EvalParamOption as a JSON array string and reads it back element by element.
 * org.json handles the array and the shared, lazily fetched Gson handles each item.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.coaching.EvalParamOption;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EvalParamOptionListConverter {
    private final kotlin.Lazy gson$delegate = kotlin.LazyKt.lazy(EvalParamOptionListGsonProvider.INSTANCE);

    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) this.gson$delegate.getValue();
    }

    /**
     * Unlike the write side, parse errors surface here as the declared JSONException; a null
     * string gives an empty list.
     */
    public final List<EvalParamOption> toEvalParamOptionList(String json) throws JSONException {
        ArrayList arrayList = new ArrayList();
        if (json != null) {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // Each entry must be a JSON object; its text is re-parsed by Gson into one
                // EvalParamOption.
                arrayList.add(getGson().fromJson(array.getJSONObject(i).toString(), EvalParamOption.class));
            }
        }
        return arrayList;
    }

    public final String fromEvalParamOptionList(List<EvalParamOption> list) {
        try {
            JSONArray array = new JSONArray();
            // A null list writes as "[]", which reads back as an empty list.
            if (list != null) {
                for (EvalParamOption evalParamOption : list) {
                    array.put(new JSONObject(getGson().toJson(evalParamOption, EvalParamOption.class)));
                }
            }
            return array.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
