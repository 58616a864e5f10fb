/*
 * Assigns numbered display titles to learning objects and topics from formatted string resources.
 * Both methods walk the input in order and change titles on the given objects in place. Each
 * returns a new list holding the same objects in the same order.
 */
package com.caltavik.android.util;

import android.text.TextUtils;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.R;
import com.caltavik.android.vos.content.TopicVO;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TitleNumberer {

    private final ResourceProvider resourceHelper;

    public TitleNumberer(ResourceProvider resourceHelper) {
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceHelper");
        this.resourceHelper = resourceHelper;
    }

    @NotNull
    public final List<LearningObjectVo> numberQuizAndSurveyTitles(
            @NotNull List<? extends LearningObjectVo> learningObjectList) {
        Intrinsics.checkNotNullParameter(learningObjectList, "learningObjectList");
        int quizCount = 0;
        int surveyCount = 0;
        ArrayList<LearningObjectVo> titled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(learningObjectList, 10));
        Iterator<? extends LearningObjectVo> iterator = learningObjectList.iterator();
        while (iterator.hasNext()) {
            LearningObjectVo vo = iterator.next();
            // Quizzes and surveys are counted separately: for [quiz, survey, quiz] the titles are
            // formatted with 1, 1 and 2. Items that are neither keep their title and consume no
            // number.
            if (vo.isQuiz()) {
                vo.setTitle(this.resourceHelper.
                        getFormattedString(R.string.question_title, ++quizCount));
            }

            // An item that is both a quiz and a survey ends with the survey title, since this runs
            // second, yet it still advances the quiz counter.
            if (vo.isSurvey()) {
                vo.setTitle(this.resourceHelper.
                        getFormattedString(R.string.survey_title, ++surveyCount));
            }
            titled.add(vo);
        }
        return titled;
    }

    @NotNull
    public final List<TopicVO> numberTopicTitles(@NotNull List<TopicVO> topicList) {
        Intrinsics.checkNotNullParameter(topicList, "topicList");
        ArrayList<TopicVO> titled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topicList, 10));
        Iterator<TopicVO> iterator = topicList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            TopicVO topic = iterator.next();
            int position = index + 1;
            // Index goes negative only after wrapping past Integer.MAX_VALUE, which stops the walk
            // with an exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Only null or empty titles are replaced, and position counts every topic. For titles
            // [Intro, empty, null], the last two become numbers 2 and 3.
            if (TextUtils.isEmpty(topic.getTitle())) {
                topic.setTitle(this.resourceHelper.getFormattedString(R.string.topic_title, position));
            }
            titled.add(topic);
            index = position;
        }
        return titled;
    }
}
