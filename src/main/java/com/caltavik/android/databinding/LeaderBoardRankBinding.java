/*
 * Binds a leaderboard row. setLeaderBoardVo stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings turns the item's rank into the text and visibility of rankText whenever bit 0x1
 * or the full-invalidate bit 0x2 is set. A null item is treated as rank 0.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class LeaderBoardRankBinding extends LeaderBoardItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Taken from slot 0, which the base constructor does not receive.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 item, 0x2 everything; 0x4/0x8 record the rank visibility branch
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only profileImage needs an id lookup. rankText in slot 1 is found by its binding tag,
        // which the constructor later clears.
        viewsWithIds.put(R.id.profileImage, 2);
    }

    public LeaderBoardRankBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, rankText and profileImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LeaderBoardRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rankText's tag is cleared like the root's because it is a bound view found by that tag.
        this.rankText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any partial bits. The 0x3 mask in executeBindings includes
            // that bit, so the next pass rebinds rankText.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 43 is the only one accepted. Any other id returns false.
        if (43 == variableId) {
            setLeaderBoardVo((com.caltavik.android.database.entities.leaderboard.LeaderBoardVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderBoardVo(com.caltavik.android.database.entities.leaderboard.LeaderBoardVo Item) {
        // Bit 0x1 makes the next pass read the new item's rank.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter call during the pass is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltavik.android.database.entities.leaderboard.LeaderBoardVo item = mItem;
        java.lang.String javaLangStringRankText = null;
        int item2Visible = 0;

        // Mask 0x3 covers the item bit and the full-invalidate bit, so either one recomputes both
        // the text and the visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            int item2Rank = 0;
            // A null item leaves the rank at 0, which gives the text "0" and, below, GONE.
            if (item != null) {
                // read item.rank
                item2Rank = item.getRank();
            }
            // read String.valueOf(item.rank)
            javaLangStringRankText = java.lang.String.valueOf(item2Rank);
            // read item.rank > 0
            boolean item2VisibleBoolean = item2Rank > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(item2VisibleBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.rank > 0 ? View.VISIBLE : View.GONE
                item2Visible = item2VisibleBoolean ? View.VISIBLE : View.GONE;
        }
        // For example, rank 3 gives the text "3" and VISIBLE. Rank 0 or a negative rank gives
        // GONE, while the text is still set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, javaLangStringRankText);
            this.rankText.setVisibility(item2Visible);
        }
    }
}
