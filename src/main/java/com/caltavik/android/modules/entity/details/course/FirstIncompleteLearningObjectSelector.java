/*
 * Picks the id of the first learning object still to be done, taking topics in list order and
 * skipping completed topics. The view model pairs the optional learning-object list with the topic
 * list through combineLatest. An empty string comes back whenever there is nothing to pick.
 */
package com.caltavik.android.modules.entity.details.course;

import com.caltavik.android.database.enums.TopicState;
import com.caltavik.android.vos.content.TopicVO;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;
import io.reactivex.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstIncompleteLearningObjectSelector<T1, T2, R> implements BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 learningObjectsValue, T2 topicsValue) {
        List topics = (List) topicsValue;
        Option learningObjectsOption = (Option) learningObjectsValue;
        boolean noTopics = topics.isEmpty();
        String noResult = "";
        // No topics, an empty option, or a null or empty list all lead to the empty string.
        if (!noTopics && !learningObjectsOption.isEmpty() && !(learningObjectsOption instanceof None)) {
            if (!(learningObjectsOption instanceof Some)) {
                // An Option that is neither None nor Some is rejected with an exception.
                throw new NoWhenBranchMatchedException();
            }
            List learningObjects = (List) ((Some) learningObjectsOption).getT();
            if (learningObjects != null && !learningObjects.isEmpty()) {
                ArrayList incompleteTopics = new ArrayList<>();
                Iterator topicIterator = topics.iterator();
                while (topicIterator.hasNext()) {
                    Object topic = topicIterator.next();
                    // A COMPLETED topic is skipped even if some of its learning objects are not
                    // completed.
                    if (((TopicVO) topic).getState() != TopicState.COMPLETED) {
                        incompleteTopics.add(topic);
                    }
                }

                ArrayList topicIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(incompleteTopics, 10));
                Iterator incompleteTopicIterator = incompleteTopics.iterator();
                while (incompleteTopicIterator.hasNext()) {
                    topicIds.add(((TopicVO) incompleteTopicIterator.next()).getId());
                }

                Collection visitedTopics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topicIds, 10));
                // Example: topics A (completed), B and C, with objects a1 in A, a completed b1 in
                // B, and c1 and c2 in C; A is skipped, B gives nothing, so c1 is returned.
                for (String topicId : (ArrayList<String>) topicIds) {
                    ArrayList incompleteLearningObjects = new ArrayList<>();
                    Iterator learningObjectIterator = learningObjects.iterator();
                    while (learningObjectIterator.hasNext()) {
                        Object element = learningObjectIterator.next();
                        LearningObjectVo learningObject = (LearningObjectVo) element;
                        if (Intrinsics.areEqual(learningObject.getTopicId(), topicId)
                                && !learningObject.getState().isCompleted()) {
                            incompleteLearningObjects.add(element);
                        }
                    }

                    ArrayList learningObjectIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(incompleteLearningObjects, 10));
                    Iterator incompleteIterator = incompleteLearningObjects.iterator();
                    while (incompleteIterator.hasNext()) {
                        learningObjectIds.add(((LearningObjectVo) incompleteIterator.next()).getId());
                    }

                    // Returns at the first topic that has an incomplete object; later topics are
                    // never scanned.
                    if (!learningObjectIds.isEmpty()) {
                        return (R) CollectionsKt.first(learningObjectIds);
                    }
                    visitedTopics.add(Unit.INSTANCE);
                }
                // Reached when none of the incomplete topics holds an incomplete learning object.
                return (R) noResult;
            }
        }
        return (R) noResult;
    }
}
