/*
 * Binds a section title row from an ExpandableTitleSectionVo. setSection stores the value and
 * marks bit 0x1, and invalidateAll marks 0x2. On either bit, executeBindings writes the title,
 * shows or hides the expand icon and rotates it to match the expanded state. There are no included
 * layouts or observed fields, so onFieldChange always reports no change.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ExpandableTitleSectionBinding2 extends ExpandableTitleSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so all three views (slots 0 to 2) are located through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final androidx.appcompat.widget.AppCompatImageView expandIconIv;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExpandableTitleSectionBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ExpandableTitleSectionBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.sectionTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandIconIv = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.expandIconIv.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 so that the 0x3 mask in executeBindings matches and every view is written.
            mDirtyFlags = 0x2L;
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
        // 43 is the id that setSection notifies; any other id returns false.
        if (43 == variableId) {
            setSection((com.caltavik.android.vos.ExpandableTitleSectionVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSection(com.caltavik.android.vos.ExpandableTitleSectionVo section) {
        this.mSectionVo = section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setSection call made during the pass
        // marks the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.ExpandableTitleSectionVo sectionVo = this.mSectionVo;
        boolean sectionVoExpanded = false;
        boolean sectionVoShowExpandIcon = false;
        int sectionVoShowExpandIconVisibility = 0;
        java.lang.String sectionVoTitle = null;
        int sectionVoExpandedRotation = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null section leaves the title null, the icon GONE and the rotation at 90.
            if (sectionVo != null) {
                sectionVoShowExpandIcon = sectionVo.getShowExpandIcon();
                sectionVoTitle = sectionVo.getTitle();
                sectionVoExpanded = sectionVo.isExpanded();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (sectionVoShowExpandIcon) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (sectionVoExpanded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            sectionVoShowExpandIconVisibility = sectionVoShowExpandIcon ? View.VISIBLE : View.GONE;
            // Expanded gives 270 degrees and collapsed gives 90, so toggling turns the icon by
            // half a turn.
            sectionVoExpandedRotation = sectionVoExpanded ? 270 : 90;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, sectionVoTitle);
            this.expandIconIv.setVisibility(sectionVoShowExpandIconVisibility);
            // setRotation is only called when the build SDK is 11 or higher, the level that added
            // View.setRotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.expandIconIv.setRotation(sectionVoExpandedRotation);
            }
        }
    }
}
