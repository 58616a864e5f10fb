/*
 * Keeps a single selected row through toggle: it notes whether the tapped item was already
 * selected, clears the current selection, and selects the tapped item only if it wasn't selected.
 * selectedPosition mirrors the selected row, so the old row can be redrawn with notifyItemChanged
 * instead of a full refresh.
 */
package com.caltavik.android.widgets.adapter.selection;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.SelectableRecyclerRowItem;
import com.caltavik.android.widgets.adapter.ItemProvider;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SingleSelectionManager<ID, T extends RecyclerRowItem<ID> > extends SelectionManager<ID, T> {
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public SingleSelectionManager(ItemProvider<ID, T> adapter) {
        super(adapter);
    }

    private void selectItem(int pos, T item) {
        select(pos, item);
        selectedPosition = pos;
        if(getAdapter() instanceof RecyclerView.Adapter){
            ((RecyclerView.Adapter) getAdapter()).notifyItemChanged(pos);
        }
    }

    private void clearPreviousSelection() {
        if (selectedPosition != -1) {
            if (getSelectedItems() == null || getSelectedItems().isEmpty()) {
                return;
            }
            // Only the first selected item is unmarked; all three collections are then emptied
            // together.
            RecyclerRowItem recyclerRowItem = (RecyclerRowItem) CollectionsKt.toList(getSelectedItems()).get(0);

            if (recyclerRowItem instanceof SelectableRecyclerRowItem) {
                ((SelectableRecyclerRowItem) recyclerRowItem).setSelected(false);
                getSelectedPositions().clear();
                getSelectedItems().clear();
                getSelectedIds().clear();
                if (getAdapter() instanceof RecyclerView.Adapter) {
                    ((RecyclerView.Adapter) getAdapter()).notifyItemChanged(this.selectedPosition);
                }
            }
            // Reset even when the first item isn't selectable, in which case the sets keep their
            // contents.
            selectedPosition = -1;
        }
    }

    @Override
    public void select(int pos, T item) {
        super.select(pos, item);
        selectedPosition = pos;
    }

    @Override
    public void selectAll(Set<? extends T> items) {
        throw new UnsupportedOperationException("Single selector does not support this operations");
    }

    @Override
    public void toggle(int pos, T item) {
        // Example: row 3 selected, tap row 5 → isSelected is false, row 3 is cleared and redrawn,
        // then row 5 is selected and redrawn; tapping row 5 again only clears it.
        boolean isSelected = getSelectedIds().contains(item.getItemId());
        clearPreviousSelection();
        if (!isSelected) {
            selectItem(pos, item);
        }

    }
}
