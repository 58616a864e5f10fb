/*
 * When a ViewPager page is selected, brings the rest of the screen into line with it. This covers
 * the selection state, the orchestrator's current view, the view model's position, a relay of page
 * indices and the download button. When the list is visible, its scroll position is updated as
 * well.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument;

import androidx.viewpager.widget.ViewPager;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.selection.SelectionManager;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SupportedDocumentPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final SupportedDocumentView view;
    SupportedDocumentPageChangeListener(SupportedDocumentView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        SelectionManager selectionManager = view.getSelectionAdapter();
        // Selection is toggled only when a selection manager exists, and the row item must be
        // non-null or checkNotNull throws.
        if (selectionManager != null) {
            RecyclerRowItem item = view.getItemizedRecyclerAdapter()
                    .getItemAt(position);
            Intrinsics.checkNotNull(item);
            selectionManager.toggle(position, item);
        }
        // A failure to start the view is logged and swallowed, so the remaining updates below
        // still run for this page.
        try {
            view.getOrchestrator().startCurrentView(position, true);
        } catch (Exception e) {
            Timber.d(e);
        }
        view.getViewModel().setSelectedPosition(position);
        view.getPageSelectionRelay().accept(position);
        view.updateDownloadButtonAt(position);
        if (view.isRecyclerVisible()) {
            view.scrollListToPositionFor(position);
            view.refreshSelectedItem();
        }
    }
}
