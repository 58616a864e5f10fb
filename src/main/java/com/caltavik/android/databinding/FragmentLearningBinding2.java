/*
 * Binds a fragment layout that embeds a second layout as an included binding and forwards two
 * variables into it: the learning view data to its learning handler and the view model to its view
 * model. Click listeners on the content view and the get-started button call onItemClick, which
 * dispatches by id to the view model. Dirty bits record which variable changed, and
 * executeBindings pushes only those down before running the included binding's own pending work.
 * Invalidation and pending checks cascade to the included binding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentLearningBinding2 extends FragmentLearningBinding implements com.caltavik.android.binding.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;
    static {
        // Slot 2 of the 9-slot binding array is the container into which the included layout is
        // inflated, and its binding lands in slot 4. Four expression-free views are mapped to
        // slots 5 to 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(2
            , new String[] {"learning_site_enter"}
            , new int[] {4}
            , new int[] {com.splunk.android.R.layout.learning_site_enter});
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.viewPager, 5);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.pageIndicatorView, 6);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.btnSkip, 7);
        SPARSE_VIEW_IDS.put(com.splunk.android.R.id.loadingProgressBar, 8);
    }
    private final android.widget.FrameLayout mRoot;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // 0x1: included layout changed, 0x2: learning view data, 0x4: view model, 0x8: full rebind
    private  long mDirtyFlags = -1L;

    public FragmentLearningBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_VIEW_IDS));
    }
    private FragmentLearningBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields. Slot 0 is the included binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.caltavik.android.databinding.LearningBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.rd.PageIndicatorView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.contentView.setTag(null);
        this.container.setTag(null);
        this.getStartedButton.setTag(null);
        // Registers the included binding as contained by this one, so the library forwards its
        // rebind requests to this binding.
        setContainedBinding(this.learningSiteBox);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the values onItemClick switches on. The listeners are attached to the
        // button and the content view on full-rebind passes.
        mCallback2 = new com.caltavik.android.binding.ClickListener(this, 2);
        mCallback1 = new com.caltavik.android.binding.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending changes also count, because they are applied during
        // this binding's pass.
        if (this.learningSiteBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Also resets the included binding, so a full rebind repaints both layouts.
        learningSiteBox.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteEnterLayout((com.caltavik.android.databinding.LearningBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is taken as a change to the included binding as a whole: bit 0x1 is set and true
     * is returned to ask for a rebind. No mask tests 0x1, since executeBindingsOn runs on every
     * pass.
     */
    private boolean onChangeSiteEnterLayout(com.caltavik.android.databinding.LearningBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setLearningViewData((com.caltavik.android.login.learning.LearningViewData) variable);
        }
        else if (79 == variableId) {
            setViewModel((com.caltavik.android.login.learning.LearningFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLearningViewData(com.caltavik.android.login.learning.LearningViewData LearningViewData) {
        this.learningViewData = LearningViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.caltavik.android.login.learning.LearningFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Id 1 comes from the content view and hides the dialog; id 2 comes from the get-started
     * button and reports the site as configured. The view model is read at click time, so a null
     * one makes the click a no-op. Any other id does nothing.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        com.caltavik.android.login.learning.LearningFragmentViewModel viewModel2 = null;
        com.caltavik.android.login.learning.LearningFragmentViewModel viewModel1 = null;
        switch(callbackArg_0) {
            case 2: {
                viewModel2 = viewModel;
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.onSiteConfigured();
                }
                break;
            }
            case 1: {
                viewModel1 = viewModel;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.hideDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.login.learning.LearningViewData learningViewData = this.learningViewData;
        com.caltavik.android.login.learning.LearningFragmentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x8L) != 0) {
            this.contentView.setOnClickListener(mCallback1);
            this.getStartedButton.setOnClickListener(mCallback2);
        }
        // Mask 0xa is learning view data or full rebind, and mask 0xc is view model or full
        // rebind, so each variable is pushed only when it changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.learningSiteBox.setLearningHandler(learningViewData);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.learningSiteBox.setViewModel(viewModel);
        }
        // Runs last so the included binding applies the values just set on it within this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.learningSiteBox);
    }
}
