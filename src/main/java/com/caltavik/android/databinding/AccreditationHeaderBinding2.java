/*
 * Binds an AccreditationHeaderVo and a nullable Boolean to a header layout: four count texts with
 * their visibilities, two custom adapter calls and the root's visibility. setHeader and setVisible
 * (or setVariable with ids 43 and 63) store a value, OR a bit into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots and clears the flags, then refreshes
 * only the views whose inputs changed. Bit 0x1 marks visibility, 0x2 the header and 0x4 a full
 * refresh, so masks 0x5 and 0x6 select the root and the header views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;
import com.splunk.android.R;

public class AccreditationHeaderBinding2 extends AccreditationHeaderBinding {
  /**
   * No included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 7 and 8 are filled by finding these ids under the root; slots 0 to 6 come from the
    // views' binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.acc_network_title, 7);
    sViewsWithIds.put(R.id.acc_network_view, 8);
  }

  public AccreditationHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The 9 must cover the highest slot index used below, which is 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AccreditationHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    // Clears the binding tags that mapBindings read, so they don't stay on the views; the two
    // views found by id are left as they are.
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    this.contentGroup.setTag(null);
    this.subtitleText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.ivAccInfo.setTag(null);
    setRootTag(root);
    // Schedules a first full pass, so every view is filled even if no variable is ever set; with
    // both variables null, the counts bind as 0 and the root becomes GONE.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 falls inside both masks 0x5 and 0x6, so the full pass already
      // covers any earlier single bits.
      this.mDirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int index) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (63 == variableId) {
      this.setVisible((Boolean) variable);
    } else if (43 == variableId) {
      this.setHeader((AccreditationHeaderVo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeader(AccreditationHeaderVo Header) {
    // The field is written before the flag is raised, so a pass that sees bit 0x2 reads the new
    // header.
    this.mHeader = Header;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // requestRebind merges repeated calls into one later executeBindings pass.
    this.notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setVisible(Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      // Sets bit 0x1 only, so a pass caused by this call alone touches just the root's visibility
      // and not the texts.
      mDirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a setter called while views are being updated sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = this.mVisible;
    boolean androidXDatabindingViewDataBindingSafeUnboxVisible = false;
    com.caltavik.android.vos.accreditation.AccreditationHeaderVo header = this.mHeader;
    boolean headerAccreditedCountInt0 = false;
    int androidViewVisibleDAndroidViewGONE = 0;
    int headerPendingCountInt0AndroidViewVisibleFAndroidViewGONE = 0;
    int headerUnsuccessfulCountInt0AndroidViewVisibleIAndroidViewGONE = 0;
    java.lang.String headerAccreditedCountStringFormatAccreditationAccreditedCountTitle = null;
    java.lang.String headerPendingCountStringFormatAccreditationPendingCountTitle = null;
    java.lang.String headerAccreditationCountStringFormatAccreditationHeaderTitle = null;
    java.lang.String headerUnsuccessfulCountStringFormatAccreditationUnsuccessfulCountTitle = null;
    int headerAccreditedCountInt0AndroidViewVisibleCAndroidViewGONE = 0;
    boolean headerPendingCountInt0 = false;
    boolean headerUnsuccessfulCountInt0 = false;
    int headerUnsuccessfulCount = 0;
    int headerPendingCount = 0;
    int headerAccreditedCount = 0;
    int headerAccreditationCount = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset visibility hides the root.
      androidXDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
      if((dirtyFlags & 0x5L) != 0) {
        if(androidXDatabindingViewDataBindingSafeUnboxVisible) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }


        androidViewVisibleDAndroidViewGONE = androidXDatabindingViewDataBindingSafeUnboxVisible ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {


        // With a null header all four counts stay 0, which still passes the >= 0 checks below, so
        // the texts show formatted zeros and stay visible.
        if (header != null) {
            headerAccreditedCount = header.getAccreditedCount();
            headerPendingCount = header.getPendingCount();
            headerAccreditationCount = header.getAccreditationCount();
            headerUnsuccessfulCount = header.getUnsuccessfulCount();
        }
        headerAccreditedCountInt0 = (headerAccreditedCount) >= (0);
        // Each format string gets its count as the only argument; e.g. accreditedCount 3 formats
        // accreditation_accredited_count_title with 3 for titleText.
        headerAccreditedCountStringFormatAccreditationAccreditedCountTitle = String.format(titleText.getResources().getString(R.string.accreditation_accredited_count_title), headerAccreditedCount);
        headerPendingCountStringFormatAccreditationPendingCountTitle = String.format(subtitleText.getResources().getString(R.string.accreditation_pending_count_title), headerPendingCount);
        headerPendingCountInt0 = (headerPendingCount) >= (0);
        headerAccreditationCountStringFormatAccreditationHeaderTitle = String.format(dateText.getResources().getString(R.string.accreditation_header_title), headerAccreditationCount);
        headerUnsuccessfulCountStringFormatAccreditationUnsuccessfulCountTitle = String.format(statusText.getResources().getString(R.string.accreditation_unsuccessful_count_title), headerUnsuccessfulCount);
        headerUnsuccessfulCountInt0 = (headerUnsuccessfulCount) >= (0);


        if ((dirtyFlags & 0x6L) != 0) {
            if (headerAccreditedCountInt0) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (headerPendingCountInt0) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (headerUnsuccessfulCountInt0) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }


        // A count of 0 or more gives VISIBLE and a negative one gives GONE; e.g. unsuccessfulCount
        // -1 hides statusText while the others still show.
        headerAccreditedCountInt0AndroidViewVisibleCAndroidViewGONE = headerAccreditedCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        headerPendingCountInt0AndroidViewVisibleFAndroidViewGONE = headerPendingCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        headerUnsuccessfulCountInt0AndroidViewVisibleIAndroidViewGONE = headerUnsuccessfulCountInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerAccreditedCountStringFormatAccreditationAccreditedCountTitle);
      this.titleText.setVisibility(headerAccreditedCountInt0AndroidViewVisibleCAndroidViewGONE);
      // The custom adapters receive the header as it is, which may be null.
      com.caltavik.android.modules.performance.overview.AccreditationBindingAdapters.bindNetworkGroup(this.contentGroup, header);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, headerPendingCountStringFormatAccreditationPendingCountTitle);
      this.subtitleText.setVisibility(headerPendingCountInt0AndroidViewVisibleFAndroidViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, headerAccreditationCountStringFormatAccreditationHeaderTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, headerUnsuccessfulCountStringFormatAccreditationUnsuccessfulCountTitle);
      this.statusText.setVisibility(headerUnsuccessfulCountInt0AndroidViewVisibleIAndroidViewGONE);
      com.caltavik.android.modules.performance.overview.AccreditationBindingAdapters.bindHeaderIconTint(this.ivAccInfo, header);
    }
    // Runs only when bit 0x1 or 0x4 is set; e.g. setVisible(false) alone yields flags 0x1, so the
    // header block above is skipped and only this runs.
    if ((dirtyFlags & 0x5L) != 0) {

      this.rootLayout.setVisibility(androidViewVisibleDAndroidViewGONE);
    }
  }

}
