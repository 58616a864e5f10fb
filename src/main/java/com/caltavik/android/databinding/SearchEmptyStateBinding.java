/*
 * Binds a search result count and a search label to an empty-state layout with a title, a subtitle
 * and a value line. setCount sets bit 1, setLabel sets bit 2 and invalidateAll sets bit 4.
 * executeBindings picks one of two states from the count: fewer than three results show the
 * empty-search prompt, and otherwise a no-results message names the label. The title follows any
 * of the three bits, while the subtitle and the value line follow only the count or a full
 * invalidation.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.splunk.android.R;

public class SearchEmptyStateBinding extends LabeledValueBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the four slots hold the views that the constructor passes on and
     * resets.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SearchEmptyStateBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchEmptyStateBinding(androidx.databinding.DataBindingComponent component, View root, Object[] boundLocal) {
        super(component, root, 0, (RelativeLayout) boundLocal[0], (AppCompatTextView) boundLocal[2], (AppCompatTextView) boundLocal[1], (AppCompatTextView) boundLocal[3]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            else
                return false;


        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i , Object o, int i1) {
        return false;

    }

    @Override
    public boolean setVariable(int variableID, Object object) {
        if (56 == variableID) {
            setCount((Integer) object);
        }
        else if (52 == variableID) {
            setLabel((String) object);
        }
        else {
            return false;
        }
        return true;

    }

    /**
     * A label change on its own sets bit 2, which refreshes only the title text.
     */
    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * A null count is stored as it is, and executeBindings unboxes it to 0.
     */
    @Override
    public void setCount(Integer countValue) {
        this.mCount = countValue;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        String title;
        String noResultsMsg = null;
        String emptyStateTitle;
        boolean belowMinimum;
        int emptyTitleVisibility;
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both fields are read after the flags are cleared, so a setter that runs during the pass
        // leaves its bit set for the next pass.
        Integer countValue = this.mCount;
        String label = this.mLabel;
        if ((l & 7L) != 0L) {
            // Counts below 3 show the empty search prompt instead of "no results".
            belowMinimum = ViewDataBinding.safeUnbox(countValue) < 3;
            if ((l & 5L) != 0L) {
                long extraFlag;
                if (belowMinimum) {
                    l |= 16L;
                    extraFlag = 64L;

                } else {
                    l |= 8L;
                    extraFlag = 32L;

                }
                l = l | extraFlag;
            }
            if ((l & 7L) != 0L) {
                if (belowMinimum) {
                    l |= 256L;
                } else {
                    l |= 128L;
                }
            }

            if ((l & 5L) != 0L) {
                emptyTitleVisibility = belowMinimum? 8: 0;
                // For example, a count of 1 gives the subtitle empty_search_title and makes the
                // value line GONE (8), while a count of 7 gives search_no_results and makes it
                // VISIBLE (0).
                emptyStateTitle = this.subtitleText.getResources().getString(belowMinimum?R.string.empty_search_title: R.string.search_no_results);

            } else {
                emptyStateTitle = null;
                emptyTitleVisibility = 0;
            }
        } else {
            emptyStateTitle = null;
            belowMinimum = false;
            emptyTitleVisibility = 0;
        }
        // Bit 128 is set only when the count is 3 or more, so the label is formatted into the
        // message only when it will be shown.
        if ((l & 128L) != 0L) {
            noResultsMsg = String.format(this.titleText.getResources().getString(R.string.search_no_results_description), new Object[]{label});

        }

        if ((l & 7L) != 0L) {
            if (belowMinimum) {
                // Below the minimum, the title is a fixed string and the label is ignored.
                title = this.titleText.getResources().getString(R.string.empty_search_message);

            } else {
                title = noResultsMsg;

            }
        } else {
            title = null;

        }

        // For example, after setLabel alone l is 2, so only this block runs and the subtitle keeps
        // its previous text.
        if ((l & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);

        }
        if ((l & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, emptyStateTitle);
            this.valueText.setVisibility(emptyTitleVisibility);

        }
    }

}
