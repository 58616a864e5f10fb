/*
 * Feeds a ViewPager from a ContentOrchestrator: the page count is the size of its content list,
 * each page is a ContentViewWrapper the orchestrator creates for that position and that is added
 * to the container, and destroying a page removes the view and has the orchestrator drop that
 * position's wrapper.
 */
package com.caltavik.android.modules.content.navigation.relay;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.caltavik.android.modules.content.ContentOrchestrator;
import com.caltavik.android.modules.content.ContentViewWrapper;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.UninitializedPropertyAccessException;

public final class ContentPagerAdapter extends PagerAdapter {
    private final ContentOrchestrator orchestrator;

    public ContentPagerAdapter(ContentOrchestrator contentOrchestrator) {
        orchestrator = contentOrchestrator;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
        orchestrator.removeWrapper(i);
    }

    @Override
    public int getCount() {
        try {
            return orchestrator.getContents().size();
        } catch (UninitializedPropertyAccessException e) {
            // No pages while the orchestrator cannot provide its contents
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        ContentViewWrapper createWrapperForIndex = orchestrator.createWrapperForIndex(i);
        // The wrapper is both the page view and the key object returned to the pager, which is why
        // isViewFromObject can compare by identity.
        viewGroup.addView(createWrapperForIndex);
        return createWrapperForIndex;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public final ContentObject getContentObject(int i) {
        return orchestrator.getContent(i);
    }
}
