/*
 * Shows how many answers remain for a selected-answer item as one formatted line in titleText.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * reads getRemainingAnswers, formats it into the remaining_answer string resource and writes the
 * result.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.content.base.ContentEvent;
import com.splunk.android.R;

public class RemainingAnswerBindingImpl extends CorrectAnswerSelectedViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view is found by id, at slot 2 of the 3-entry array; the root at slot 0 and
        // titleText at slot 1 come from binding tags.
        sViewsWithIds.put(R.id.textView3, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    // runtime flags
    private long mDirtyFlags = -1L;

    public RemainingAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemainingAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the id-only view at slot 2 and the second is titleText at slot 1,
        // in the order of the parent's fields.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text is formatted once even before any item is
        // set.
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
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 57 is accepted; any other id returns false.
        if (57 == variableId) {
            setItem((ContentEvent.SelectedAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ContentEvent.SelectedAnswer Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock executeBindings takes, so a change made during a pass is handled
            // on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so later changes start another
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ContentEvent.SelectedAnswer item = this.mItem;
        // item.getRemainingAnswers()
        int itemRemainingAnswers = 0;
        // String.format(titleText.getResources().getString(R.string.remaining_answer), item.getRemainingAnswers())
        String titleTextResourcesGetStringRStringRemaining_answerItemRemainingAnswers = null;
        // titleText.getResources()
        android.content.res.Resources titleTextResources = null;
        // titleText.getResources().getString(R.string.remaining_answer)
        String titleTextResourcesGetStringRStringRemaining_answer = null;


        // With a null item the count stays 0, so the line is still formatted and shown with 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getRemainingAnswers()
                    itemRemainingAnswers = item.getRemainingAnswers();
                }


                    // read titleText.getResources()
                    titleTextResources = titleText.getResources();

                // read String.format(titleText.getResources().getString(R.string.remaining_answer), item.getRemainingAnswers())

                    // read titleText.getResources().getString(R.string.remaining_answer)
                    titleTextResourcesGetStringRStringRemaining_answer = titleTextResources.getString(R.string.remaining_answer);

                // String.format uses the default locale. Example: if the resource holds one
                // integer placeholder and the count is 3, the result has 3 in its place; extra
                // arguments are ignored when the resource has no placeholder.
                titleTextResourcesGetStringRStringRemaining_answerItemRemainingAnswers = String.format(titleTextResourcesGetStringRStringRemaining_answer, itemRemainingAnswers);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringRStringRemaining_answerItemRemainingAnswers);
        }
    }
}
