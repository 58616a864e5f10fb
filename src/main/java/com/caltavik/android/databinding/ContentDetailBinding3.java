/*
 * Binds a content detail screen from four values (a selected answer, a view model, a topic name
 * and a content view config). Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock and pushes
 * only the changed values into the views and the four contained bindings, then flushes each
 * contained binding. onFieldChange maps change notifications from local field slots 0 to 2 onto
 * bits 1, 2 and 4. Bit 128 marks a full refresh and is part of every mask executeBindings tests.
 * The constructor ends with invalidateAll, so the first bind covers everything.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.android.modules.content.base.ContentEvent;
import com.caltavik.android.modules.content.base.ContentViewConfig;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.widgets.viewpager.ViewPagerFixed;
import com.splunk.android.R;

public class ContentDetailBinding3
extends LearningObjectContentViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1, 2 and 4 come from onFieldChange, 8 is the selected answer, 16 the view model, 32
     * the topic name, 64 the content view config and 128 a full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings is true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;
    // Included "correct_answer_selected_view" layout.
    private final CorrectAnswerSelectedViewBinding mboundView1;

    static {
        // Thirteen slots, matching the count passed to mapBindings. Each setIncludes call below
        // names the parent slot (0, 1 or 3) that holds the included layouts and the slot each
        // included binding lands in.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        String[] layouts = new String[]{"centered_entity_view_error"};
        int[] indexes = new int[]{9};
        int[] layoutIds = new int[]{R.layout.centered_entity_view_error};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        layouts = new String[]{"learning_object_content_bottom_bar", "assessment_learning_object_content_bottom_bar"};
        indexes = new int[]{6, 7};
        layoutIds = new int[]{R.layout.learning_object_content_bottom_bar, R.layout.assessment_learning_object_content_bottom_bar};
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"correct_answer_selected_view"};
        indexes = new int[]{8};
        layoutIds = new int[]{R.layout.correct_answer_selected_view};
        sIncludes.setIncludes(3, layouts, indexes, layoutIds);
        // Views found by id rather than by binding tag, with their slots; the constructor clears
        // the tags of the views it finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyContainerView, 5);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.loCompletionAnimation, 11);
        sViewsWithIds.put(R.id.loadingContainerView, 12);
    }

    public ContentDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns a 13-entry array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ContentDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The literal 3 is the number of local observable field slots, matching cases 0 to 2 in
        // onFieldChange. The casts fix which slot feeds each superclass field.
        super(bindingComponent, view, 3, (ContentDetailBinding)bindings[7], (ContentDetailFooterBinding)bindings[6], (FrameLayout)bindings[3], (ConstraintLayout)bindings[1], (View)bindings[5], (TitleOnlyBinding)bindings[9], (LottieAnimationView)bindings[11], (ProgressBar)bindings[12], (AppCompatTextView)bindings[2], (ViewPagerFixed)bindings[10], (AppCompatTextView)bindings[4]);
        // Marking an included binding as contained routes its rebind requests through this
        // binding, so one pass updates the whole tree.
        this.setContainedBinding(this.assessmentFooter);
        this.setContainedBinding(this.bottomBar);
        this.body.setTag(null);
        this.correctAnswerSelection.setTag(null);
        this.setContainedBinding(this.toolbar);
        this.mRoot = (FrameLayout)bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (CorrectAnswerSelectedViewBinding)bindings[8];
        this.setContainedBinding(this.mboundView1);
        this.topicIndicator.setTag(null);
        this.wrongAttemptsLeftText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Must come after the contained bindings are assigned, because invalidateAll calls
        // invalidateAll on each of them.
        this.invalidateAll();
    }

    /**
     * Reached from local field 2. Only field id 0 sets bit 4 and returns true; any other field id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeBottomBarViewModel(ContentDetailBinding contentDetailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from local field 0; field id 0 sets bit 1.
     */
    private boolean onChangeLoadingViewModel(ContentDetailFooterBinding contentDetailFooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from local field 1; field id 0 sets bit 2.
     */
    private boolean onChangeAssessmentBarViewModel(TitleOnlyBinding titleOnlyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Checks this binding's own flags under the lock, then asks bottomBar, assessmentFooter,
     * mboundView1 and toolbar in turn; the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.assessmentFooter.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 128 instead of OR-ing. That is enough because every mask in
     * executeBindings includes 128. Each contained binding is invalidated as well, before one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.bottomBar.invalidateAll();
        this.assessmentFooter.invalidateAll();
        this.mboundView1.invalidateAll();
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 0 falls out of the switch to the loading handler, slots 1 and 2 have their own cases,
     * and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeBottomBarViewModel((ContentDetailBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeAssessmentBarViewModel((TitleOnlyBinding)object, fieldId);
            }
            case 0: 
        }
        return this.onChangeLoadingViewModel((ContentDetailFooterBinding)object, fieldId);
    }

    /**
     * Dispatches by variable id to the typed setters; each id equals the one that setter passes to
     * notifyPropertyChanged. Unknown ids return false, so the caller learns the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (57 == variableId) {
            this.setOptionSelectedEvent((ContentEvent.SelectedAnswer)variable);
        } else if (79 == variableId) {
            this.setViewModel((ContentDetailViewModel)variable);
        } else if (72 == variableId) {
            this.setTopicName((String)variable);
        } else if (8 == variableId) {
            this.setContentViewConfig((ContentViewConfig)variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the config in mContentItem and sets bit 64; executeBindings hands it to
     * bottomBar.setContentItem.
     */
    @Override
    public void setContentViewConfig(ContentViewConfig contentViewConfig) {
        this.mContentItem = contentViewConfig;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Stores the answer in mDetail and sets bit 8; executeBindings passes it to
     * mboundView1.setItem.
     */
    @Override
    public void setOptionSelectedEvent(ContentEvent.SelectedAnswer selectedAnswer) {
        this.mDetail = selectedAnswer;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Stores the value in mContentId and sets bit 32, which drives the topic indicator text.
     */
    @Override
    public void setTopicName(String contentId) {
        this.mContentId = contentId;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Sets bit 16; executeBindings passes the same view model to both assessmentFooter and
     * bottomBar.
     */
    public void setViewModel(ContentDetailViewModel contentDetailViewModel) {
        this.mViewModel = contentDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContentEvent.SelectedAnswer selectedAnswer = this.mDetail;
        ContentDetailViewModel contentDetailViewModel = this.mViewModel;
        String contentId = this.mContentId;
        ContentViewConfig contentViewConfig = this.mContentItem;
        String topicIndicator = null;
        // Each mask is one variable's bit plus 128. For example, after only setTopicName the flags
        // are 32, so only contentIdDirty is non-zero and only the topic text changes; after
        // invalidateAll the flags are 128 and every branch runs.
        long detailDirty = dirtyFlags & 136L;
        long viewModelDirty = dirtyFlags & 144L;
        long contentIdDirty = dirtyFlags & 160L;
        if (contentIdDirty != 0L) {
            // The msg_topic_indicator resource is used as a format pattern filled with the stored
            // topic name.
            topicIndicator = String.format(this.topicIndicator.getResources().getString(R.string.msg_topic_indicator), contentId);
        }
        long contentItemDirty = dirtyFlags & 192L;
        if (viewModelDirty != 0L) {
            this.assessmentFooter.setViewModel(contentDetailViewModel);
            this.bottomBar.setViewModel(contentDetailViewModel);
        }
        if (contentItemDirty != 0L) {
            this.bottomBar.setContentItem(contentViewConfig);
        }
        if (detailDirty != 0L) {
            this.mboundView1.setItem(selectedAnswer);
        }
        if (contentIdDirty != 0L) {
            TextViewBindingAdapter.setText(this.topicIndicator, topicIndicator);
        }
        // Only a full refresh sets this background, since no variable affects it.
        if ((dirtyFlags & 128L) != 0L) {
            TextView textView = this.wrongAttemptsLeftText;
            ViewBindingAdapter.setBackground(textView, AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_wrong_attempt_popup));
        }
        // Flushing each contained binding here applies the values just handed to them in this same
        // pass, rather than leaving them for a separate rebind.
        ViewDataBinding.executeBindingsOn(this.bottomBar);
        ViewDataBinding.executeBindingsOn(this.assessmentFooter);
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
