/*
 * Holds, as one immutable snapshot, what the learning-object list needs to draw itself: whether
 * any content can be downloaded, the list currently shown, the full list, the topics, and a map
 * from a string key to each group's learning objects. A change is made by copy or copy$default,
 * which build a new snapshot and may keep some fields from the old one. Equality and hash cover
 * all five fields, so two snapshots built from equal collections compare equal.
 */
package com.caltavik.android.modules.learningObject.list;

import com.caltavik.android.vos.content.TopicVO;
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LearningObjectViewData {

    private final boolean hasDownloadableContent;
    private final List<BaseLearningObjectVo> currentList;
    private final Map<String, List<BaseLearningObjectVo>> topicVsLearningObjects;
    private final  List<BaseLearningObjectVo> learningObjects;
    private final List<TopicVO> topics;

    /**
     * The four collection arguments must be non-null and are stored as passed, not copied, so
     * later changes to them show through the getters.
     */
    public LearningObjectViewData(boolean hasDownloadableContent, List<? extends BaseLearningObjectVo> currentList, Map<String, ? extends List<? extends BaseLearningObjectVo>> topicVsLearningObjects, List<? extends BaseLearningObjectVo> learningObjects, List<TopicVO> topics) {
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        Intrinsics.checkNotNullParameter(topicVsLearningObjects, "topicVsLearningObjects");
        Intrinsics.checkNotNullParameter(learningObjects, "learningObjects");
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.hasDownloadableContent = hasDownloadableContent;
        // Widening the wildcard element type by a cast is allowed here because the fields are only
        // read through their getters.
        this.currentList = (List<BaseLearningObjectVo>) currentList;
        // Passing through a raw Map is needed because Java will not cast directly between these
        // two parameterized map types.
        this.topicVsLearningObjects = (Map<String, List<BaseLearningObjectVo>>) (Map) topicVsLearningObjects;
        this.learningObjects = (List<BaseLearningObjectVo>) learningObjects;
        this.topics = topics;
    }

    public List<BaseLearningObjectVo> getCurrentList() {
        return this.currentList;
    }

    public boolean getHasDownloadableContent() {
        return this.hasDownloadableContent;
    }

    public Map<String, List<BaseLearningObjectVo>> getTopicVsLearningObjects() {
        return this.topicVsLearningObjects;
    }

    public List<BaseLearningObjectVo> getLearningObjects() {
        return this.learningObjects;
    }

    public List<TopicVO> getTopics() {
        return this.topics;
    }

    public final LearningObjectViewData copy(boolean hasDownloadableContent, List<? extends BaseLearningObjectVo> currentList, Map<String, ? extends List<? extends BaseLearningObjectVo>> topicVsLearningObjects, List<? extends BaseLearningObjectVo> learningObjects, List<TopicVO> topics) {
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        Intrinsics.checkNotNullParameter(topicVsLearningObjects, "topicVsLearningObjects");
        Intrinsics.checkNotNullParameter(learningObjects, "learningObjects");
        Intrinsics.checkNotNullParameter(topics, "topics");
        return new LearningObjectViewData(hasDownloadableContent, currentList, topicVsLearningObjects, learningObjects, topics);
    }

    // Each bit set in mask keeps the current value of the matching parameter
    public static LearningObjectViewData copy$default(LearningObjectViewData data, boolean hasDownloadableContent, List currentList, Map topicVsLearningObjects, List learningObjects, List topics, int mask, Object unused) {
        // For example, mask 30 (2 + 4 + 8 + 16) keeps every collection and replaces only the
        // download flag.
        if ((mask & 1) != 0) {
            hasDownloadableContent = data.getHasDownloadableContent();
        }

        if ((mask & 2) != 0) {
            currentList = data.getCurrentList();
        }

        if ((mask & 4) != 0) {
            topicVsLearningObjects = data.getTopicVsLearningObjects();
        }

        if ((mask & 8) != 0) {
            learningObjects = data.getLearningObjects();
        }

        if ((mask & 16) != 0) {
            // Reads the field directly because topics is the one field with no getter call here;
            // the value is the same.
            topics = data.topics;
        }

        return data.copy(hasDownloadableContent, currentList, topicVsLearningObjects, learningObjects, topics);
    }

    public String toString() {
        return "LearningObjectViewData(hasDownloadableContent=" + String.valueOf(this.getHasDownloadableContent()) + ", currentList=" + String.valueOf(this.getCurrentList()) + ", topicVsLearningObjects=" + String.valueOf(this.getTopicVsLearningObjects()) + ", learningObjects=" + String.valueOf(this.getLearningObjects()) + ", topics=" + String.valueOf(this.topics) + ")";
    }

    public int hashCode() {
        // The flag counts as 1 or 0, then each collection's hash is folded in, in declaration
        // order, with a multiplier of 31; calling hashCode directly is possible because the
        // constructor rejects null collections.
        int result = this.getHasDownloadableContent() ? 1 : 0;
        result = result * 31 + this.getCurrentList().hashCode();
        result = result * 31 + this.getTopicVsLearningObjects().hashCode();
        result = result * 31 + this.getLearningObjects().hashCode();
        result = result * 31 + this.topics.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LearningObjectViewData)) {
            return false;
        } else {
            LearningObjectViewData that = (LearningObjectViewData)other;
            // Fields are compared in declaration order, and the first mismatch returns false
            // without checking the rest.
            if (this.getHasDownloadableContent() != that.getHasDownloadableContent()) {
                return false;
            } else if (!Intrinsics.areEqual(this.getCurrentList(), that.getCurrentList())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getTopicVsLearningObjects(), that.getTopicVsLearningObjects())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getLearningObjects(), that.getLearningObjects())) {
                return false;
            } else {
                return Intrinsics.areEqual(this.topics, that.topics);
            }
        }
    }
}
