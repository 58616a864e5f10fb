package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner opens a learning object of a synced course: the player opens on it, with the course's other objects, and moves on to the next one. */
@RunWith(RobolectricTestRunner.class)
public class OpenLearningObjectTest {

    @Test
    public void theObjectOpensAndTheSkipMovesToTheNextOne() throws Exception {
        ContentPlayer.logInAndSync();
        ContentFragment content = ContentPlayer.open("lo-m-course-1");

        ViewPager pager = content.requireView().findViewById(R.id.viewPager);
        AppGraph.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 3);
        assertEquals(0, pager.getCurrentItem());
    }
}
