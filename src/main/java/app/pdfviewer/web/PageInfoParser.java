/*
 * Maps one visible-page JSON string from the viewer page into a CanvasState. Each entry of
 * visible_page_info becomes a PageView, the list is sorted by id, and the current page number and
 * total pages are then read from the top-level object.
 */
package app.pdfviewer.web;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.pdf.view.CanvasState;
import app.pdf.view.PageView;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class PageInfoParser<T, R> implements Function<String, CanvasState> {
    public static final PageInfoParser INSTANCE = new PageInfoParser();

    @Override
    public final CanvasState apply(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        JSONObject jSONObject = new JSONObject(json);
        ArrayList arrayList = new ArrayList();
        // A missing key or a value of the wrong type throws JSONException; inside Observable.map
        // this ends that subscriber's stream with onError.
        JSONArray jSONArray = jSONObject.getJSONArray("visible_page_info");
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject pageObject = jSONArray.getJSONObject(i);
            int percent = pageObject.getInt("percent");
            int id = pageObject.getInt("id");
            int endOfContentChildIsPresent = pageObject.getInt("endOfContentChildIsPresent");
            PageView pageView = new PageView(id, percent, endOfContentChildIsPresent);
            arrayList.add(pageView);
        }
        // Sorting is skipped for zero or one page, since such a list is already ordered.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new PageComparator());
        }
        return new CanvasState(jSONObject.getInt("currentPageNumber"), jSONObject.getInt("totalPages"), arrayList);
    }
}
