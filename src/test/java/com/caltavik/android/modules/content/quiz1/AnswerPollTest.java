package com.caltavik.android.modules.content.quiz1;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.poll.PollView;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A learner votes in a poll in the player: the vote is stored and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerPollTest {

    @Test
    public void theVoteIsStoredAndMarkedDirty() throws Exception {
        JsonObject before = QuizPlayer.assign();
        try {
            vote();
        } finally {
            QuizPlayer.restore(before);
        }
    }

    private void vote() throws Exception {
        ContentFragment content = QuizPlayer.logInSyncAndOpen("lo-m-quiz-b-poll");

        // "Which feature do you use most?": "Courses" and "Quizzes"; a tap votes.
        PollView poll = QuizPlayer.page(content, PollView.class,
                page -> ((RecyclerView) page.findViewById(R.id.pollRecyclerView)).getChildCount() == 2);
        ((RecyclerView) poll.findViewById(R.id.pollRecyclerView)).getChildAt(1).performClick();

        LearningObjectUserData vote = QuizPlayer.dirtyProgress("lo-m-quiz-b-poll", LearningObjectState.COMPLETED);
        assertEquals(java.util.List.of(1), vote.getSelectedOption());
        QuizPlayer.syncDirty(); // nothing left pending for later tests
    }
}
