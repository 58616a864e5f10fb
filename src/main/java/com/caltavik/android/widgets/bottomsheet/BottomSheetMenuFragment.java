/*
 * Bottom-sheet dialog that shows a four-column grid of Menu items and reports taps to the caller.
 * Title and menu list come from fragment arguments read through delegated properties. onCreateView
 * inflates the binding; onViewCreated then wires the close button, builds the adapter and click
 * subscription in setupList, sets the title and loads the items, in that order, because the
 * adapter exists only after setupList. A tap on an enabled item flips its selected flag, unselects
 * its complement items and emits the item with its position on the subject returned by showMenu.
 */
package com.caltavik.android.widgets.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltavik.android.databinding.BottomSheetMenuFragmentBinding;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.click.ClickEvent;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BottomSheetMenuFragment extends BottomSheetDialogFragment {

    private HashMap viewCache;

    /**
     * Null until setupList runs; every path that needs it throws
     * UninitializedPropertyAccessException while it is null, so adapter calls must wait until
     * onViewCreated.
     */
    private DelegationAdapter<Integer, Menu> adapter;

    /**
     * Delegated properties backed by fragment arguments under the keys given in the constructor;
     * reads pass the matching entry of $$delegatedProperties.
     */
    private final kotlin.properties.ReadWriteProperty titleArgument;
    private final kotlin.properties.ReadWriteProperty menuListArgument;
    /**
     * Emits (menu, position) for each accepted tap; as a PublishSubject it delivers only to
     * observers already subscribed and replays nothing.
     */
    private final PublishSubject<Pair<Menu, Integer>> selectionSubject;
    /**
     * Last item resolved from a tap, written both in the filter and in the consumer.
     */
    private Menu selectedMenu;
    /**
     * Holds the click subscription and is disposed in onDestroy. A disposed CompositeDisposable
     * immediately disposes anything added later, so this instance cannot listen for clicks again.
     */
    private final CompositeDisposable disposables;

    /**
     * Set in onCreateView; the null checks below skip view setup when it is absent.
     */
    private BottomSheetMenuFragmentBinding binding;

    private String getTitle() {
        return (String)this.titleArgument.getValue(this, $$delegatedProperties[0]);
    }

    private ArrayList<Menu> getMenuList() {
        return (ArrayList<Menu>)this.menuListArgument.getValue(this, $$delegatedProperties[1]);
    }

    private void setupList() {
        BottomSheetMenuFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            RecyclerView menuListView = fragmentBinding.bottomSheetList;
            Intrinsics.checkNotNullExpressionValue(menuListView, "bottomSheetList");
            // Four columns per grid row.
            menuListView.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
            AdapterDelegatesManager delegatesManager = (new AdapterDelegatesManager());
            BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter();
            // The single menu delegate takes a free view type, and since it matches every item it
            // renders all rows.
            delegatesManager.addDelegateAtFreeViewType(menuAdapter );
            this.adapter = new DelegationAdapter(delegatesManager);
            RecyclerView listView = fragmentBinding.bottomSheetList;
            Intrinsics.checkNotNullExpressionValue(listView, "bottomSheetList");
            DelegationAdapter itemsAdapter = this.adapter;
            if (itemsAdapter != null) {
                listView.setAdapter((RecyclerView.Adapter)itemsAdapter);
                CompositeDisposable compositeDisposable = this.disposables;
                // The filter and the consumer each look up the item by tap position: the filter
                // drops taps on disabled items, while a position with no item passes the filter
                // and is then ignored by the consumer's null check.
                compositeDisposable.add(fragmentBinding.bottomSheetList.getItemClickObserver().filter(new Predicate<ClickEvent>() {
                    @Override
                    public final boolean test(ClickEvent click) {
                        Intrinsics.checkNotNullParameter(click, "click");
                        BottomSheetMenuFragment.this.selectedMenu = (Menu) BottomSheetMenuFragment.this.getAdapter(BottomSheetMenuFragment.this).getItemAt(click.getPosition());
                        Menu menu = BottomSheetMenuFragment.this.selectedMenu;
                        return menu != null ? menu.isEnabled() : true;
                    }
                }).subscribe(new Consumer<ClickEvent>() {
                    @Override
                    public final void accept(ClickEvent click) {
                        BottomSheetMenuFragment.this.selectedMenu = (Menu) BottomSheetMenuFragment.this.getAdapter(BottomSheetMenuFragment.this).getItemAt(click.getPosition());
                        Menu menu = BottomSheetMenuFragment.this.selectedMenu;
                        if (menu != null) {
                            // The flag is flipped before complements are cleared, so the emitted
                            // Menu already holds its new state. Example: tapping unselected item
                            // id 1 with complimentIds [2, 3] selects 1, clears 2 and 3, redraws,
                            // and emits (item 1, position).
                            menu.setSelected(!menu.isSelected());
                            BottomSheetMenuFragment.this.deselectCompliments(menu);
                            BottomSheetMenuFragment.this.getAdapter(BottomSheetMenuFragment.this).notifyItemChanged(click.getPosition());
                            BottomSheetMenuFragment.this.getSelectionSubject(BottomSheetMenuFragment.this).onNext(new Pair<>(menu, click.getPosition()));
                        }

                    }
                }));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }

    }

    /**
     * Unselects every listed item whose id appears in menu's complimentIds, whatever menu's own
     * state, then redraws the whole list. Matches are collected in one pass and changed in a
     * second. Throws UninitializedPropertyAccessException if called before setupList.
     */
    private void deselectCompliments(Menu menu) {
        DelegationAdapter itemsAdapter = this.adapter;
        if (itemsAdapter != null) {
            Iterable items = itemsAdapter.getItems();
            List<Menu> compliments = new ArrayList<>();

            for (Object element : items) {
                Menu candidate = (Menu) element;
                if (menu.getComplimentIds().contains(candidate.getId())) {
                    compliments.add(candidate);
                }
            }

            for (Menu compliment : compliments) {
                compliment.setSelected(false);
            }

            itemsAdapter = this.adapter;
            if (itemsAdapter != null) {
                itemsAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is customised.
        super.setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BottomSheetMenuFragmentBinding inflated = BottomSheetMenuFragmentBinding.inflate(inflater, container, false);
        this.binding = inflated;
        inflated = this.binding;
        Intrinsics.checkNotNull(inflated);

        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
    }

    /**
     * show commits a fragment transaction, so the view and any taps come later; subscribing to the
     * returned subject straight away catches every tap.
     */
    public final PublishSubject<Pair<Menu,Integer>> showMenu(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        super.show(fragmentManager, tag);
        return this.selectionSubject;
    }

    /**
     * Flips an item from code with the same complement handling as a tap, but emits nothing on the
     * selection subject; it needs the adapter, so it throws if onViewCreated hasn't run yet.
     */
    public final void toggleMenu(Menu menuItem, int position) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        menuItem.setSelected(!menuItem.isSelected());
        this.deselectCompliments(menuItem);
        DelegationAdapter itemsAdapter = this.adapter;
        if (itemsAdapter != null) {
            itemsAdapter.notifyItemChanged(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BottomSheetMenuFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            ImageButton closeButton = fragmentBinding.closeButton;
            if (closeButton != null) {
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        BottomSheetMenuFragment.this.dismiss();
                    }
                });
            }
        }

        // Must come before setItems below, because setupList creates the adapter that setItems is
        // called on.
        this.setupList();
        fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            TextView titleView = fragmentBinding.titleTextView;
            if (titleView != null) {
                titleView.setText(this.getTitle());
            }
        }

        DelegationAdapter itemsAdapter = this.adapter;
        if (itemsAdapter != null) {
            // Items are loaded last, once the adapter and the click handler exist.
            itemsAdapter.setItems(this.getMenuList());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }

    }

    /**
     * A null cache is skipped.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Binds the two delegated properties to these argument keys.
     */
    public BottomSheetMenuFragment() {
        this.titleArgument = FragmentExtensionsKt.fragmentArgument("com.caltavik:ARGS:BottomSheetMenuFragment:TITLE");
        this.menuListArgument = FragmentExtensionsKt.fragmentArgument("com.caltavik:ARGS:BottomSheetMenuFragment:MENU_LIST");
        PublishSubject<Pair<Menu, Integer>> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<Pair<Menu, Int>>()");
        this.selectionSubject = subject;
        this.disposables = new CompositeDisposable();
    }

    /**
     * These static accessors let the anonymous listener classes reach private state; getAdapter
     * never returns null normally, because the helper throws first.
     */
    public static final DelegationAdapter getAdapter(BottomSheetMenuFragment fragment) {
        DelegationAdapter itemsAdapter = fragment.adapter;
        if (itemsAdapter != null) {
            return itemsAdapter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        return null;
    }

    public static final PublishSubject getSelectionSubject(BottomSheetMenuFragment fragment) {
        return fragment.selectionSubject;
    }

    public static final Menu getSelectedMenu(BottomSheetMenuFragment fragment) {
        return fragment.selectedMenu;
    }

    public static final void setSelectedMenu(BottomSheetMenuFragment fragment, Menu menu) {
        fragment.selectedMenu = menu;
    }

    public static final void deselectComplimentsOf(BottomSheetMenuFragment fragment, Menu menu) {
        fragment.deselectCompliments(menu);
    }

    /**
     * Property metadata, index 0 for title and 1 for menuList, matching the indexes used by
     * getTitle and getMenuList.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[2];
        kotlin.jvm.internal.MutablePropertyReference1Impl titleProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(BottomSheetMenuFragment.class, "title", "getTitle()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(titleProperty);
        properties[0] = titleProperty;
        kotlin.jvm.internal.MutablePropertyReference1Impl menuListProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(BottomSheetMenuFragment.class, "menuList", "getMenuList()Ljava/util/ArrayList;", 0);
        Reflection.mutableProperty1(menuListProperty);
        properties[1] = menuListProperty;
        $$delegatedProperties = properties;
    }
}
