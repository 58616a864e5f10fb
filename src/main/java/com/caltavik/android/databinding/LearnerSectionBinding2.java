/*
 * Binds one learner-form section row to a LearnerSectionVo, covering the expand arrow, header
 * visibility and background, selection thumb, divider, title, subtitle and order number.
 * setSectionVo, or setVariable with id 43, stores the value and requests a rebind. executeBindings
 * reads the vo's flags behind a null guard and derives three visibilities and the order text from
 * them. It reads showSection only for a section that is not hidden. Several views are then bound
 * through LearnerSectionBindingsKt and SectionViewBindingsKt helpers, which take the whole vo.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.coaching.learnerform.LearnerSectionBindingsKt;
import com.caltavik.android.reviewer.form.items.SectionViewBindingsKt;
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo;

public class LearnerSectionBinding2 extends LearnerSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no ID map, all seven slots come from tagged views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final AppCompatImageView sectionIcon;
    @NonNull
    private final View divider;
    /**
     * Bit 0x1 marks a new vo and bit 0x2 a full invalidation; invalidateAll in the constructor
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LearnerSectionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private LearnerSectionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.iconImage.setTag(null);
        // Slots 0, 2 and 6 are kept in this class because the parent constructor does not receive
        // them.
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.sectionIcon = (AppCompatImageView) bindings[2];
        this.sectionIcon.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 is the only accepted variable; other ids return false.
        if (43 == variableId) {
            setSectionVo((LearnerSectionVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSectionVo(@Nullable LearnerSectionVo SectionVo) {
        this.learnerSection = SectionVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setSectionVo call made during
            // binding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        int detailVisibility = 0;
        String orderText = null;
        LearnerSectionVo SectionVo = this.learnerSection;
        int voOrder = 0;
        boolean voInSelectionMode = false;
        boolean voHidden = false;
        boolean voExpanded = false;
        int dividerVisibility = 0;
        int headerVisibility = 0;
        boolean headerGone = true;
        boolean voShowSection = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null vo leaves order at 0 and every flag false, so the detail text shows "0", the
            // divider is gone, and the header is gone because showSection stays false.
            if (SectionVo != null) {
                // read vo.order
                voOrder = SectionVo.getOrder();
                // read vo.inSelectionMode
                voInSelectionMode = SectionVo.getInSelectionMode();
                // read vo.hidden
                voHidden = SectionVo.getHidden();
                // read vo.expanded
                voExpanded = SectionVo.isExpanded();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (voInSelectionMode) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The 0x4 bit chosen here gates the showSection read below. The stored flags only ever
            // carry 0x1 and 0x2, so 0x4 comes solely from a section that is not hidden.
            if ((dirtyFlags & 0x3L) != 0) {
                if (voHidden) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (voExpanded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read Integer.toString(vo.order)
            orderText = Integer.toString(voOrder);
            // read vo.inSelectionMode ? View.GONE : View.VISIBLE
            detailVisibility = ((voInSelectionMode) ? (View.GONE) : (View.VISIBLE));
            // read vo.expanded ? View.VISIBLE : View.GONE
            dividerVisibility = ((voExpanded) ? (View.VISIBLE) : (View.GONE));
        }
        // This block is reached only for a section that is not hidden, so a hidden section never
        // reads showSection.
        if ((dirtyFlags & 0x4L) != 0) {

            if (SectionVo != null) {
                // read vo.showSection
                voShowSection = SectionVo.getShowSection();
            }
        }
        // This runs after the showSection read, so the not-hidden case can use that value.
        if ((dirtyFlags & 0x3L) != 0) {
            // a hidden section keeps its header gone; otherwise it is gone while the section is not shown
            headerGone = voHidden ? true : !(voShowSection);
            if ((dirtyFlags & 0x3L) != 0) {
                if (headerGone) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Example: hidden false with showSection true gives headerGone false and a VISIBLE
            // header; hidden true gives GONE whatever showSection is.
            headerVisibility = ((headerGone) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helpers receive the vo itself, which may be null.
            SectionViewBindingsKt.setExpandArrow(this.iconImage, SectionVo);
            this.headerLayout.setVisibility(headerVisibility);
            LearnerSectionBindingsKt.setSectionBackground(this.headerLayout, SectionVo);
            LearnerSectionBindingsKt.setThumbSelection(this.sectionIcon, SectionVo);
            this.divider.setVisibility(dividerVisibility);
            LearnerSectionBindingsKt.setFilledParameterInfo(this.titleText, SectionVo);
            LearnerSectionBindingsKt.setSectionTitle(this.subtitleText, SectionVo);
            TextViewBindingAdapter.setText(this.detailText, orderText);
            // The order number is hidden while the section is in selection mode and shown
            // otherwise.
            this.detailText.setVisibility(detailVisibility);
        }
    }
}
