/*
 * Binds an InstructionItemVo to a row with an icon and a line of text. setInstruction stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings then passes the icon resource to an
 * image adapter, the title to the text view, and the whole instruction to a styling adapter.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.entities.assessment.InstructionItemVo;
import com.caltavik.android.modules.entity.details.assessment.AssessmentBindings;

public class InstructionItemBinding2 extends InstructionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-mapped views: both views are found by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    };
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new instruction and 0x2 a full invalidation; -1 keeps the binding pending
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InstructionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the icon at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InstructionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange never handles a change.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.textView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 43 is the only one accepted; other ids return false.
        if (43 == variableId) {
            setInstruction((InstructionItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstruction(@Nullable InstructionItemVo Instruction) {
        this.mInstruction = Instruction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during binding queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstructionItemVo Instruction = this.mInstruction;
        int instructionInstructionIcon_2131230875 = 0;
        java.lang.String instructionInstructionTitle = null;

        // Runs after setInstruction or invalidateAll; a null instruction leaves the icon value 0
        // and the title null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Instruction != null) {
                instructionInstructionIcon_2131230875 = Instruction.getInstructionIcon();
                instructionInstructionTitle = Instruction.getInstructionTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The styling adapter is called with the instruction object, null included, after the
            // text has been set.
            AssessmentBindings.bindImageResource(this.iconImage, instructionInstructionIcon_2131230875);
            TextViewBindingAdapter.setText(this.textView, instructionInstructionTitle);
            AssessmentBindings.bindInstructionStyle(this.textView, Instruction);
        }
    }
}
