/*
 * Binds a score card made of a title, a count text, a percent text, a progress view, a divider and
 * a swipe-to-next button in a ConstraintLayout root. Two Integer variables drive it:
 * setActiveScore (id 51) sets bit 1 and setMaxScore (id 38) sets bit 2, each notifying its id and
 * scheduling a rebind, while invalidateAll sets bit 4. executeBindings then updates only the views
 * tied to the set bits, and bit 4 counts as both.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.widgets.EntityProgressView;
import com.splunk.android.R;

public class QuestionScoreBinding extends BottomSheetScoreCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        // Only the divider and the button are found by id. Slots 1 to 4 carry binding expressions
        // and are found through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.swipeToNextButton, 6);
    }

    public QuestionScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private QuestionScoreBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Views go to the parent in slot order 5, 1, 4, 2, 6, 3; 0 means no observed fields, since
        // the scores are plain Integers.
        super(bindingComponent, view, 0, (View)objects[5], (AppCompatTextView)objects[1], (AppCompatTextView)objects[4], (EntityProgressView)objects[2], (AppCompatButton)objects[6], (AppCompatTextView)objects[3]);
        mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.countText.setTag((Object)null);
        (this.mRootView = (ConstraintLayout)objects[0]).setTag((Object)null);
        this.progressView.setTag((Object)null);
        this.percentText.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // A null value passes through as a null Integer, while any other non-Integer object fails
        // the cast. Ids other than 51 and 38 return false and change nothing.
        if (51 == n) {
            this.setActiveScore((Integer)o);
        }
        else {
            if (38 != n) {
                b = false;
                return b;
            }
            this.setMaxScore((Integer)o);
        }
        return b;
    }

    @Override
    public void setMaxScore(final Integer totalCount) {
        this.totalCount = totalCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setActiveScore(final Integer completedCount) {
        this.completedCount = completedCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer completedCount = this.completedCount;
        String scoreText = null;
        final Integer totalCount = this.totalCount;
        int max = 0;
        // bit 0: completed count changed, bit 1: total count changed, bit 2: full rebind
        final long completedChanged = 0x5L & dirtyFlags;
        int min;
        if (completedChanged != 0L) {
            // safeUnbox turns a null score into 0.
            min = ViewDataBinding.safeUnbox(completedCount);
        } else {
            min = 0;
        }
        final long totalChanged = dirtyFlags & 0x6L;
        if (totalChanged != 0L) {
            // The text is built from the score_out_of string and the boxed total. max, unlike the
            // text, falls back to 0 for a null total.
            scoreText = String.format(this.countText.getResources().getString(R.string.score_out_of), totalCount);
            max = ViewDataBinding.safeUnbox(totalCount);
        }
        if (completedChanged != 0L) {
            DashboardBindings.bindScoreCardText(this.titleText, min);
            // The active score becomes the progress view's minimum, and DashboardBindings derives
            // the title and percent texts from the same value.
            this.progressView.setMin(min);
            DashboardBindings.bindWrongCorrectScore(this.percentText, min);
        }
        // After invalidateAll both masks are nonzero, so the first pass sets all five bound views.
        if (totalChanged != 0L) {
            TextViewBindingAdapter.setText(this.countText, scoreText);
            this.progressView.setMax(max);
        }
    }
}
