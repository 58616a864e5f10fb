package com.caltavik.android.modules.content.quiz2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.entities.content.quiz.MapPosition;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.map.MapQuizPlayerView;
import com.qozix.tileview.markers.MarkerLayout;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner taps the right place on the map of a map question: the answer is stored, scored and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerMapQuizTest {

    @Test
    public void theRightPlaceIsStoredScoredAndMarkedDirty() throws Exception {
        QuizPlayer.withServerRestored(() -> {
            QuizPlayer.logInAndSync();
            ContentFragment content = QuizPlayer.open("lo-m-quiz-c-map");

            // The map's places are drawn as markers: "Head office" (the right one) and "Warehouse".
            AppGraph.waitFor(() -> QuizPlayer.idledFor100ms() && QuizPlayer.page(content.requireView(), MapQuizPlayerView.class) != null
                    && marker(content, "Head office") != null && marker(content, "Head office").getWidth() > 0);
            View marker = marker(content, "Head office");
            MarkerLayout markers = (MarkerLayout) marker.getParent();
            float x = marker.getLeft() + marker.getWidth() / 2f;
            float y = marker.getTop() + marker.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            markers.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            markers.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

            LearningObjectUserData progress = QuizPlayer.storedDirty("lo-m-quiz-c-map");
            assertEquals(LearningObjectState.COMPLETED, progress.getState());
            assertTrue(progress.getScore() > 0);
        });
    }

    /** The map's marker of the place with that text, once the markers are drawn. */
    private static View marker(ContentFragment content, String text) {
        MarkerLayout markers = QuizPlayer.page(QuizPlayer.page(content.requireView(), MapQuizPlayerView.class), MarkerLayout.class);
        for (int i = 0; markers != null && i < markers.getChildCount(); i++) {
            Object tag = markers.getChildAt(i).getTag(R.id.item);
            if (tag instanceof MapPosition && text.equals(((MapPosition) tag).getText())) {
                return markers.getChildAt(i);
            }
        }
        return null;
    }
}
