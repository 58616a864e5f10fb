/*
 * Binds mission scenario details from two inputs. FormData supplies, through its entity activity
 * details, a passing cutoff and a low and a high target range. A SubmissionReviewModelState drives
 * the attachments list. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings recomputes only the groups whose inputs changed and leaves text and visibility
 * choices to MissionDetailBindings. A full rebind runs every group and also sets the subtitle's
 * line limit.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.MissionDetailBindings;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enity.TargetRangeValue;
import com.caltavik.felix.beans.enity.form.FormData;
import com.caltavik.felix.database.reviewer.EntityActivityDetails;

public class ScenarioDetailsBinding extends MissionDetailsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// These seven views are found by id into slots 8 to 14. Slots 1 to 7 and root slot 0 are
		// found by layout tag, hence 15 slots in mapBindings.
		viewIdMap.put(com.splunk.android.R.id.scenarioDetailsTv, 8);
		viewIdMap.put(com.splunk.android.R.id.scenarioDetailsArrowIv, 9);
		viewIdMap.put(com.splunk.android.R.id.scenarioDetailsDescViewMoreTv, 10);
		viewIdMap.put(com.splunk.android.R.id.passingCutOffTv, 11);
		viewIdMap.put(com.splunk.android.R.id.cutOffTargetLengthSeperator, 12);
		viewIdMap.put(com.splunk.android.R.id.targetLengthTv, 13);
		viewIdMap.put(com.splunk.android.R.id.scenarioDetailsGroup, 14);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	// 0x1: formData, 0x2: details, 0x4: full rebind
	private long mDirtyFlags = -1L;

	public ScenarioDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
	}
	private ScenarioDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow slot order: slot 2 must be the AttachmentsView and slot 14 the Group,
		// for example. A view of another type in a slot fails the cast at runtime.
		super(bindingComponent, root, 0
			, (AttachmentsView) bindings[2]
			, (View) bindings[12]
			, (RelativeLayout) bindings[3]
			, (AppCompatTextView) bindings[11]
			, (AppCompatTextView) bindings[5]
			, (ConstraintLayout) bindings[4]
			, (AppCompatImageButton) bindings[9]
			, (AppCompatTextView) bindings[10]
			, (AppCompatTextView) bindings[1]
			, (Group) bindings[14]
			, (AppCompatTextView) bindings[8]
			, (AppCompatTextView) bindings[13]
			, (AppCompatTextView) bindings[7]
			, (ConstraintLayout) bindings[6]
			);
		// Tags are cleared only on the views located by tag, which are slots 0 to 7.
		this.attachmentsView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.headerContainer.setTag(null);
		this.headerText.setTag(null);
		this.contentContainer.setTag(null);
		this.subtitleText.setTag(null);
		this.noteText.setTag(null);
		this.footerContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids 16 and 41 map to the two setters, and any other id returns false.
		if (16 == variableId) {
			setFormData((FormData) variable);
		} else if (41 == variableId) {
			setDetails((SubmissionReviewModelState) variable);
		} else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setFormData(@Nullable FormData FormData) {
		// Overrides the base class setter and stores the value into its protected field.
		this.formData = FormData;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	@Override
	public void setDetails(@Nullable SubmissionReviewModelState Details) {
		this.details = Details;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Both inputs are read into locals once, so the whole pass uses one consistent pair.
		FormData formData = this.formData;
		SubmissionReviewModelState details = this.details;
		PassingCutoff passingCutoff = null;
		TargetRangeValue targetRangeLow = null;
		TargetRangeValue targetRangeHigh = null;

		// 0x5 means formData changed (0x1) or a full rebind (0x4). If formData is null or has no
		// entity activity details, the cutoff and both range values stay null. They are still
		// passed to the binders below rather than skipped.
		if ((dirtyFlags & 0x5L) != 0) {
			EntityActivityDetails entityActivityDetailsVo = null;
			if (formData != null) {
				entityActivityDetailsVo = formData.getEntityActivityDetailsVo();
			}
			if (entityActivityDetailsVo != null) {
				targetRangeHigh = entityActivityDetailsVo.getTargetRangeHigh();
				passingCutoff = entityActivityDetailsVo.getPassingCutoff();
				targetRangeLow = entityActivityDetailsVo.getTargetRangeLow();
			}
		}
		// 0x6 means details changed (0x2) or a full rebind. Example: if only setDetails was
		// called, the flags are 0x2 and 0x2 & 0x5 is 0. The cutoff and range views then keep their
		// last values, and only the attachments visibility is rebound.
		if ((dirtyFlags & 0x6L) != 0) {
			MissionDetailBindings.bindListVisibility(attachmentsView, details);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// The header's visibility depends on all three values, while each container below
			// depends only on the values it shows.
			MissionDetailBindings.bindTargetVisibility(headerContainer, passingCutoff, targetRangeLow, targetRangeHigh);
			MissionDetailBindings.bindCutoffText(headerText, passingCutoff);
			MissionDetailBindings.bindCutoffVisibility(contentContainer, passingCutoff);
			MissionDetailBindings.bindRangeText(noteText, targetRangeLow, targetRangeHigh, false);
			MissionDetailBindings.bindRangeVisibility(footerContainer, targetRangeLow, targetRangeHigh);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Neither input affects the line limit, so it is applied only on a full rebind, which
			// the constructor triggers.
			subtitleText.setMaxLines(10);
		}
	}
}
