/*
 * Opens the poll lo-m-quiz-b-poll of module m-quiz-b once the module is assigned, waits for both
 * option rows, taps "Quizzes", and checks the stored and sent selection.
 */
package com.caltavik.android.modules.content.quiz;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.poll.PollView;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A learner votes in a poll by tapping an option's text: the vote is stored and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerPollTest {

    @Test
    public void theVoteIsStoredAndSent() throws Exception {
        // The module must be assigned on the server before it is opened, because the seed leaves
        // it unassigned.
        QuizPlayer.assign();
        ContentFragment content = QuizScreens.open("m-quiz-b", "lo-m-quiz-b-poll");

        // "Which feature do you use most?": the rows show "Courses" and "Quizzes"; a tap votes.
        ViewGroup options = QuizScreens.page(content, PollView.class, page -> ((ViewGroup) page.findViewById(R.id.pollRecyclerView)).getChildCount() == 2)
                .findViewById(R.id.pollRecyclerView);
        QuizScreens.option(options, "Courses");
        QuizScreens.option(options, "Quizzes").performClick();

        // The stored selection is the list [1] for the tapped "Quizzes" row, and it is sent as the
        // JSON array [1].
        LearningObjectUserData vote = QuizScreens.stored("lo-m-quiz-b-poll", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(java.util.List.of(1), vote.getSelectedOption());
        assertEquals("[1]", QuizScreens.sent("m-quiz-b", "lo-m-quiz-b-poll").get("selectedOption").toString());
    }
}
