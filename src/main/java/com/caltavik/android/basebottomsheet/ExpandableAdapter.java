/*
 * Keeps a list of expandable sections and gives the parent delegation adapter a flat row list. In
 * that list each section header is followed by its child rows only while the section is expanded.
 * applyExpandedState loads new sections: it copies expanded flags from the previous sections by
 * item id, or on a first load expands the ids in expandedIds, then stores the sections and sets
 * the flattened rows. toggleExpanded flips one section and re-applies the stored list to rebuild
 * the rows.
 */
package com.caltavik.android.basebottomsheet;

import com.caltavik.android.vos.ExpandableTitleSectionVo;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.Expandable;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableAdapter<ID, T extends RecyclerRowItem<ID>> extends DelegationAdapter<ID, RecyclerRowItem<ID>> {

    /**
     * Read only while expandableItems is empty; once sections are stored, their previous state
     * decides instead.
     */
    private final List<String> expandedIds;

    /**
     * Holds the sections from the last apply. Its elements are the same objects placed in the
     * rows, so flipping a row's section also changes this list.
     */
    private ArrayList<Expandable<ID>> expandableItems;

    public ExpandableAdapter(AdapterDelegatesManager<ID, RecyclerRowItem<ID>> presenterManager, List<String> expandedIds) {
        super(presenterManager);
        Intrinsics.checkNotNullParameter(presenterManager, "presenterManager");
        Intrinsics.checkNotNullParameter(expandedIds, "expandedIds");
        this.expandedIds = expandedIds;
        this.expandableItems = new ArrayList<>();
    }

    /**
     * Starts with no expanded ids.
     */
    public ExpandableAdapter(AdapterDelegatesManager<ID, RecyclerRowItem<ID>> presenterManager) {
        this(presenterManager, new ArrayList<>());
    }

    // Each header is followed by its items when expanded.
    private final List<RecyclerRowItem<ID>> flatten(List<? extends Expandable<ID>> list) {
        // For example, A expanded with items a1 and a2, followed by a collapsed B, yields A, a1,
        // a2, B.
        ArrayList arrayList = new ArrayList();
        for (Expandable<ID> expandable : list) {
            ArrayList rows;
            if (expandable.isExpanded()) {
                List[] listArr = new List[2];
                listArr[0] = CollectionsKt.arrayListOf(new Expandable[]{expandable});
                listArr[1] = expandable.getItems();
                rows = CollectionsKt.arrayListOf(listArr);
            } else {
                rows = CollectionsKt.arrayListOf(new ArrayList[]{CollectionsKt.arrayListOf(new Expandable[]{expandable})});
            }
            CollectionsKt.addAll(arrayList, rows);
        }
        return CollectionsKt.flatten(arrayList);
    }

    /**
     * Does nothing for sections with allowExpandCollapse false or for items that are not
     * Expandable. The flip survives the re-apply because each stored section matches itself by id,
     * so its new flag is copied back unchanged and only the rows are rebuilt.
     */
    public final void toggleExpanded(RecyclerRowItem<String> item) {
        boolean allowExpandCollapse = true;
        if (item instanceof ExpandableTitleSectionVo) {
            allowExpandCollapse = ((ExpandableTitleSectionVo) item).getAllowExpandCollapse();
        }
        if ((item instanceof Expandable) && allowExpandCollapse) {
            Expandable expandable = (Expandable) item;
            expandable.setExpanded(!expandable.isExpanded());
            applyExpandedState(this.expandableItems);
        }
    }

    /**
     * Returns the live stored list, not a copy, so changing it changes what the next apply matches
     * against.
     */
    public final ArrayList<Expandable<ID>> getExpandableItems() {
        return this.expandableItems;
    }

    public final void applyExpandedState(List<? extends Expandable<ID>> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (!this.expandableItems.isEmpty()) {
            for (Expandable<ID> expandable : list) {
                // A section that forces its own state keeps the flag it arrived with and skips the
                // lookup.
                boolean forceExpandState = expandable instanceof ExpandableTitleSectionVo
                        && ((ExpandableTitleSectionVo) expandable).getForceExpandState();
                Object obj = null;
                if (!forceExpandState) {
                    // Linear search for the earlier section with an equal item id; a section with
                    // no match keeps its incoming flag. Example: earlier A expanded and B
                    // collapsed, then new A, B and C, gives A expanded, B collapsed and C as it
                    // came.
                    Iterator<Expandable<ID>> it = this.expandableItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Expandable<ID> next = it.next();
                        if (Intrinsics.areEqual(((Expandable) next).getItemId(), expandable.getItemId())) {
                            obj = next;
                            break;
                        }
                    }
                    Expandable expandable2 = (Expandable) obj;
                    if (expandable2 != null) {
                        expandable.setExpanded(expandable2.isExpanded());
                    }
                }
            }
        } else if (!this.expandedIds.isEmpty()) {
            // First load: each section whose id equals an entry of expandedIds is expanded; no
            // section is collapsed here.
            for (Expandable<ID> expandable3 : list) {
                List<String> list2 = this.expandedIds;
                boolean found = false;
                if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                    Iterator<String> it2 = list2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (Intrinsics.areEqual((String) it2.next(), expandable3.getItemId())) {
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    expandable3.setExpanded(true);
                }
            }
        }
        // Stored as a fresh list, so later changes to the caller's list don't alter what the next
        // apply compares against.
        this.expandableItems = new ArrayList<>(CollectionsKt.toList(list));
        super.setItems(flatten(list));
    }

    public ExpandableAdapter(AdapterDelegatesManager adapterDelegatesManager, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // If the bit with value 2 is set in mask, the given list is replaced by a new empty one.
        // For example, mask 2 starts with no expanded ids, while mask 0 keeps the list.
        this(adapterDelegatesManager, (mask & 2) != 0 ? new ArrayList() : list);
    }
}
