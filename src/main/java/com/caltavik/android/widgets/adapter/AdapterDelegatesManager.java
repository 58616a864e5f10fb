package com.caltavik.android.widgets.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.SelectableRecyclerRowItem;

import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.base.DelegateResolver;
import com.caltavik.android.widgets.adapter.selection.SelectionManager;

import androidx.collection.SparseArrayCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple class that manages delegates in order to make the {@link DelegationAdapter} as simple as possible.
 */

public class AdapterDelegatesManager<ID, T extends RecyclerRowItem<ID>> {

    /**
     * When set, the resolver picks view types and supplies delegates lazily; otherwise each
     * delegate's matches() picks the type.
     */
    private DelegateResolver<ID, T> delegateFactory;
    private SparseArrayCompat<BaseDelegate<ID, T>> delegates;
    private BaseDelegate<ID, ? super T> fallbackDelegate;
    private SelectionManager<ID, T> itemSelector;

    public AdapterDelegatesManager() {
        this.delegates = new SparseArrayCompat<>();
    }

    public AdapterDelegatesManager(DelegateResolver<ID, T> delegateFactory) {
        this();
        this.delegateFactory = delegateFactory;
    }

    /**
     * A view type with no registered delegate resolves to fallbackDelegate, which may be null;
     * every caller throws NullPointerException in that case.
     */
    private final BaseDelegate<ID, T> getDelegate(int viewType) {
        if (delegateFactory != null) {
            delegateFactory.getDelegate(viewType);
        }
        return delegates.get(viewType, (BaseDelegate<ID, T>) fallbackDelegate);
    }

    /**
     * Adds a {@link BaseDelegate} that handles
     * the creation of ViewHolders and will bind data for the object.
     *
     * @param viewType               The view type
     * @param allowReplacingDelegate Whether a delegate already registered for the view type may be replaced
     * @param delegate               BaseDelegate
     */
    public final void addDelegate(int viewType, boolean allowReplacingDelegate,
                                  @NonNull BaseDelegate<ID, ? super T> delegate) {
        // getItemViewType returns 2147483646 for the fallback, so no registered delegate may use
        // that key.
        if (viewType == 2147483646) {
            throw new IllegalArgumentException("The view type = 2147483646 is reserved for fallback adapter delegate (see setFallbackDelegate() ). Please use another view type.");
        }

        // An existing registration is overwritten only when the caller explicitly allows it.
        if (!allowReplacingDelegate && (delegates.get(viewType) != null)) {
            throw new IllegalArgumentException("An AdapterDelegate is already registered for the viewType = "
                    + viewType
                    + " Already registered AdapterDelegate is " + delegates.get(viewType));
        }

        delegates.put(viewType, (BaseDelegate<ID, T>) delegate);
    }

    /**
     * Probing starts at the current delegate count and climbs to the first unused key. For
     * example, with types 0, 1 and 3 registered the count is 3; 3 is taken, so 4 is used.
     */
    public void addDelegateAtFreeViewType(BaseDelegate<ID, ? super T> presenter) {
        int i = delegates.size();
        while (delegates.get(i) != null) {
            i++;
        }
        addDelegate(i, false, presenter);
    }

    /** Adds the delegate at the first free view type, as addDelegateAtFreeViewType does. */
    public void addDelegate(BaseDelegate<ID, ? super T> presenter) {
        addDelegateAtFreeViewType(presenter);
    }

    /**
     * Resolves the view type of an item for the {@link DelegationAdapter}.
     *
     * @param item     Adapter data source object
     * @param position The position in the adapter data source
     * @return The view type being the key to the corresponding AdapterDelegate.
     * @throws NullPointerException if no AdapterDelegate matches the position/item in data source
     *                              and no fallback delegate is set.
     */
    public final int getItemViewType(T item, int position) {
        // A view type seen for the first time registers the resolver's delegate, so later create
        // and bind calls find it in delegates.
        if (delegateFactory != null) {
            int viewType = delegateFactory.getViewType(item);
            if (delegates.get(viewType) == null) {
                delegates.put(viewType, delegateFactory.getDelegate(viewType));
            }
            return viewType;
        }
        BaseDelegate delegate;
        int delegatesCount = delegates.size();
        // Delegates are tried in index order and the first match wins, so registration order
        // matters when several delegates match.
        for (int i = 0; i < delegatesCount; i++) {
            delegate = delegates.valueAt(i);
            if (delegate.matches(item, position)) {
                return delegates.keyAt(i);
            }
        }

        // Reached only when no delegate matched; without a fallback the item cannot be shown.
        if (fallbackDelegate != null) {
            return 2147483646;
        }

        throw new NullPointerException("No AdapterDelegate added that matches position=" + position + " in data source");
    }

    /**
     * Binds an item to a ViewHolder through the delegate registered for the ViewHolder's view type.
     *
     * @param item       Adapter data source object
     * @param position   The position in the adapter data source
     * @param viewHolder The ViewHolder to bind the data to
     * @throws NullPointerException if no AdapterDelegate was found
     */
    public final void bindViewHolder(T item, int position, @NonNull RecyclerView.ViewHolder viewHolder, Object... payloads) {

        BaseDelegate<ID, T> delegate = getDelegate(viewHolder.getItemViewType());
        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position =  " + position + " for viewType = " + viewHolder.getItemViewType());
        }
        // Selection state is written onto every selectable item at bind time, so rebound or
        // recycled rows reflect the selector's current mode and choices.
        if(item instanceof SelectableRecyclerRowItem && itemSelector != null) {
            Boolean inSelectionMode = itemSelector.isSelectionEnabled();
            ((SelectableRecyclerRowItem)item).setInSelectionMode(inSelectionMode);
            // A selected item is passed to select() with its current position before being
            // flagged, on every bind.
            if(itemSelector.isSelected(item.getItemId())) {
                itemSelector.select(position, item);
                ((SelectableRecyclerRowItem)item).setSelected(true);
            } else {
                ((SelectableRecyclerRowItem)item).setSelected(false);
            }
        }
        // The payload array is handed over as a single element
        delegate.bind(item, position, viewHolder, new Object[]{payloads});
    }

    /**
     * Creates a ViewHolder through the delegate registered for the view type.
     *
     * @param parent   The parent of the ViewHolder that will be created
     * @param viewType The view type of the new ViewHolder that will be created
     * @return The newly created ViewHolder
     * @throws NullPointerException if no AdapterDelegate was added for the viewType
     */
    public final RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseDelegate<ID, T> delegate = getDelegate(viewType);
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
        }

        return delegate.createViewHolder(parent, viewType);
    }

    /**
     * Called when a ViewHolder could not be recycled.
     *
     * @param viewHolder Recycled ViewHolder.
     * @return True if view should be recycled, false if view should be destroyed.
     * @throws NullPointerException if no AdapterDelegate was found
     */
    public final boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder viewHolder) {
        BaseDelegate<ID, T> delegate = getDelegate(viewHolder.getItemViewType());
        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position =  " + viewHolder.getAdapterPosition() + " for viewType = " + viewHolder.getItemViewType());
        }
        return delegate.onFailedToRecycle(viewHolder);
    }


    /**
     * Called when a ViewHolder was attached to the window.
     *
     * @param viewHolder Attached ViewHolder.
     * @throws NullPointerException if no AdapterDelegate was found
     */
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        BaseDelegate<ID, T> delegate = getDelegate(viewHolder.getItemViewType());
        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position =  " + viewHolder.getAdapterPosition() + " for viewType = " + viewHolder.getItemViewType());
        }
        delegate.onViewAttachedToWindow(viewHolder);
    }

    /**
     * Called when a ViewHolder was detached from the window.
     *
     * @param viewHolder Detached ViewHolder.
     * @throws NullPointerException if no AdapterDelegate was found
     */
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        BaseDelegate<ID, T> delegate = getDelegate(viewHolder.getItemViewType());
        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position =  " + viewHolder.getAdapterPosition() + " for viewType = " + viewHolder.getItemViewType());
        }
        delegate.onViewDetachedFromWindow(viewHolder);
    }

    /**
     * Called when a ViewHolder was recycled.
     *
     * @param viewHolder Recycled ViewHolder.
     * @throws NullPointerException if no AdapterDelegate was found
     */
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        BaseDelegate<ID, T> delegate = getDelegate(viewHolder.getItemViewType());
        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position =  " + viewHolder.getAdapterPosition() + " for viewType = " + viewHolder.getItemViewType());
        }
        delegate.onViewRecycled(viewHolder);
    }

    public final SelectionManager<ID, T> getItemSelector() {
        return itemSelector;
    }

    /**
     * Must not be null; until a selector is set, selectable items keep their own flags when bound.
     */
    public final void setItemSelector(SelectionManager<ID, T> itemSelector) {
        Intrinsics.checkNotNullParameter(itemSelector, "itemSelector");
        this.itemSelector = itemSelector;
    }
}
