/*
 * Converts SyncRequest to and from JSON. serialize lets Gson write the whole request.
 * toSyncRequest first reads the request with org.json to find the fetchEvent's "type" name, maps
 * that name to the matching FetchEvent subclass, and then has Gson bind the nested fetchEvent
 * object to that class. This step is needed because Gson cannot choose a concrete subclass of
 * FetchEvent on its own. Parsing failures escape unchanged as their original exception types.
 */
package com.caltavik.sync.service.beans;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.android.core.sync.FetchEvent.FetchEventType;
import com.caltavik.android.core.sync.SyncPriority;

import com.google.gson.Gson;

import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SyncRequestKt {
    public static final String serialize(SyncRequest request, Gson gson) {
        Intrinsics.checkNotNullParameter(request, "$this$serialize");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Gson writes every field, including oldMission and syncPriority, but toSyncRequest does
        // not read either of them back.
        String json = gson.toJson(request);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
        return json;
    }

    public static final SyncRequest toSyncRequest(String json, Gson gson) {
        try {
            Intrinsics.checkNotNullParameter(json,"$this$toSyncRequest");
            Intrinsics.checkNotNullParameter(gson,"gson");
            JSONObject syncRequestJsonObject=new JSONObject(json);
            // A missing "fetchEvent" object or "type" key makes org.json throw a JSONException
            // here.
            String fetchEventTypeString=syncRequestJsonObject.getJSONObject("fetchEvent").getString("type");
            Intrinsics.checkNotNullExpressionValue(fetchEventTypeString,"syncRequestJsonObject.ge\u2026Event\").getString(\"type\")");
            // valueOf throws IllegalArgumentException for any name that is not a FetchEventType
            // constant, including a case mismatch.
            FetchEventType fetchEventType=FetchEventType.valueOf(fetchEventTypeString);
            String id=syncRequestJsonObject.getString("id");
            // tag is optional in the JSON. When the key is absent the request gets a null tag.
            String tag=syncRequestJsonObject.has("tag")?syncRequestJsonObject.getString("tag"):null;
            Class<?> fetchEventClass;

            // Each enum constant maps to the FetchEvent subclass of the same name. A new event
            // type needs a case here, or it falls through to the default branch and throws.
            switch(fetchEventType){
            case EntitySummary:
            fetchEventClass=FetchEvent.EntitySummary.class;
            break;
            case EntitySummaryAll:
            fetchEventClass=FetchEvent.EntitySummaryAll.class;
            break;
            case SeriesEntitiesAll:
            fetchEventClass=FetchEvent.SeriesEntitiesAll.class;
            break;
            case Accreditation:
            fetchEventClass=FetchEvent.Accreditation.class;
            break;
            case SessionDetails:
            fetchEventClass=FetchEvent.SessionDetails.class;
            break;
            case SessionsForEntityLearner:
            fetchEventClass=FetchEvent.SessionsForEntityLearner.class;
            break;
            case ActivityRecordSingle:
            fetchEventClass=FetchEvent.ActivityRecordSingle.class;
            break;
            case EntitiesUserAll:
            fetchEventClass=FetchEvent.EntitiesUserAll.class;
            break;
            case FeaturedCategoryAll:
            fetchEventClass=FetchEvent.FeaturedCategoryAll.class;
            break;
            case SeriesAll:
            fetchEventClass=FetchEvent.SeriesAll.class;
            break;
            case EntityLatest:
            fetchEventClass=FetchEvent.EntityLatest.class;
            break;
            case TagResourceRelationships:
            fetchEventClass=FetchEvent.TagResourceRelationships.class;
            break;
            case SeriesEntitiesUserAll:
            fetchEventClass=FetchEvent.SeriesEntitiesUserAll.class;
            break;
            case FeaturedCategoryTagSeries:
            fetchEventClass=FetchEvent.FeaturedCategoryTagSeries.class;
            break;
            case Tags:
            fetchEventClass=FetchEvent.Tags.class;
            break;
            case ActivityRecordAll:
            fetchEventClass=FetchEvent.ActivityRecordAll.class;
            break;
            case Nodes:
            fetchEventClass=FetchEvent.Nodes.class;
            break;
            case FullSyncLearner:
            fetchEventClass=FetchEvent.FullSyncLearner.class;
            break;
            case EntitiesAll:
            fetchEventClass=FetchEvent.EntitiesAll.class;
            break;
            case ActivityRecord:
            fetchEventClass=FetchEvent.ActivityRecord.class;
            break;
            case FeaturedCategoryTags:
            fetchEventClass=FetchEvent.FeaturedCategoryTags.class;
            break;
            case NodesAll:
            fetchEventClass=FetchEvent.NodesAll.class;
            break;
            case EntityLearningObjects:
            fetchEventClass=FetchEvent.EntityLearningObjects.class;
            break;
            case LearningObjectAll:
            fetchEventClass=FetchEvent.LearningObjectAll.class;
            break;
            case SessionDetailsLatestAll:
            fetchEventClass=FetchEvent.SessionDetailsLatestAll.class;
            break;
            case FullSyncReviewer:
            fetchEventClass=FetchEvent.FullSyncReviewer.class;
            break;
            case RLRDetails:
            fetchEventClass=FetchEvent.RLRDetails.class;
            break;
            case CoachingMissionEntitySingle:
            fetchEventClass=FetchEvent.CoachingMissionEntitySingle.class;
            break;
            default:
            throw new NoWhenBranchMatchedException();
            }

            // The fetchEvent object is fetched again and turned back into a string so that Gson
            // can bind it to the concrete class chosen above.
            FetchEvent fetchEvent=(FetchEvent)gson.fromJson(syncRequestJsonObject.getJSONObject("fetchEvent").toString(),fetchEventClass);
            Intrinsics.checkNotNullExpressionValue(fetchEvent,"fetchEvent");
            Intrinsics.checkNotNullExpressionValue(id,"id");
            // Mask 4 forces oldMission to false. Bit 2 is clear, so the id read from the JSON is
            // kept. Priority is always LOW whatever was serialized. For example, a request saved
            // with HIGH priority and oldMission true comes back as LOW and false.
            return new SyncRequest(fetchEvent,id,false,SyncPriority.LOW, tag,4,null);
        } catch (Throwable thrown) {
            // Catches everything, including the checked JSONException, and rethrows the same
            // object so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // treats that path as ending there.
        throw (T) thrown;
    }
}
