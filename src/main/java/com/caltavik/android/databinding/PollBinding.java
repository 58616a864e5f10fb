/*
 * Binds a poll screen inside a NestedScrollView holding a question text, a recycler view, a submit
 * button and two guidelines. It accepts a PollViewModel under variable id 79. executeBindings sets
 * no view properties and only resets the dirty flags, so hasPendingBindings turns false after one
 * pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.modules.content.quiz.poll.PollViewModel;
import com.caltavik.android.widgets.FlowTextView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public class PollBinding extends PollViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		viewIdMap.put(com.splunk.android.R.id.pollQuestionTextView, 1);
		viewIdMap.put(com.splunk.android.R.id.pollRecyclerView, 2);
		viewIdMap.put(com.splunk.android.R.id.pollSubmitButton, 3);
		viewIdMap.put(com.splunk.android.R.id.guideline_left, 4);
		viewIdMap.put(com.splunk.android.R.id.guideline_right, 5);
	}

	private long mDirtyFlags = -1L;

	public PollBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
	}
	/**
	 * The casts depend on slot order: slots 4 and 5 must be the guidelines, slot 0 the scroll
	 * view, and slots 1 to 3 the question, list and button, as viewIdMap assigns them. A layout
	 * that puts another view type in a slot fails the cast at runtime.
	 */
	private PollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Guideline) bindings[4]
			, (Guideline) bindings[5]
			, (NestedScrollView) bindings[0]
			, (FlowTextView) bindings[1]
			, (MTRecyclerView) bindings[2]
			, (MaterialButton) bindings[3]
			);
		// Only the scroll view was found by tag, so only its tag is cleared; the other views were
		// found by id.
		this.scrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
		// Returns true only for id 79, telling the caller that this layout declares that variable.
		// Any other id returns false.
		if (79 == variableId) {
			setViewModel((PollViewModel) variable);
		} else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setViewModel(@Nullable PollViewModel ViewModel) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flags is the whole binding pass here.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
