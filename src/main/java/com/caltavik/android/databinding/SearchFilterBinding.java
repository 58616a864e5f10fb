/*
 * Abstract binding that holds one title text view and the protected searchItem value. The subclass
 * decides how setSearchItem stores the filter and updates the title.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.search.SearchableTypeFilter;

/**
 * Base for a search header row: one title text bound to a SearchableTypeFilter.
 */
public abstract class SearchFilterBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    protected SearchableTypeFilter searchItem;

    protected SearchFilterBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Because this is abstract, the whole update path for the title lives in the subclass.
     */
    public abstract void setSearchItem(SearchableTypeFilter searchItem);
}
