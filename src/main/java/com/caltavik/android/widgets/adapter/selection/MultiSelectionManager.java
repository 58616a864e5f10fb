/*
 * Lets any number of rows be selected together: toggle looks up the tapped item's id in the shared
 * id set from SelectionManager, then either adds the item through the base select or removes it
 * here. After each change it refreshes the whole list when the provider is also a
 * RecyclerView.Adapter. It then publishes a new snapshot of the selected items on the selection
 * subject.
 */
package com.caltavik.android.widgets.adapter.selection;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.SelectableRecyclerRowItem;
import com.caltavik.android.widgets.adapter.ItemProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSelectionManager<ID, T extends RecyclerRowItem<ID>> extends SelectionManager<ID, T> {
    public MultiSelectionManager(ItemProvider<ID, T> adapter) {
        super(adapter);
    }

    private void selectItem(int pos, T item) {
        // For a SelectableRecyclerRowItem the base select already marks the item, records its
        // position and emits once, so the snapshot below is a second emission of the same
        // contents.
        select(pos, item);
        if(getAdapter() instanceof RecyclerView.Adapter){
            ((RecyclerView.Adapter) getAdapter()).notifyDataSetChanged();
        }

        getSelectionSubject().onNext(CollectionsKt.toList(getSelectedItems()));
    }

    private void deselectItem(int pos, T item){
        // Deselecting when nothing is selected, or when no selected item has a matching id, throws
        // IllegalStateException.
        if (getSelectedIds().size() > 0) {

            RecyclerRowItem recyclerRowItem = null;
            for (T selectedItem : getSelectedItems()) {
                if (Intrinsics.areEqual(selectedItem.getItemId(), item.getItemId())) {
                    recyclerRowItem = selectedItem;
                    break;
                }
            }

            if (recyclerRowItem != null && Intrinsics.areEqual(recyclerRowItem.getItemId(), item.getItemId())) {

                // Only a SelectableRecyclerRowItem is unmarked and removed from both sets; any
                // other match leaves the sets as they were, but the snapshot below is still
                // emitted.
                if (recyclerRowItem instanceof SelectableRecyclerRowItem) {
                    ((SelectableRecyclerRowItem) recyclerRowItem).setSelected(false);
                    getSelectedItems().remove(recyclerRowItem);
                    getSelectedIds().remove(recyclerRowItem.getItemId());

                    if (getAdapter() instanceof RecyclerView.Adapter) {
                        ((RecyclerView.Adapter) getAdapter()).notifyDataSetChanged();
                    }
                }

            } else {
                throw new IllegalStateException("Can not mark this item as un-selected.");
            }
        } else {
            throw new IllegalStateException("Can not mark this item as un-selected.");
        }
        getSelectionSubject().onNext(CollectionsKt.toList(getSelectedItems()));
    }

    @Override
    public void toggle(int pos, T item) {
        // Membership is decided by item id, not by object identity, so a different instance
        // carrying a selected id deselects the stored one.
        boolean isSelected = getSelectedIds().contains(item.getItemId());
        if (isSelected)
            deselectItem(pos, item);
        else
            selectItem(pos, item);
    }
}
