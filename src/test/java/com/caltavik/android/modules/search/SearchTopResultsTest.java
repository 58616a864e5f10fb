package com.caltavik.android.modules.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.databinding.EntitySearchItemBinding;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.series.details.SeriesDetailsFragment;
import com.caltavik.android.reviewer.ReviewerScreens;
import com.caltavik.android.vos.search.SeriesSearchVO;
import com.caltavik.android.widgets.adapter.ItemizedPagedAdapter;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import server.AppGraph;

/**
 * The learner's search from the home's toolbar: a typed query's top results (the search's first
 * page) come from the server, and a tapped result opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class SearchTopResultsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTypedQueryShowsItsTopResults() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        shadowOf(home).clickMenuItem(R.id.menuSearch);
        SearchFragment search = LearnerHomeScreens.waitForShown(home, SearchFragment.class);

        // Her module found: its row's thumbnail (the view showing the module's thumb) takes half the width
        // that three margin_32 gutters leave.
        search.getBinding().searchInput.setText("basics");
        TopResultsFragment[] top = {null};
        AppGraph.waitFor(() -> (top[0] = topResults(search)) != null && top[0].getView() != null
                && top[0].getBinding().rvResultsModules.findViewHolderForAdapterPosition(0) instanceof BindingViewHolder
                && ((BindingViewHolder) top[0].getBinding().rvResultsModules.findViewHolderForAdapterPosition(0)).getBinding() instanceof EntitySearchItemBinding);
        EntitySearchItemBinding module = (EntitySearchItemBinding) ((BindingViewHolder) top[0].getBinding().rvResultsModules.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals((int) ((home.getResources().getDisplayMetrics().widthPixels - home.getResources().getDimension(R.dimen.margin_32) * 3) / 2),
                module.trailingIcon.getWidth());

        search.getBinding().searchInput.setText("onboard");
        AppGraph.waitFor(() -> (top[0] = topResults(search)) != null && top[0].getView() != null
                && top[0].getBinding().rvResultsSeries.getAdapter().getItemCount() > 0);
        assertEquals(search.getString(R.string.series_with_count, 1), top[0].getBinding().titleSeries.getText().toString());
        ItemizedPagedAdapter<?, ?> series = (ItemizedPagedAdapter<?, ?>) ((ConcatAdapter) top[0].getBinding().rvResultsSeries.getAdapter()).getAdapters().get(0);
        assertEquals(1, series.getItemCount());
        assertEquals("s-onboard", ((SeriesSearchVO) series.getItemAt(0)).getId());
        // Online, over her results, the page shows no "no internet" notice and no empty-results line.
        List<String> shown = ReviewerScreens.texts(search.requireView());
        assertFalse(shown.toString(), shown.contains(search.getString(R.string.error_no_internet)));
        assertFalse(shown.toString(), shown.contains(search.getString(R.string.empty_search_message)));
        // Her series, and no file, found: the series' title stands over the series, and no files title shows.
        View seriesTitle = ReviewerScreens.find(search.requireView(), search.getString(R.string.series_with_count, 1));
        assertNotNull(shown.toString(), seriesTitle);
        assertTrue(seriesTitle.getHeight() > 0 && seriesTitle.getBottom() <= top[0].getBinding().rvResultsSeries.getTop());
        assertFalse(shown.toString(), shown.contains(search.getString(R.string.files_with_count, 0)));

        AppScreens.screenshot(search.requireView(), "search");
        // Her tap on the series result opens the series.
        LearnerHomeScreens.tap(top[0].getBinding().rvResultsSeries, 0);
        SeriesDetailsFragment details = LearnerHomeScreens.waitForShown(home, SeriesDetailsFragment.class);
        assertEquals("s-onboard", details.requireArguments().getString("com.caltavik:ARG:Series:SERIES_ID"));
    }

    /** The top results page of the search's pager, once it is there. */
    private static TopResultsFragment topResults(SearchFragment search) {
        Fragment results = search.getChildFragmentManager().findFragmentById(R.id.fragmentContainerView);
        if (results == null) {
            return null;
        }
        for (Fragment page : results.getChildFragmentManager().getFragments()) {
            if (page instanceof TopResultsFragment) {
                return (TopResultsFragment) page;
            }
        }
        return null;
    }
}
