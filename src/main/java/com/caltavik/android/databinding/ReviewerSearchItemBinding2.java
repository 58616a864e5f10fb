/*
 * Binds one reviewer search result row from a nullable ReviewerSearchItem: entity name, name or
 * email, state, short name and a picture. setItem stores the item, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2 for a full rebind. executeBindings reads all item fields
 * in one pass. It then shows either the picture or the short name, depending on whether the
 * picture string is empty.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.vos.search.ReviewerSearchItem;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.caltavik.android.widgets.PlaceholderImages;

public class ReviewerSearchItemBinding2 extends ReviewerSearchItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// Only the guideline and the separator view are found by id, into slots 6 and 7. Slots 1
		// to 5 and root slot 0 come from layout tags, so mapBindings gets 8 slots.
		viewIdMap.put(com.splunk.android.R.id.imageSeperator, 6);
		viewIdMap.put(com.splunk.android.R.id.view4, 7);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	private long mDirtyFlags = -1L;

	public ReviewerSearchItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
	}
	private ReviewerSearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Guideline) bindings[6]
			, (AppCompatTextView) bindings[4]
			, (AppCompatImageView) bindings[1]
			, (AppCompatTextView) bindings[3]
			, (AppCompatTextView) bindings[5]
			, (AppCompatTextView) bindings[2]
			, (View) bindings[7]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.iconImage.setTag(null);
		this.subtitleText.setTag(null);
		this.statusText.setTag(null);
		this.detailText.setTag(null);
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
		if (43 == variableId) {
			setItem((ReviewerSearchItem) variable);
		} else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setItem(@Nullable ReviewerSearchItem Item) {
		// Stored in the inherited item field. A null item is accepted, and the next pass then
		// binds null to every text.
		this.item = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(43);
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
		// The item is read once into a local, so every getter in this pass uses the same object
		// even if setItem runs again meanwhile.
		ReviewerSearchItem item = this.item;
		String itemPic = null;
		String itemShortName = null;
		String itemEntityName = null;
		String itemState = null;
		String itemNameOrEmail = null;
		int iconVisibility = View.VISIBLE;
		int detailVisibility = View.VISIBLE;

		if ((dirtyFlags & 0x3L) != 0) {
			if (item != null) {
				itemEntityName = item.getEntityName();
				itemPic = item.getPic();
				itemNameOrEmail = item.getNameOrEmail();
				itemState = item.getState();
				itemShortName = item.getShortName();
			}
			// TextUtils.isEmpty is true for null as well as for an empty string, so a null item
			// also counts as having no picture.
			boolean isItemPicEmpty = TextUtils.isEmpty(itemPic);
			if ((dirtyFlags & 0x3L) != 0) {
				if (isItemPicEmpty) {
					dirtyFlags |= 0x8L | 0x20L;
				} else {
					dirtyFlags |= 0x4L | 0x10L;
				}
			}
			// the short name stands in for a missing picture
			detailVisibility = isItemPicEmpty ? View.VISIBLE : View.INVISIBLE;
			// Example: a null or empty pic makes the detail text VISIBLE and the icon INVISIBLE,
			// and a non-empty pic swaps them. INVISIBLE, unlike GONE, keeps the hidden view's
			// space in the layout.
			iconVisibility = isItemPicEmpty ? View.INVISIBLE : View.VISIBLE;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(titleText, itemEntityName);
			iconImage.setVisibility(iconVisibility);
			// The image call runs even when the icon is invisible, passing the possibly null pic,
			// a size of 20 and the default placeholder.
			ImageViewExtKt.setImageUriWithSize(iconImage, itemPic, 20, PlaceholderImages.getDefaultPlaceholder());
			TextViewBindingAdapter.setText(subtitleText, itemNameOrEmail);
			TextViewBindingAdapter.setText(statusText, itemState);
			TextViewBindingAdapter.setText(detailText, itemShortName);
			detailText.setVisibility(detailVisibility);
		}
	}
}
