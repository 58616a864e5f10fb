/*
 * Base for list selection: it holds the selected items, their ids and their positions, plus a
 * PublishSubject that receives a list snapshot after each change. onItemClick is the entry point
 * for taps: when selection is enabled it resolves the row through the ItemProvider and passes
 * selectable rows to the subclass toggle. select, selectAll and clearSelection keep the shared
 * collections in step. Each emission is a new list built by toList, so later changes to the sets
 * don't alter a list that has already been delivered.
 */
package com.caltavik.android.widgets.adapter.selection;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.SelectableRecyclerRowItem;
import com.caltavik.android.widgets.adapter.ItemProvider;
import com.caltavik.android.widgets.adapter.click.ClickEvent;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;

abstract public class SelectionManager<ID, T extends RecyclerRowItem<ID> > {
    abstract public void toggle(int pos, T item);

    private boolean selectionEnabled;

    private final ItemProvider<ID, T> adapter;
    private final PublishSubject<List<T>> selectionSubject = PublishSubject.create();
    /**
     * Items and ids are kept in parallel insertion-ordered sets; the id set answers isSelected and
     * the subclasses' toggle checks.
     */
    private final Set<T> selectedItems = new LinkedHashSet<>();
    private final Set<ID> selectedIds = new LinkedHashSet<>();

    /**
     * Maps an item id to the last adapter position passed to select for it; emptied by
     * clearSelection.
     */
    private final HashMap<ID, Integer> selectedPositions = new HashMap<>();

    public final ItemProvider<ID, T> getAdapter() {
        return adapter;
    }

    protected final HashMap<ID, Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public final PublishSubject<List<T>> getSelectionSubject() {
        return selectionSubject;
    }

    protected final Set<ID> getSelectedIds() {
        return selectedIds;
    }

    public final Set<T> getSelectedItems() {
        return selectedItems;
    }

    public SelectionManager(ItemProvider<ID, T> adapter) {
        this.adapter = adapter;
    }

    public void select(int pos, T item) {
        if (item instanceof SelectableRecyclerRowItem) {
            ((SelectableRecyclerRowItem) item).setSelected(true);

            // The id check stops an item that is selected again, even as a new instance with the
            // same id, from being added twice, while its position is still overwritten.
            if (!selectedIds.contains(item.getItemId())) {
                selectedItems.add(item);
                selectedIds.add(item.getItemId());
            }

            selectedPositions.put(item.getItemId(), pos);
            selectionSubject.onNext(CollectionsKt.toList(selectedItems));
        }
    }

    /**
     * Adds items and ids without setting their selected flag or recording positions, then
     * refreshes the whole list when possible and emits once.
     */
    public void selectAll(Set<? extends T> items) {
        selectedItems.addAll(items);
        for(T i:items)
            selectedIds.add(i.getItemId());

        if (adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
        selectionSubject.onNext(CollectionsKt.toList(selectedItems));
    }

    public void clearSelection() {
        selectedItems.clear();
        selectedPositions.clear();
        selectedIds.clear();
        selectionSubject.onNext(CollectionsKt.toList(selectedItems));

    }

    /**
     * Turning selection off also empties it, so subscribers receive an empty list.
     */
    public void disableSelection() {
        selectionEnabled = false;
        clearSelection();
    }

    public void enableSelection() {
        enableSelection("mtSelectionKey");
    }

    public void enableSelection(String selectionKey) {
        selectionEnabled = true;
    }

    public final boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    /**
     * Returns whether the tap was consumed: false when selection is off or the row isn't a
     * selectable item that canSelect, true for any long click and for a toggled row.
     */
    public boolean onItemClick(ClickEvent clickEvent) {
        if (!selectionEnabled)
            return false;

        // Long clicks are consumed while selection mode is on
        if (clickEvent instanceof ClickEvent.ItemLongClicked) {
            return true;
        }

        RecyclerRowItem item = adapter.getItem(clickEvent.getPosition());

        if (item != null) {
            if (item instanceof SelectableRecyclerRowItem) {
                if (((SelectableRecyclerRowItem) item).canSelect()) {
                    toggle(clickEvent.getPosition(), (T)item);
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isSelected(ID id){
        return selectedIds.contains(id);
    }
}
