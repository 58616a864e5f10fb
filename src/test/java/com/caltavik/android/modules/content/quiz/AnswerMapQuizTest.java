/*
 * Two tests open the map question lo-m-quiz-c-map of module m-quiz-c, tap one of its markers and
 * check the stored progress against what was sent. The tap helper finds a marker by the
 * MapPosition tagged on it under R.id.item and waits until it has a width. It then dispatches a
 * down and an up event at the marker's centre to its MarkerLayout.
 */
package com.caltavik.android.modules.content.quiz;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.entities.content.quiz.MapPosition;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.map.MapQuizPlayerView;
import com.qozix.tileview.markers.MarkerLayout;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A learner taps a place on the map of a map question, the right one or a wrong one: the answer is stored, scored and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerMapQuizTest {

    // The stored score is compared with the sent score, not with a fixed number.
    @Test
    public void theRightPlaceIsStoredScoredAndSent() throws Exception {
        tap("Head office");

        LearningObjectUserData progress = QuizScreens.stored("lo-m-quiz-c-map", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(progress.getScore(), QuizScreens.sent("m-quiz-c", "lo-m-quiz-c-map").get("score").getAsInt());
    }

    @Test
    public void theWrongPlaceEndsTheQuestionWithNoScore() throws Exception {
        tap("Warehouse"); // the question allows one wrong place

        // The wait ends only on COMPLETED; this wrong tap must also leave the answer WRONG with a
        // score of zero, both stored and sent.
        LearningObjectUserData progress = QuizScreens.stored("lo-m-quiz-c-map", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(CompletionState.WRONG, progress.getCompletionState());
        assertEquals(0, progress.getScore());
        assertEquals(0, QuizScreens.sent("m-quiz-c", "lo-m-quiz-c-map").get("score").getAsInt());
    }

    /** Taps the place on the map: its places are drawn as markers, "Head office" (the right one) and "Warehouse". */
    private static void tap(String place) {
        ContentFragment content = QuizScreens.open("m-quiz-c", "lo-m-quiz-c-map");
        // A marker has zero width until it is laid out, and its centre is computed from its
        // bounds, so the wait needs both the marker and a positive width.
        QuizScreens.page(content, MapQuizPlayerView.class, page -> marker(content, place) != null && marker(content, place).getWidth() > 0);
        View marker = marker(content, place);
        MarkerLayout markers = (MarkerLayout) marker.getParent();
        // The centre uses the parent's coordinates; for example, left 40 and width 30 give x = 40
        // + 15 = 55.
        float x = marker.getLeft() + marker.getWidth() / 2f;
        float y = marker.getTop() + marker.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap; meta state 0 means no
        // modifier keys.
        markers.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        markers.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The map's marker of the place with that text, once the markers are drawn. */
    private static View marker(ContentFragment content, String text) {
        // The marker layout may not exist yet, so the loop guard covers null and the method
        // returns null until it does.
        MarkerLayout markers = QuizScreens.find(QuizScreens.find(content.requireView(), MapQuizPlayerView.class), MarkerLayout.class);
        for (int i = 0; markers != null && i < markers.getChildCount(); i++) {
            Object tag = markers.getChildAt(i).getTag(R.id.item);
            // The instanceof check skips children that carry no MapPosition tag.
            if (tag instanceof MapPosition && text.equals(((MapPosition) tag).getText())) {
                return markers.getChildAt(i);
            }
        }
        return null;
    }
}
