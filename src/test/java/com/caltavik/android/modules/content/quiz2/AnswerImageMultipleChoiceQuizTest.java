package com.caltavik.android.modules.content.quiz2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.multiplechoice.MCView;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner picks the right picture of a multiple-choice question with images: the answer is stored, scored and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerImageMultipleChoiceQuizTest {

    @Test
    public void theRightPictureIsStoredScoredAndMarkedDirty() throws Exception {
        QuizPlayer.withServerRestored(() -> {
            QuizPlayer.logInAndSync();
            ContentFragment content = QuizPlayer.open("lo-m-quiz-c-mci");
            try {
                // The two pictures of the question: "Blue logo" (the right one) and "Red logo".
                AppGraph.waitFor(() -> QuizPlayer.idledFor100ms() && QuizPlayer.page(content.requireView(), MCView.class) != null
                        && ((RecyclerView) QuizPlayer.page(content.requireView(), MCView.class).findViewById(R.id.optionsRV)).getChildCount() == 2);
                RecyclerView options = QuizPlayer.page(content.requireView(), MCView.class).findViewById(R.id.optionsRV);
                options.getChildAt(0).performClick();

                LearningObjectUserData progress = QuizPlayer.storedDirty("lo-m-quiz-c-mci");
                assertEquals(LearningObjectState.COMPLETED, progress.getState());
                assertTrue(progress.getScore() > 0);
            } finally {
                Glide.tearDown(); // stops the picture loads that may still run
            }
        });
    }
}
