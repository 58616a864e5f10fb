/*
 * Binds one quiz option to a row made of option text, a progress bar and percentage text.
 * setQuizOption stores the option, sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings takes and clears those bits under the lock. When either bit is set, it writes
 * the option string and passes the whole option to PollListAdapter, which fills the bar and the
 * percentage. This class keeps the option text view in its own field, while the bar and percentage
 * views come from the base binding.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.content.quiz.poll.PollListAdapter;
import com.caltavik.android.vos.content.quiz.QuizOptionsVo;

public class QuizOptionBindingImpl extends QuizOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootView;
    private final AppCompatTextView optionText;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // views with ids
        viewsWithIds = null;
    }

    // ----------------------------- init, constructor etc -----------------------------
    public QuizOptionBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // Four slots: the root at 0, the progress bar at 1, the option text at 2 and the
        // percentage at 3. All are found by binding tags, because both maps are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewsWithIds));
    }

    private QuizOptionBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindingParts) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindingParts[1]
                , (AppCompatTextView) bindingParts[3]
        );
        this.rootView = (ConstraintLayout) bindingParts[0];
        this.rootView.setTag(null);
        // Slot 2 is not passed to the base class, so the view is kept in this class's private
        // field.
        this.optionText = (AppCompatTextView) bindingParts[2];
        // Clears the binding tags that mapBindings used on these views.
        this.optionText.setTag(null);
        this.progressBar.setTag(null);
        this.percentageText.setTag(null);
        setRootTag(root);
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
            // Bit 2 means rebind everything, and it lies inside mask 3, which executeBindings
            // checks.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ----------------------------- data binding methods -----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // generated id of the quiz option variable
        if (43 == variableId) {
            setQuizOption((QuizOptionsVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuizOption(QuizOptionsVo QuizOption) {
        // field updates
        this.quizOption = QuizOption;
        synchronized (this) {
            // Set under the lock so it cannot interleave with executeBindings clearing the flags.
            dirtyFlags |= 1;
        }
        // notify field
        notifyPropertyChanged(43);
        // change notifications
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        // reset all now
        synchronized (this) {
            // Taking the snapshot and clearing it in one locked step keeps a bit set by a
            // concurrent setter from being lost.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuizOptionsVo quizOption = this.quizOption;
        String optionTextText = null;
        // var update
        if ((_dirtyFlags & 3) != 0 && quizOption != null) {
            optionTextText = quizOption.getOption();
        }

        // binding
        if ((_dirtyFlags & 3) != 0) {
            // bindingSetters
            TextViewBindingAdapter.setText(optionText, optionTextText);
            // Both adapters receive the option object itself, including null, and work out the bar
            // progress and the percentage from it.
            PollListAdapter.bindProgress(this.progressBar, quizOption);
            PollListAdapter.bindPercentage(this.percentageText, quizOption);
        }
    }

}
