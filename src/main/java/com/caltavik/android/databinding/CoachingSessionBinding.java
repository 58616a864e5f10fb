/*
 * Binds a coaching session value object to a row with an avatar, a status label, a name-or-email
 * text, a completed-session count and a join button. setSession stores the session, sets dirty bit
 * 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears
 * the flags under the lock, derives every display value from the session, and writes to the views
 * when either bit is set. A null session leaves the texts null and the count at zero, and the
 * button is not relabelled.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.reviewer.coaching.session.dashboard.actions.CompetencyAssessmentAdapter;
import com.caltavik.android.vos.coaching.session.CoachingSessionVo;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CoachingSessionBinding extends CompetencyAssessmentSessionItemActiveBinding   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the guideline is looked up by id; the other six of the seven slots hold the views
        // whose tags the constructor resets.
        sViewsWithIds.put(R.id.imageSeperator, 6);
    }
    private long mDirtyFlags = -1L;


    public CoachingSessionBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private CoachingSessionBinding(androidx.databinding.DataBindingComponent component, View root, Object[] boundLocal) {
        // The superclass parameter order, not the slot number, decides which field gets which
        // view: slot 4 becomes nameText and slot 2 becomes statusText.
        super(component, root, 0, (ConstraintLayout) boundLocal[0], (Guideline) boundLocal[6], (AppCompatTextView) boundLocal[4], (CircleImageView) boundLocal[1], (AppCompatTextView) boundLocal[3], (AppCompatButton) boundLocal[5], (AppCompatTextView) boundLocal[2]);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.dateText.setTag(null);
        this.joinButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            else
                return false;


        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i , Object o, int i1) {
        return false;

    }

    @Override
    public boolean setVariable(int variableID, Object object) {
        // 43 is the session variable id; any other id returns false so the caller knows it was not
        // consumed.
        if (43 == variableID) {
            setSession((CoachingSessionVo) object);
        }
        else {
            return false;
        }
        return true;

    }

    public void setSession(CoachingSessionVo session) {
        // The session is stored before the flag is raised, so a pass started by requestRebind
        // reads the new session.
        this.mSession = session;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        int avatarVisibility = 0;
        String picUrl = null;
        String titleText;
        String statusText;
        String completedSession;
        int statusVisibility;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setSession that arrives
            // during this pass sets a fresh bit that survives for the next pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CoachingSessionVo SessionVo = this.mSession;
        if ((l & 3L) != 0L) {
            int completedCount;
            if (SessionVo != null)  {
                picUrl = SessionVo.getUserPic();
                titleText = SessionVo.getNameOrEmail();
                statusText = SessionVo.getShortName();
                completedCount = SessionVo.getCompletedSessions();
            } else {
                titleText = null;
                statusText = null;
                completedCount = 0;
            }
            // An empty or null URL counts as no picture; with a null session picUrl stays null, so
            // noPic is true.
            boolean noPic = TextUtils.isEmpty(picUrl);
            // The count is formatted even for a null session, in which case it is formatted with
            // 0.
            completedSession = String.format(this.nameText.getResources().getString(R.string.completed_session_count), new Object[]{Integer.valueOf(completedCount)});
            if ((l & 3L) != 0L){
                long extraFlag;
                if (noPic) {
                    l = l | 8L;
                    extraFlag = 32L;
                } else {
                    l = l | 4L;
                    extraFlag = 16L;
                }
                l = l | extraFlag;
            }

            // Without a picture the short name is shown in place of the avatar.
            statusVisibility = noPic ? 0 : 4;
            // The visibility codes follow View, where 0 is VISIBLE and 4 is INVISIBLE. For
            // example, an empty picUrl gives statusText 0 and avatar 4, and a URL gives the
            // reverse; the hidden view keeps its space.
            avatarVisibility = noPic ? 4 : 0;
        } else {
            completedSession = null;
            statusVisibility = 0;
            titleText = null;
            statusText = null;
        }

        if ((l & 3L) != 0L) {
            // nameText receives the completed-session string and dateText receives the
            // name-or-email, as the assignments below show.
            TextViewBindingAdapter.setText(this.nameText, completedSession);
            this.avatar.setVisibility(avatarVisibility);
            // This runs even when picUrl is null; the avatar has already been set invisible in
            // that case.
            ImageViewExtKt.setImageUriWithPlaceholderAndFlag(this.avatar, picUrl, true, PlaceholderImages.getUserProfilePlaceholder());
            TextViewBindingAdapter.setText(this.dateText, titleText);
            // Only a set session labels the button.
            if (SessionVo != null) CompetencyAssessmentAdapter.bindButtonText(this.joinButton, SessionVo);
            TextViewBindingAdapter.setText(this.statusText, statusText);
            this.statusText.setVisibility(statusVisibility);
        }
    }

}
