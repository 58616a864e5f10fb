/*
 * Parses user evaluation-parameter entries from a sync response and stores only those whose local
 * copy should be replaced. getPOJOS reads each given key as an array and maps its elements to
 * CoachingMissionEvalParamUser with Gson, and writeableObjects keeps only those instances.
 * writeObjectsToDB then asks needsSync about each one and inserts the survivors in one batch.
 * needsSync checks stored rows and the reviewer session state, using isEvaluationOutdated on each
 * stored row.
 */
package com.caltavik.android.coaching.mission.evalparam;

import android.database.SQLException;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.nodes.evalparam.CoachingMissionEvalParamUser;
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerEvaluationVo;
import com.caltavik.android.parse.base.BaseParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CoachingEvalSyncer extends BaseParser {
    private final MTDatabase database;
    private final Gson gson;

    public CoachingEvalSyncer(MTDatabase database, Gson gson) {
        this.database = database;
        this.gson = gson;
    }

    /**
     * True in three cases: the stored row has neither a reviewer evaluation nor a draft; the
     * stored row has no reviewer evaluation but the incoming one does; or both have one and the
     * stored version is lower. For example, stored 2 and incoming 3 gives true, while 3 and 3
     * gives false. A stored draft alone, with no stored reviewer evaluation and none incoming,
     * gives false.
     */
    private final boolean isEvaluationOutdated(CoachingMissionEvalParamUser userEval, ReviewerEvaluationVo reviewerEvaluation, ReviewerEvaluationVo draftReviewerEvaluation) {
        return (draftReviewerEvaluation == null && reviewerEvaluation == null) || (reviewerEvaluation == null && userEval.getReviewerEvaluationVo() != null) || ((reviewerEvaluation != null || draftReviewerEvaluation != null) && reviewerEvaluation != null && userEval.getReviewerEvaluationVo() != null && reviewerEvaluation.getEvaluationVersion() < userEval.getReviewerEvaluationVo().getEvaluationVersion());
    }

    private final List<CoachingMissionEvalParamUser> parseUsers(JsonArray userArray) {
        Iterable<JsonElement> userElements = userArray;
        Collection users = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) userElements, 10));
        for (JsonElement element : userElements) {
            users.add(this.gson.fromJson(element.getAsJsonObject(), CoachingMissionEvalParamUser.class));
        }
        return (List) users;
    }

    /**
     * Finds stored rows with the same id, user, session, entity and reviewer, and the first
     * reviewer session summary for that user, session, entity and reviewer. The incoming row is
     * kept when nothing is stored, when the session is marked reviewed, or when at least one
     * stored row is outdated; the loop stops at the first such row.
     */
    private final boolean needsSync(CoachingMissionEvalParamUser userEval) {
        List<CoachingMissionEvalParamUser> oldEvals = this.database.getSubmissionStateDao().findByIdentity(userEval.getId(), userEval.getUserId(), userEval.getSessionNo(), userEval.getEntityId(), userEval.getReviewerId());
        CoachingMissionReviewerSessionSummary summary = CollectionsKt.firstOrNull(this.database.getFeedbackDao().getReviewerSessions(userEval.getUserId(), userEval.getSessionNo(), userEval.getEntityId(), userEval.getReviewerId()));
        boolean result = false;
        if (!oldEvals.isEmpty() && (summary == null || !summary.isReviewed())) {
            if (!(oldEvals instanceof Collection) || !oldEvals.isEmpty()) {
                Iterator<CoachingMissionEvalParamUser> iterator = oldEvals.iterator();
                while (true) {
                    if (!iterator.hasNext()) break;
                    CoachingMissionEvalParamUser oldEval = iterator.next();
                    ReviewerEvaluationVo reviewerEvaluationVo = oldEval.getReviewerEvaluationVo();
                    ReviewerEvaluationVo draftReviewerEvaluationVo = oldEval.getDraftReviewerEvaluationVo();
                    if (isEvaluationOutdated(userEval, reviewerEvaluationVo, draftReviewerEvaluationVo)) {
                        result = true;
                        break;
                    }
                }
            }
        } else {
            // Nothing stored yet, or the session is already reviewed
            result = true;
        }
        return result;
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public String extractId(Object pojo) throws ClassNotFoundException {
        if (pojo instanceof CoachingMissionEvalParamUser) {
            return ((CoachingMissionEvalParamUser) pojo).getId();
        }
        // Any other object type is rejected with ClassNotFoundException carrying this class name
        // and the object's text.
        throw new ClassNotFoundException(CoachingEvalSyncer.class.getName() + ' ' + "class not found " + pojo.toString());
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public Pair partitionIds(Set idSet) {
        // Ignores the ids and returns two empty lists, so no stored evaluations are loaded here;
        // freshness is decided per row in needsSync.
        return new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public List getPOJOS(List keys, JsonObject jsonObject) {
        Iterable keyList = keys;
        Collection userLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(keyList, 10));
        for (Object key : keyList) {
            // Each key's array becomes its own list, and the lists are flattened in the order of
            // the given keys.
            JsonArray userArray = jsonObject.getAsJsonArray((String) key);
            userLists.add(parseUsers(userArray));
        }
        return CollectionsKt.flatten((Iterable) userLists);
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public List<String> getJsonKeys() {
        return CollectionsKt.listOf("USER_EVAL_PARAM_TEXT", "USER_EVAL_PARAM_MCQ", "USER_EVAL_PARAM_MCQ_MS", "USER_EVAL_PARAM_RATING", "USER_EVAL_PARAM_NUMERIC_TEXT", "USER_EVAL_PARAM_EPOCH_TEXT", "USER_EVAL_PARAM_ALPHA_TEXT");
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public void writeObjectsToDB(List objects, io.reactivex.CompletableEmitter emitter) {
        try {
            GenericDao dao = this.database.getSubmissionStateDao();
            ArrayList pojos = new ArrayList();
            Iterator iterator = objects.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Each item is cast directly, so objects must already have passed through
                // writeableObjects. needsSync reads the database before the batch is inserted, so
                // rows in the same batch do not see each other.
                if (needsSync((CoachingMissionEvalParamUser) item)) {
                    pojos.add(item);
                }
            }
            // One insert for the whole filtered list, which may be empty. Completion is signalled
            // only after it returns, and only android.database.SQLException is routed to the
            // emitter.
            dao.insertList(pojos);
            emitter.onComplete();
        } catch (SQLException e) {
            emitter.onError(e);
        }
    }

    @Override // com.caltavik.android.parse.base.BaseParser
    public List writeableObjects(Pair writeable, List pojos) {
        // The writeable pair is not consulted; only the element type decides what is written.
        return CollectionsKt.filterIsInstance(pojos, CoachingMissionEvalParamUser.class);
    }
}
