/*
 * Binds one coaching session value to a row with an image, a title, a subtitle and a status text.
 * setSession stores the value, sets bit 0x1 of mDirtyFlags and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the lock. It
 * reads the session number, the review flag and, for reviewed sessions only, the formatted date,
 * then pushes the results into the four views through text adapters and two static helpers. A null
 * session still binds, with number 0 and the not-reviewed text.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class CoachingSessionBindingImpl extends CoachingSessionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public CoachingSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array. With no id map, slots 0 to 4 are all filled from
        // the layout's tagged views, and the private constructor reads them by these fixed
        // indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoachingSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags were needed only to find the views in mapBindings; clearing them leaves each
        // view's tag free for other code.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 alone, so the next executeBindings passes each 0x3
                // test and rebinds all four views even before any session is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setSession or invalidateAll call until executeBindings zeroes the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 is the same id that setSession reports to notifyPropertyChanged. Any other id returns
        // false, and a value of another type makes the cast throw ClassCastException.
        if (43 == variableId) {
            setSession((com.caltavik.android.vos.coaching.session.MinSessionVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSession(com.caltavik.android.vos.coaching.session.MinSessionVo Session) {
        this.session = Session;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings()  {
        // localize variables for thread safety
        long dirtyFlags = 0;
        java.lang.String sessionSessionNoJavaLangStringR = null;
        int sessionSessionNo = 0;
        java.lang.String sessionFormattedDate = null;
        boolean sessionReviewed = false;
        java.lang.String sessionIsReviewedString = null;

        synchronized(this) {
            // Copying and zeroing under the lock means a setSession that arrives during binding
            // sets fresh bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step below works on the same object even if setSession
        // replaces the field meanwhile.
        com.caltavik.android.vos.coaching.session.MinSessionVo session = this.session;
        if ((dirtyFlags & 0x3L) != 0) {



                if (session != null) {
                    // read Session.isReviewed()
                    sessionReviewed = session.isReviewed();
                    // read Session.sessionNo
                    sessionSessionNo = session.getSessionNo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 live only in this pass. Only 0x8 (reviewed) lets the next block
                // read the date, so getFormattedDate is never called for an unreviewed session.
                if(sessionReviewed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.format(@string/dot, Session.sessionNo)
                sessionSessionNoJavaLangStringR = java.lang.String.format(titleText.getResources().getString(R.string.dot), sessionSessionNo);
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (session != null) {
                    // read Session.formattedDate
                    sessionFormattedDate = session.getFormattedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read Session.isReviewed() ? Session.formattedDate : @string/not_reviewed
                sessionIsReviewedString = ((sessionReviewed) ? (sessionFormattedDate) : (subtitleText.getResources().getString(R.string.not_reviewed)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and status helpers receive the session itself, which may be null, so null
            // handling is left to them.
            com.caltavik.android.modules.entity.details.coaching.LearnerSessionItem.setApprovalFlag(this.imageView, session);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sessionSessionNoJavaLangStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, sessionIsReviewedString);
            com.caltavik.android.reviewer.sessionlist.SessionByline.bindByline(this.statusText, session);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Session
        flag 1 (0x2L): null
    flag mapping end*/
}
