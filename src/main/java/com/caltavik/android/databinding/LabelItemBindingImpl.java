/*
 * Binds a quiz label card from three variables: a LabelVo, a showBorder flag and a separate
 * labelText string. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * reads the label's state and visitLater values. It passes them, with showBorder, to CardBindings
 * helpers for the icon, the text color and the two card visibilities, and sets the title text from
 * labelText. No observable fields are registered, so changes inside an existing LabelVo only show
 * after setLabel or invalidateAll.
 */
package com.caltavik.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splunk.android.R;

public class LabelItemBindingImpl extends QuizLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slots 6 to 11 hold views that have ids but no bound expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionFlowText, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.optionsRV, 9);
        sViewsWithIds.put(R.id.visitLaterBtn, 10);
        sViewsWithIds.put(R.id.resetButton, 11);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * The dirty bits are: 0x1 label, 0x2 showBorder, 0x4 labelText, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public LabelItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no local observables, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[9]
            , (com.caltavik.android.widgets.FlowTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        // Slot 4 is the view whose text color follows visitLater.
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        this.nestedLayout.setTag(null);
        // Slots 10 and 11 are taken as plain Views and receive no bindings.
        this.visitLaterBtn = (android.view.View) bindings[10];
        this.resetButton = (android.view.View) bindings[11];
        this.cardView.setTag(null);
        this.outerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Field Observers
    @Override
    protected boolean onFieldChange(int localFieldId, Object observer, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 31, 66 and 21 route to setLabel, setShowBorder and setLabelText. A cast fails if
            // a value of the wrong type is passed for one of these ids.
            if (31 == variableId) {
                setLabel((com.caltavik.android.vos.content.quiz.label.LabelVo) variable);
        }
            else if (66 == variableId) {
                setShowBorder((java.lang.Boolean) variable);
        }
            else if (21 == variableId) {
                setLabelText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelText(@Nullable java.lang.String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable com.caltavik.android.vos.content.quiz.label.LabelVo Label) {
        this.labelVo = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setShowBorder(@Nullable java.lang.Boolean ShowBorder) {
        this.showBorder = ShowBorder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.content.quiz.label.LabelVo label = this.labelVo;
        java.lang.Boolean ShowBorderShowBorder = this.showBorder;
        java.lang.String labelText = this.labelText;
        com.caltavik.android.database.enums.LearningObjectState viewModelLabelState = null;
        java.lang.Boolean viewModelLabelVisitLaterViewModelLabelVisitLater = null;

        // Mask 0xb is label, showBorder or full rebind. state is re-read even when only showBorder
        // changed, because bindCardVisibility needs both values.
        if ((dirtyFlags & 0xbL) != 0) {

                if (label != null) {
                    // read label.state
                    viewModelLabelState = label.getState();
                }
                // visitLater is only needed by the icon and text-color helpers, so it is read only
                // on 0x9 (label changed or full rebind).
                if ((dirtyFlags & 0x9L) != 0 && label != null) {
                    // read label.visitLater
                    viewModelLabelVisitLaterViewModelLabelVisitLater = label.getVisitLater();
                }
        }
        // A null label passes a null visitLater to both helpers.
        if ((dirtyFlags & 0x9L) != 0) {

            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindVisitLaterIcon(this.iconImage, viewModelLabelVisitLaterViewModelLabelVisitLater);
            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindTextColor(this.titleView, viewModelLabelVisitLaterViewModelLabelVisitLater);
        }
        // Mask 0xc: labelText changed or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, labelText);
        }
        // For example, if only setShowBorder ran, dirtyFlags is 0x2. 0x2 & 0xb is non-zero, so
        // both visibility helpers rerun with the current label. 0x2 & 0x9 is zero, so the icon and
        // text color are skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindLabelVisibility(this.cardView, ShowBorderShowBorder, label);
            com.caltavik.android.modules.entity.details.assessment.CardBindings.bindCardVisibility(this.outerCard, viewModelLabelState, ShowBorderShowBorder);
        }
    }
}
