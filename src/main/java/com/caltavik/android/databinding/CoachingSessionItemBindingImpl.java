/*
 * Fills one row from a coaching session value. Its name or e-mail goes to titleText, its short
 * name to statusText and its picture URI to avatarImage, and two adapter methods fill timeText and
 * cancelButton from the whole session. The avatar and the short name swap by visibility: with an
 * empty picture the avatar turns INVISIBLE and the short name VISIBLE, and the reverse when a
 * picture exists. setSession sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * consumes both under the object lock before it touches any view.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.reviewer.coaching.session.dashboard.actions.CoachingSessionActiveAdapter;
import com.caltavik.android.vos.coaching.session.CoachingSessionVo;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoachingSessionItemBindingImpl extends CoachingSessionItemActiveBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have only ids, so they take slots 6 to 8 of the 9-entry bindings
        // array; slots 0 to 5 are reached through the layout's binding tags.
        sViewsWithIds.put(R.id.imageSeperator, 6);
        sViewsWithIds.put(R.id.sessionReview, 7);
        sViewsWithIds.put(R.id.sessionMoreMenu, 8);
    }
    // runtime flags
    private long mDirtyFlags = -1L;

    public CoachingSessionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CoachingSessionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks a view from the mapped array for the parent field at that position, so
        // the slot numbers must match what mapBindings produces for this layout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (CircleImageView) bindings[1]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.menuButton.setTag(null);
        this.titleText.setTag(null);
        this.joinButton.setTag(null);
        this.cancelButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the flags go from the initial -1 to 2.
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
                // Assigning 2 drops a pending 0x1 bit, which does no harm because executeBindings
                // tests both bits together with mask 0x3.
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
        // Only id 43 maps to the session; every other id returns false.
        if (43 == variableId) {
            setSession((CoachingSessionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSession(CoachingSessionVo Session) {
        this.mSession = Session;
        synchronized(this) {
            // This is the same lock executeBindings takes, so a session set while a pass is
            // running marks the flags for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so any later change starts a new
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // session
        CoachingSessionVo session = this.mSession;
        // session.userPic
        String sessionUserPic = null;
        // session.nameOrEmail
        String sessionNameOrEmail = null;
        // TextUtils.isEmpty(session.userPic)
        boolean textUtilsIsEmptySessionUserPic = false;
        // PlaceholderImages.getUserProfilePlaceholder()
        int com_caltavik_android_widgets_PlaceholderImagesGetUserProfilePlaceholder = 0;
        // session.shortName
        String sessionShortName = null;
        // textUtilsIsEmptySessionUserPic ? View.INVISIBLE : View.VISIBLE
        int textUtilsIsEmptySessionUserPicViewINVISIBLEViewVISIBLE = 0;
        // textUtilsIsEmptySessionUserPic ? View.VISIBLE : View.INVISIBLE
        int textUtilsIsEmptySessionUserPicViewVISIBLEViewINVISIBLE = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null session leaves every derived string null, so the picture counts as empty:
                // the avatar goes INVISIBLE, statusText goes VISIBLE with no text, and titleText
                // is cleared.
                if (session != null) {
                    // read session.userPic
                    sessionUserPic = session.getUserPic();
                    // read session.nameOrEmail
                    sessionNameOrEmail = session.getNameOrEmail();
                    // read session.shortName
                    sessionShortName = session.getShortName();
                }


                // read TextUtils.isEmpty(session.userPic)
                textUtilsIsEmptySessionUserPic = TextUtils.isEmpty(sessionUserPic);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptySessionUserPic) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read PlaceholderImages.getUserProfilePlaceholder()
                com_caltavik_android_widgets_PlaceholderImagesGetUserProfilePlaceholder = PlaceholderImages.getUserProfilePlaceholder();
                // read textUtilsIsEmptySessionUserPic ? View.INVISIBLE : View.VISIBLE
                textUtilsIsEmptySessionUserPicViewINVISIBLEViewVISIBLE = ((textUtilsIsEmptySessionUserPic) ? (View.INVISIBLE) : (View.VISIBLE));
                // read textUtilsIsEmptySessionUserPic ? View.VISIBLE : View.INVISIBLE
                textUtilsIsEmptySessionUserPicViewVISIBLEViewINVISIBLE = ((textUtilsIsEmptySessionUserPic) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters run only once a session is set.
            if (session != null) CoachingSessionActiveAdapter.bindReviewText(this.timeText, session);
            // Example: userPic "" gives an INVISIBLE avatar and a VISIBLE statusText, while a
            // non-empty userPic gives the reverse. INVISIBLE rather than GONE keeps each view's
            // space, so neighbouring views do not shift.
            this.avatarImage.setVisibility(textUtilsIsEmptySessionUserPicViewINVISIBLEViewVISIBLE);
            // The helper is called even when the URI is null or empty, with the flag true and the
            // placeholder id; what it shows then is decided inside the helper.
            ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.avatarImage, sessionUserPic, true, com_caltavik_android_widgets_PlaceholderImagesGetUserProfilePlaceholder);
            if (session != null) CoachingSessionActiveAdapter.bindScheduleText(this.cancelButton, session);
            TextViewBindingAdapter.setText(this.titleText, sessionNameOrEmail);
            TextViewBindingAdapter.setText(this.statusText, sessionShortName);
            // the short name stands in for the picture when there is none
            this.statusText.setVisibility(textUtilsIsEmptySessionUserPicViewVISIBLEViewINVISIBLE);
        }
    }
}
