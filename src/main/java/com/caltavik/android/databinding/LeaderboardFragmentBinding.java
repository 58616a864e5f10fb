/*
 * Binds a leaderboard screen layout that holds two included layouts, an error view and a loading
 * view, under its own root. It binds no data of its own. Its flags track invalidation and change
 * events from the error include, and executeBindings clears them and then runs each included
 * binding. invalidateAll and hasPendingBindings both pass through to the two children, so a
 * refresh or a pending check covers the whole screen.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltavik.android.modules.hof.leaderboard.LeaderboardFragmentViewModel;
import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class LeaderboardFragmentBinding extends ListScreenBinding {

	/**
	 * Sixteen slots. Slots 2 and 3 each contain one include, and the bindings of those includes
	 * land in slots 4 and 5.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(2, new String[] {"entity_view_error_dark"}, new int[] {4}, new int[] {R.layout.entity_view_error_dark});
		sIncludes.setIncludes(3, new String[] {"entity_view_loading"}, new int[] {5}, new int[] {R.layout.entity_view_loading});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.leaderboardAppBarLayout, 6);
		sViewsWithIds.put(R.id.leaderboardToolbar, 7);
		sViewsWithIds.put(R.id.sectionSpinner, 8);
		sViewsWithIds.put(R.id.leaderboardBackIv, 9);
		sViewsWithIds.put(R.id.dataContainerView, 10);
		sViewsWithIds.put(R.id.hofRecyclerView, 11);
		sViewsWithIds.put(R.id.filterOptOutUserButton, 12);
		sViewsWithIds.put(R.id.filterLeaderButton, 13);
		sViewsWithIds.put(R.id.jumpToYou, 14);
		sViewsWithIds.put(R.id.jumpToTop, 15);
	}

	private long mDirtyFlags = -1L;
	private final FrameLayout rootLayout;
	/**
	 * Child binding for the include in slot 5. It is kept here because it is not among the views
	 * passed to the base class.
	 */
	private final AssessmentHeaderBinding loadingLayout;

	public LeaderboardFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	private LeaderboardFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of observed local fields. Field 0 is the include from slot 4, and its
		// changes arrive through onFieldChange.
		super(bindingComponent, root, 1, (FrameLayout) bindings[10], (NestedScrollView) bindings[1], (NestedScrollView) bindings[2], (ButtonBinding) bindings[4], (BadgeFloatingButton) bindings[13], (FloatingActionButton) bindings[12], (MTRecyclerView) bindings[11], (MaterialButton) bindings[15], (MaterialButton) bindings[14], (AppBarLayout) bindings[6], (AppCompatImageButton) bindings[9], (Toolbar) bindings[7], (NestedScrollView) bindings[3], (Spinner) bindings[8]);
		this.nestedScroll.setTag(null);
		this.contentScroll.setTag(null);
		// Registering the child makes its rebind requests go through this binding.
		setContainedBinding(this.toolbar);
		this.bottomScroll.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingLayout = (AssessmentHeaderBinding) bindings[5];
		setContainedBinding(this.loadingLayout);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Own flags are checked first. A child with pending work makes the whole screen report
		// pending even when this binding is clean.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		if (loadingLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
		toolbar.invalidateAll();
		loadingLayout.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the error include, and any other local field is ignored.
		switch (localFieldId) {
			case 0 :
				return onErrorLayoutChanged((ButtonBinding) object, fieldId);
		}
		return false;
	}
	private boolean onErrorLayoutChanged(ButtonBinding ErrorLayout, int fieldId) {
		switch (fieldId) {
			// Field id 0 from the child sets bit 0x1 and returns true, so a rebind follows; other
			// ids report no change.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (79 == variableId) {
			setViewModel((LeaderboardFragmentViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(LeaderboardFragmentViewModel ViewModel) {
	}

	@Override
	protected void executeBindings() {
		// The child bindings are executed on every pass, whether or not this binding had any flags
		// set.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
		executeBindingsOn(toolbar);
		executeBindingsOn(loadingLayout);
	}
}
