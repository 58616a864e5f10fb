/*
 * Drives a like through the content player's options menu and checks that it reaches the local
 * database. The test logs in and syncs, opens the course's second learning object, waits for its
 * multiple-choice page, then opens the bottom-sheet menu and clicks its first row. It then polls
 * the feed DAO until the stored reaction for that object reads "LIKE". The menu helper looks the
 * sheet up by tag on each call, so it sees the sheet only once the sheet has been added.
 */
package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.databinding.LearningObjectContentViewBinding;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.multiplechoice.MCView;
import com.caltavik.android.widgets.bottomsheet.BottomSheetMenuFragment;
import com.splunk.android.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner likes a learning object through the player's options menu: the reaction is stored with the object's progress. */
@RunWith(RobolectricTestRunner.class)
public class LikeLearningObjectTest {

    @Test
    public void theLikeFromTheMenuIsStored() throws Exception {
        // The sync runs before the player opens, so the course's learning objects are already
        // stored when the player looks for them.
        ContentPlayer.logInAndSync();
        ContentFragment content = ContentPlayer.open("lo-m-course-2");
        // The options button is clicked only after the MCView page exists and AppGraph.settle()
        // has been called.
        AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), MCView.class) != null);
        AppGraph.settle();

        ((LearningObjectContentViewBinding) content.getBinding()).bottomBar.optionsButton.performClick();
        // Three conditions are needed before the click: the sheet is added, it has a view, and its
        // list has laid out at least one row. Without the last one, getChildAt(0) would return
        // null.
        AppGraph.waitFor(() -> menu(content) != null && menu(content).getView() != null
                && ((RecyclerView) menu(content).requireView().findViewById(R.id.bottomSheetList)).getChildCount() > 0);
        // The first row of the menu is ContentDetailMenu.LIKE.
        ((RecyclerView) menu(content).requireView().findViewById(R.id.bottomSheetList)).getChildAt(0).performClick();

        // The database comes from the app component's provider field through reflection.
        MTDatabase database = ContentPlayer.component("mTDatabaseProvider");
        // The stored reaction is polled because the write can finish after performClick returns.
        // findFirst with orElse(null) keeps each poll from throwing while no row exists yet.
        AppGraph.waitFor(() -> "LIKE".equals(AppGraph.offMain(() -> database.getFeedDao()
                .getUserDataByIds(List.of("lo-m-course-2"))).stream().findFirst().map(d -> d.getLikeDislikeState()).orElse(null)));
        // The row is read again for the assertion itself.
        assertEquals("LIKE", AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of("lo-m-course-2"))).get(0).getLikeDislikeState());
    }

    /**
     * Returns null until a fragment with this tag is in the content fragment's child manager,
     * because the cast passes null through.
     */
    private static BottomSheetMenuFragment menu(ContentFragment content) {
        Fragment menu = content.getChildFragmentManager().findFragmentByTag("BottomSheetMenuFragment");
        return (BottomSheetMenuFragment) menu;
    }
}
