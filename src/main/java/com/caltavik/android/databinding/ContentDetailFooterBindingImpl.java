/*
 * Binds a content detail footer whose only data-driven behaviour is a click handler on the options
 * button that forwards to the view model. setViewModel and setContentItem store their values and
 * mark dirty bits 1 and 2, but executeBindings acts only on bit 4, which invalidateAll sets. The
 * listener is therefore attached on the first rebind, and later variable changes update no view.
 * onItemClick reads both stored fields at click time, so the most recently set values are the ones
 * passed on.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.content.base.ContentViewConfig;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.widgets.WrongAttemptView;
import com.splunk.android.R;

public class ContentDetailFooterBindingImpl extends ContentDetailFooterBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root
        // container and the options button, are found by tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreContainer, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.actionFactopedia, 6);
        sViewsWithIds.put(R.id.actionHint, 7);
        sViewsWithIds.put(R.id.scoreTitleTextView, 8);
        sViewsWithIds.put(R.id.scoreTextView, 9);
        sViewsWithIds.put(R.id.wrongAttemptView, 10);
        sViewsWithIds.put(R.id.skipButton, 11);
    }

    /**
     * Bit 1 marks the view model, bit 2 the content item and bit 4 a full rebind. This starting
     * value is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final View.OnClickListener mCallback1;

    public ContentDetailFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches slots 0 through 11, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContentDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[6], (AppCompatImageButton) bindings[7], (ConstraintLayout) bindings[0], (Guideline) bindings[3], (Guideline) bindings[4], (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[5], (Group) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (MaterialButton) bindings[11], (WrongAttemptView) bindings[10]);
        // Clears the tags on the two views located by tag, now that they are held in fields.
        bottomBarContainer.setTag((Object) null);
        this.optionsButton.setTag((Object) null);
        setRootTag(root);
        // Callback id 1 comes back to onItemClick as its position argument.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 79 and 8 go to the two setters, and any other id returns false so the caller knows
        // it was not handled. A value of the wrong type fails the cast.
        if (79 == variableId) {
            setViewModel((ContentDetailViewModel) variable);
        } else {
            if (8 != variableId) {
                return false;
            }
            setContentItem((ContentViewConfig) variable);
        }
        return true;
    }

    @Override
    public void setContentItem(@Nullable ContentViewConfig contentItem) {
        this.contentViewConfig = contentItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // executeBindings ignores bit 2, so this rebind changes no view. The new item is read only
        // by onItemClick.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is likewise not read in executeBindings; the view model is picked up when a
            // click arrives.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position and view are ignored because this binding creates only one callback. A null
        // view model drops the click, while a null content item is passed on as is.
        ContentDetailViewModel viewModel = this.viewModel;
        ContentViewConfig data = this.contentViewConfig;
        ContentDetailViewModel viewModelObj = viewModel;
        if (viewModelObj != null) {
            viewModelObj.onActionButtonClick(data);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation reattaches the listener. For example, flags 3 left by both
        // setters do nothing here.
        if ((dirtyFlags & 4) != 0) {
            optionsButton.setOnClickListener(mCallback1);
        }
    }
}
