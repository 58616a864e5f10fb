/*
 * Shows a session count as one formatted line in a text view, beside an animation view found by
 * id. setSessionCount stores the value object, marks bit 1 and requests a rebind, and
 * invalidateAll marks bit 2. executeBindings snapshots and clears the bits under the lock. When
 * either bit is set, it formats the session_count string resource with the title and count and
 * puts the result on countView.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.android.vos.coaching.session.CoachingSessionCountVo;
import com.splunk.android.R;

public class CoachingSessionCountBinding2 extends CoachingSessionCountBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.loadingLottieAnimationView, 2);
    }

    public CoachingSessionCountBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private CoachingSessionCountBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the animation view found by id and slot 1 the count text view found by its
        // binding tag; slot 0 is the root, kept locally.
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[2], (AppCompatTextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.countView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value that is not a CoachingSessionCountVo fails the cast
        // below with ClassCastException.
        if (43 != variableId) {
            return false;
        }
        setSessionCount((CoachingSessionCountVo) variable);
        return true;
    }

    public void setSessionCount(CoachingSessionCountVo coachingSessionCountVo) {
        this.mSessionCount = coachingSessionCountVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String title;
        long flags;
        int count;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoachingSessionCountVo coachingSessionCountVo = this.mSessionCount;
        String countText = null;
        // Mask 3 covers both the setter bit and the full-rebind bit; with neither set, the text is
        // left untouched.
        if ((flags & 3) != 0) {
            if (coachingSessionCountVo != null) {
                count = coachingSessionCountVo.getCount();
                title = coachingSessionCountVo.getTitle();
            } else {
                // A null value still produces text: the format receives a null title and a count
                // of 0 rather than skipping the update.
                count = 0;
                title = null;
            }
            // The title is the first format argument and the count the second; String.format here
            // uses the default locale.
            countText = String.format(this.countView.getResources().getString(R.string.session_count), new Object[]{title, Integer.valueOf(count)});
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.countView, countText);
        }
    }
}
