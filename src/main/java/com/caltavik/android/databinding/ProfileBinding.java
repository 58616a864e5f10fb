/*
 * Binds a profile screen to a LearnerProfile and a ProfileFragmentViewModel. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings then sets the avatar from the
 * profile picture and passes the view model's user type to two static ProfileFragment binders. On
 * a full invalidate it also attaches five click listeners. Each listener carries a source id, and
 * onItemClick maps that id to a navigation or toggle call on the current view model.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

public class ProfileBinding extends ProfileFragmentBinding implements ClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without expressions, mapped to slots 9 to 18 in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 19 slots: slot 0 is the NestedScrollView root and slots 1 to 8 are the
        // views that have bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[14]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[15]
                , (View) bindings[16]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[17]
                , (View) bindings[18]
                , (ConstraintLayout) bindings[8]
                , (View) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
        );
        this.name.setTag(null);
        this.faqHelpView.setTag(null);
        // The root scroll view is held only here and is never bound.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sendFeedbackView.setTag(null);
        this.section2.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.switchToCoachView.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener4 = new ClickListener(this, 4);
        mClickListener2 = new ClickListener(this, 2);
        mClickListener5 = new ClickListener(this, 5);
        mClickListener3 = new ClickListener(this, 3);
        mClickListener1 = new ClickListener(this, 1);
        // The listeners above are created before this call because the pass it schedules is the
        // one that attaches them.
        invalidateAll();
    }


    static {
        sViewsWithIds.put(R.id.profileNameValue, 9);
        sViewsWithIds.put(R.id.jobTitle, 10);
        sViewsWithIds.put(R.id.emailTitle, 11);
        sViewsWithIds.put(R.id.switchToCoachSeperator, 12);
        sViewsWithIds.put(R.id.faqHelpTv, 13);
        sViewsWithIds.put(R.id.faqHelpTvSeperator, 14);
        sViewsWithIds.put(R.id.sendFeedbackTv, 15);
        sViewsWithIds.put(R.id.sendFeedbackTvSeperator, 16);
        sViewsWithIds.put(R.id.settingsTv, 17);
        sViewsWithIds.put(R.id.settingsTvSeperator, 18);
    }

    /**
     * Bit 0x1 is profile, 0x2 is view model and 0x4 is a full invalidate; invalidateAll replaces
     * the -1 start value in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView mboundView0;

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this object's own flags count.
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
            // Only the full-invalidate bit is set, and every mask in executeBindings includes it,
            // so the next pass rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids come from the BR table; an unknown id returns false, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        if (47 == variableId) {
            setProfile((com.caltavik.android.database.entities.user.LearnerProfile) variable);
        } else if (79 == variableId) {
            setViewModel((com.caltavik.android.modules.profile.view.ProfileFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(com.caltavik.android.database.entities.user.LearnerProfile profile) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // profile.
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setViewModel(com.caltavik.android.modules.profile.view.ProfileFragmentViewModel viewModel) {
        // Bit 0x2 reruns only the two user type binders; the avatar and listeners are left alone.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.database.entities.user.LearnerProfile profile = this.mProfile;
        com.caltavik.android.modules.profile.view.ProfileFragmentViewModel viewModel = this.mViewModel;
        String profilePic = null;
        String userType = null;
        // Mask 0x5 means profile was set or everything was invalidated. A null profile leaves
        // profilePic null, and that null is still passed to the avatar loader.
        if ((dirtyFlags & 0x5L) != 0) {
            if (profile != null) {
                profilePic = profile.getProfilePic();
            }
        }
        // Mask 0x6 means the view model was set or everything was invalidated; a null view model
        // gives a null user type.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                userType = viewModel.getUserType();
            }
        }
        // Listeners are attached only on a full invalidate, because they are final and never
        // replaced. Mapping: name 1, switchToCoachView 2, faqHelpView 3, sendFeedbackView 4,
        // section2 5.
        if ((dirtyFlags & 0x4L) != 0) {
            this.name.setOnClickListener(mClickListener1);
            this.faqHelpView.setOnClickListener(mClickListener3);
            this.sendFeedbackView.setOnClickListener(mClickListener4);
            this.section2.setOnClickListener(mClickListener5);
            this.switchToCoachView.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same user type feeds both binders, one for value1 and one for value2.
            com.caltavik.android.modules.profile.view.ProfileFragment.bindSwitchUserType(this.value1, userType);
            com.caltavik.android.modules.profile.view.ProfileFragment.bindCurrentUserType(this.value2, userType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The flag true and the placeholder are fixed; only the picture URI changes between
            // passes.
            ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.avatar, profilePic, true, PlaceholderImages.getUserProfilePlaceholder());
        }
    }

    // Listener Stub Implementations
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener5;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener1;

    /**
     * Source ids: 1 name edits the profile, 2 switchToCoachView toggles the user type, 3 header opens the
     * helpdesk, 4 section1 sends feedback and 5 section2 opens settings. The view model is read at
     * click time, so a later setViewModel applies without reattaching listeners. A click while it
     * is null does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 5: {
                com.caltavik.android.modules.profile.view.ProfileFragmentViewModel viewModel = this.mViewModel;

                // Each case below follows this pattern: copy the field into a local, then call the
                // view model only if that copy is not null.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToSettings();
                }
                break;
            }
            case 4: {
                com.caltavik.android.modules.profile.view.ProfileFragmentViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToSendFeedback();
                }
                break;
            }
            case 3: {
                com.caltavik.android.modules.profile.view.ProfileFragmentViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToHelpdesk();
                }
                break;
            }
            case 2: {
                com.caltavik.android.modules.profile.view.ProfileFragmentViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleUserType();
                }
                break;
            }
            case 1: {
                com.caltavik.android.modules.profile.view.ProfileFragmentViewModel viewModel = this.mViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToProfileEdit();
                }
                break;
            }
        }
    }
}
