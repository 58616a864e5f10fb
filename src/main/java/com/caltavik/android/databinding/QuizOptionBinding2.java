/*
 * Binds one quiz or poll option row from a QuizOptionsVo. The row gets the option text, plus a
 * background, radio image and text colour that PollOptionsAdapter works out from the same object.
 * Setting the value raises bit 1 and invalidating sets bit 2, and executeBindings applies all four
 * bindings together when either bit is present.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.content.quiz.poll.PollOptionsAdapter;
import com.caltavik.android.vos.content.quiz.QuizOptionsVo;

public class QuizOptionBinding2 extends QuizOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No view is mapped by id alone. The root layout, icon and text all come from layout tags
        // in slots 0 to 2.
        sViewsWithIds = null;
    }

    public QuizOptionBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private QuizOptionBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Every bit starts set until invalidateAll overwrites it with 2, so the first pass binds
        // the row.
        this.mDirtyFlags = -1;
        this.optionLayout.setTag(null);
        this.optionIcon.setTag(null);
        this.optionText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 43 is the only accepted variable. A value that is not a QuizOptionsVo throws
        // ClassCastException on the cast.
        if (43 == variableId) {
            setOptionsVo((QuizOptionsVo) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setOptionsVo(QuizOptionsVo quizOptionsVo) {
        this.mQuizOptions = quizOptionsVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String option;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // pass queues another pass.
            this.mDirtyFlags = 0;
        }
        QuizOptionsVo quizOptionsVo = this.mQuizOptions;
        // The text is read only when a rebind is due and the object exists. With a null object the
        // text becomes null, and the three adapter calls still receive the null object.
        if ((dirtyFlags & 3) == 0 || quizOptionsVo == null) {
            option = null;
        } else {
            option = quizOptionsVo.getOption();
        }
        if ((dirtyFlags & 3) != 0) {
            PollOptionsAdapter.bindBackground(this.optionLayout, quizOptionsVo);
            PollOptionsAdapter.bindRadioImage(this.optionIcon, quizOptionsVo);
            TextViewBindingAdapter.setText(this.optionText, option);
            PollOptionsAdapter.bindTextColor(this.optionText, quizOptionsVo);
        }
    }
}
