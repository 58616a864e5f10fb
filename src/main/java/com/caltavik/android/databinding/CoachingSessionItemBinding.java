/*
 * Fills a coaching session row with a profile image, or with short-name initials when the picture
 * URL is empty. It also shows a name-or-email text and a title drawn by a delegate. setSession
 * stores the session, raises dirty bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings copies and clears the mask under lock, derives the strings and two visibilities,
 * and applies them only when bit 1 or 2 was set. The more-menu button and a divider view come from
 * the id table and go to the parent with no bound data.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.reviewer.coaching.session.dashboard.actions.ClosedSessionDelegate;
import com.caltavik.android.vos.coaching.session.CoachingSessionVo;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoachingSessionItemBinding extends CoachingSessionItemClosedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sessionMoreMenu, 5);
        sViewsWithIds.put(R.id.view6, 6);
    }

    public CoachingSessionItemBinding(DataBindingComponent bindable, View root) {
        // Seven slots: root and slots 1 to 4 are found by tag, and the table supplies 5 and 6.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 7, sIncludes, sViewsWithIds));
    }

    private CoachingSessionItemBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (AppCompatTextView) bindings[4], (CircleImageView) bindings[1], (AppCompatImageButton) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[6]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.sessionImage.setTag(null);
        this.userNameInitialTv.setTag(null);
        this.dateTextView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int i, Object obj) {
        if (43 != i) {
            return false;
        }
        setSession((CoachingSessionVo) obj);
        return true;
    }

    public void setSession(CoachingSessionVo session) {
        this.mCoachingSession = session;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CoachingSessionVo coachingSessionVo = this.mCoachingSession;
        String userPic = null;
        // Starts at 0 (VISIBLE) and becomes 4 (INVISIBLE) only when the picture is empty.
        int profileVisibility = 0;
        String shortName;
        String nameOrEmail;
        int shortNameVisibility;
        if ((dirtyFlags & 3) != 0) {
            if (coachingSessionVo != null) {
                nameOrEmail = coachingSessionVo.getNameOrEmail();
                userPic = coachingSessionVo.getUserPic();
                shortName = coachingSessionVo.getShortName();
            } else {
                nameOrEmail = null;
                shortName = null;
            }
            // TextUtils.isEmpty is true for both null and "", so a null session also counts as
            // having no picture.
            boolean isEmpty = TextUtils.isEmpty(userPic);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = isEmpty ? dirtyFlags | 8 | 32 : dirtyFlags | 4 | 16;
            }
            // Without a picture the short name is shown in place of the profile image
            shortNameVisibility = isEmpty ? 0 : 4;
            // Worked case: with a userPic of "", the initials get 0 and the image gets 4. With a
            // URL set, the initials get 4 and the image stays 0. INVISIBLE keeps each view's
            // layout space, so the row does not shift.
            if (isEmpty) {
                profileVisibility = 4;
            }
        } else {
            nameOrEmail = null;
            shortName = null;
            // This branch applies nothing to the views. The defaults only give every local a
            // definite value.
            shortNameVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The delegate runs only once a session is set.
            if (coachingSessionVo != null) ClosedSessionDelegate.bindClosedOn(this.titleTextView, coachingSessionVo);
            this.sessionImage.setVisibility(profileVisibility);
            // The URL is passed even when empty. In that case the image view has just been made
            // invisible.
            ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.sessionImage, userPic, true, PlaceholderImages.getUserProfilePlaceholder());
            TextViewBindingAdapter.setText(this.userNameInitialTv, shortName);
            // Despite its name, this view receives the name-or-email string.
            TextViewBindingAdapter.setText(this.dateTextView, nameOrEmail);
            this.userNameInitialTv.setVisibility(shortNameVisibility);
        }
    }
}
