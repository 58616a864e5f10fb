/*
 * Binds a MinSessionVo to a session row that has an avatar and three text views. setSession, or
 * setVariable with id 43, stores the session, sets bit 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the lock. It builds the name from a
 * string resource and the session number and picks the subtitle by review state. It hands the
 * whole session to the LearnerSessionItem and SessionByline helpers for the avatar and the time
 * view.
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

import com.caltavik.android.modules.entity.details.coaching.LearnerSessionItem;
import com.caltavik.android.reviewer.sessionlist.SessionByline;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.splunk.android.R;

public class SessionItemBinding extends MinSessionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // No views are found by id: all five slots are located through tags, which the constructor
        // clears after mapping.
        sViewsWithIds = null;
    }

    public SessionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sessionName.setTag(null);
        this.sessionOwner.setTag(null);
        this.sessionTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 43; any other id returns false.
        if (43 == variableId) {
            setSession((MinSessionVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSession(MinSessionVo session) {
        this.mMinSession = session;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setSession call made during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sessionFormattedDate = null;
        int sessionSessionNo = 0;
        String titleTextValue = null;
        boolean sessionIsReviewed = false;
        String subtitleTextValue = null;
        MinSessionVo session = this.mMinSession;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null session leaves isReviewed false and the number 0, so the title is formatted
            // with 0 and the subtitle falls back to the not_reviewed string.
            if (session != null) {
                // read session.isReviewed
                sessionIsReviewed = session.isReviewed();
                // read session.sessionNo
                sessionSessionNo = session.getSessionNo();
            }
            // Bit 0x8 records a reviewed session and 0x4 an unreviewed one; only 0x8 is tested
            // below, to decide whether the formatted date is read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (sessionIsReviewed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The format string is R.string.dot, read through sessionName's resources, and it
            // receives the number boxed as an Integer; String.format here uses the default locale.
            titleTextValue = String.format(this.sessionName.getResources().getString(R.string.dot), Integer.valueOf(sessionSessionNo));
        }
        // The date is read only for reviewed sessions, the only case in which it is shown.
        if ((dirtyFlags & 0x8L) != 0) {

            if (session != null) {
                // read session.formattedDate
                sessionFormattedDate = session.getFormattedDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a reviewed session shows its formatted date, while an unreviewed one
            // shows the not_reviewed string and its date is never read.
            subtitleTextValue = sessionIsReviewed ? sessionFormattedDate : this.sessionOwner.getResources().getString(R.string.not_reviewed);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helpers receive the session itself, which may be null.
            LearnerSessionItem.setApprovalFlag(this.avatar, session);
            TextViewBindingAdapter.setText(this.sessionName, titleTextValue);
            TextViewBindingAdapter.setText(this.sessionOwner, subtitleTextValue);
            SessionByline.bindByline(this.sessionTime, session);
        }
    }

}
