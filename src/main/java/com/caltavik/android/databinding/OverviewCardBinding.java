/*
 * Binds a UserSummaryVo to a card that shows the user's total score. setOverview stores the
 * object, sets dirty bit 1 and requests a rebind. executeBindings turns the score into text and
 * passes the card and the object to AccreditationBindingAdapters, which sets the card's
 * visibility. The card and count text are held in this class, while the two images and the title
 * view are superclass fields found by id.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.performance.overview.AccreditationBindingAdapters;
import com.caltavik.android.modules.performance.overview.UserSummaryVo;
import com.splunk.android.R;

public class OverviewCardBinding extends PerformanceOverviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view in slot 0, passed to the visibility adapter on each pass.
     */
    private final CardView card;
    /**
     * Slot 1, found by its binding tag; it receives the total score as text.
     */
    private final AppCompatTextView countText;
    private long mDirtyFlags;

    public OverviewCardBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots hold the card at 0, the count text at 1 and the id-mapped views at 2–4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private OverviewCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.countText = (AppCompatTextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and falls under the same 0x3 mask as the setter's bit 1.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is applied; other ids return false.
        if (43 == variableId) {
            this.setOverview((UserSummaryVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setOverview(UserSummaryVo OverviewVo) {
        // The object is stored before its dirty bit is set, so the pass that sees bit 1 reads it.
        this.overview = OverviewVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass
            // wait for the next one.
            this.mDirtyFlags = 0L;
        }

        String  string = null;
        int  totalScoreJavaLangStringValueInt = 0;
        UserSummaryVo overview = this.overview;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null overview the score stays 0, so countText shows "0".
            if (overview != null) {

                totalScoreJavaLangStringValueInt = overview.getTotalScore();
            }

            // For example, a total score of 12 becomes the text "12".
            string = String.valueOf(totalScoreJavaLangStringValueInt);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the overview even when it is null.
            AccreditationBindingAdapters.bindCardVisibility(this.card, overview);

            TextViewBindingAdapter.setText(this.countText, string);

        }

    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.imageView16, 2);
        sViewsWithIds.put(R.id.titile, 3);
        sViewsWithIds.put(R.id.imageView17, 4);
    }
}
