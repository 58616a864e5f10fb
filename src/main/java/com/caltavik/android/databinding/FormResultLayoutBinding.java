/*
 * Turns a learner form, a title and a listener into the visibility of three views (an action
 * container, a content view and the view held in the root field), plus a score text and a
 * filled-count text. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. A click on the action container ends in onItemClick, which hands the current form data
 * to the current listener. Bit 0x8 is the full-rebind bit, so the constructor's invalidateAll
 * makes the first pass bind everything.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.widgets.learnerform.LearnerFormTextBinder;
import com.splunk.android.R;

public class FormResultLayoutBinding extends FooterHolder implements com.caltavik.android.binding.ClickListener.ClickCallback {

    /**
     * There are no included layouts. The six ids listed here name views without binding
     * expressions and fill slots 5 to 10 of the 11-slot array the constructor maps.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;
    static {
        INCLUDES = null;
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.textView22, 5);
        SPARSE_VIEW_IDS.put(R.id.view3, 6);
        SPARSE_VIEW_IDS.put(R.id.textView34, 7);
        SPARSE_VIEW_IDS.put(R.id.imageView13, 8);
        SPARSE_VIEW_IDS.put(R.id.textView39, 9);
        SPARSE_VIEW_IDS.put(R.id.imageView15, 10);
    }
    /**
     * This click listener calls back into onItemClick. It is attached to the action container only
     * on passes that carry the full-rebind bit.
     */
    private final android.view.View.OnClickListener mCallback;
    // 0x1: title, 0x2: form data, 0x4: listener, 0x8: full rebind
    private  long mDirtyFlags = -1L;

    public FormResultLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_VIEW_IDS));
    }
    private FormResultLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.actionContainer.setTag(null);
        this.content.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        mCallback = new com.caltavik.android.binding.ClickListener(this, 1);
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
            // Assigns instead of ORing. Bit 0x8 lies in both masks 0xb and 0xa, so it alone makes
            // the next pass rebind every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setFormData((com.caltavik.android.vos.coaching.learnerform.LearnerFormData) variable);
        }
        else if (5 == variableId) {
            setLearnerFormListener((com.caltavik.android.basebottomsheet.LearnerFormListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in neither mask used by executeBindings, so a new listener changes no view;
     * onItemClick reads the field at click time instead.
     */
    @Override
    public void setLearnerFormListener(com.caltavik.android.basebottomsheet.LearnerFormListener LearnerFormListener) {
        this.mListener = LearnerFormListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFormData(com.caltavik.android.vos.coaching.learnerform.LearnerFormData FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * The title is kept in label and feeds formData.showCertificate. A title change therefore
     * reruns the certificate and content checks but leaves the root field view and both texts
     * untouched.
     */
    @Override
    public void setTitle(String Title) {
        this.label = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Reads the form data and listener at click time, so the latest setter values are used. With
     * no listener the click does nothing, and a null form data is passed on as is.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.caltavik.android.vos.coaching.learnerform.LearnerFormData formData = mFormData;
        com.caltavik.android.basebottomsheet.LearnerFormListener listener = mListener;
        boolean listenerJavaLangObjectNull = (listener) != (null);

        if(listenerJavaLangObjectNull) {
            listener.onLearnerFormChanged(formData);
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter running during this pass sets bits
        // for the following pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = label;
        LearnerFormData formData = mFormData;

        int certificateScoreVisibility = View.GONE;
        boolean showCertificate = false;
        boolean isCompleted = false;
        int certificateVisibility = 0;

        // Mask 0xb means title, form data or full rebind. Without form data both flags stay false,
        // and every visibility computed below comes out GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            if (formData != null) {
                showCertificate = formData.showCertificate(title);
                isCompleted = formData.isCompleted();
            }
            // Bits above 0xf live only in this local copy and vanish with it. 0x8000 and 0x2000
            // are the ones tested later, each gating a read of the overall-score flag.
            if((dirtyFlags & 0xbL) != 0) {
                if(showCertificate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(isCompleted) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isCompleted) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            certificateVisibility = ((showCertificate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        boolean showOverallScore = false;
        if ((dirtyFlags & 0x8000L) != 0 && formData != null) {
            showOverallScore = formData.getShowOverallScoreToLearner();
        }

        boolean completedWithCertificate = false;
        if ((dirtyFlags & 0xbL) != 0) {
            completedWithCertificate = (isCompleted) && (showCertificate);
            if((dirtyFlags & 0xbL) != 0) {
                if(completedWithCertificate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Mask 0xa means form data or full rebind. The root field view shows only for a completed
        // form whose overall score is shown to the learner.
        int overallScoreVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            boolean completedWithOverallScore = (isCompleted) && (showOverallScore);
            if((dirtyFlags & 0xaL) != 0) {
                if(completedWithOverallScore) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            overallScoreVisibility = ((completedWithOverallScore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This second read covers a title-only change: with just bit 0x1, mask 0xa is clear and
        // 0x8000 never sets. Example: title change on a completed form with certificate and score
        // shown sets 0x2000, so the flag reads true and the content view becomes VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0 && formData != null) {
            showOverallScore = formData.getShowOverallScoreToLearner();
        }

        // The content view shows only for a completed form with certificate and overall score both
        // shown. The else value is never applied, since the content view is written only under
        // mask 0xb.
        if ((dirtyFlags & 0xbL) != 0) {
            if (!completedWithCertificate) {
                showOverallScore = false;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(showOverallScore) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (showOverallScore) {
                certificateScoreVisibility = View.VISIBLE;
            }
        } else {
            certificateScoreVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.actionContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.actionContainer.setVisibility(certificateVisibility);
            this.content.setVisibility(certificateScoreVisibility);
        }
        // Both texts are recomputed whenever the form data or full-rebind bit is set, even when
        // the root field view ends up hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            this.root.setVisibility(overallScoreVisibility);
            LearnerFormTextBinder.setFilledCountText(this.footerText, formData);
            LearnerFormTextBinder.setScoreText(this.subtitleText, formData);
        }
    }
}
