/*
 * Binds an EntityVo to an entity detail screen. The entity's title goes into the subtitle view,
 * its type drives the footer's text and visibility, and the whole value object goes to a status
 * binder for the title view. Setting the value or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and pushes values into the
 * views only when the value bits are set. An included error-view layout, held as the toolbar
 * binding, is observed for changes and rebound at the end of every pass.
 */
package com.caltavik.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.AlphaTextView;
import com.splunk.android.R;

public class EntityDetailBindingImpl extends EntityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included error layout sits under view index 1 and is stored at binding slot 6, which
        // the constructor casts to TitleOnlyBinding.
        sIncludes.setIncludes(1, new String[] {"centered_entity_view_error"}, new int[] {6}, new int[] {R.layout.centered_entity_view_error});
        // These views have ids but no binding expressions, so they are found by id and put into
        // their slots in the 15-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyContainerView, 5);
        sViewsWithIds.put(R.id.dataContainerView, 7);
        sViewsWithIds.put(R.id.entityDetailContainer, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.entityListCarouselRecyclerView, 10);
        sViewsWithIds.put(R.id.dividerView, 11);
        sViewsWithIds.put(R.id.entityContainer, 12);
        sViewsWithIds.put(R.id.loadingContainerView, 13);
        sViewsWithIds.put(R.id.bottomContainerView, 14);
    }

    public EntityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EntityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (View) bindings[9]
            , (FrameLayout) bindings[14]
            , (NestedScrollView) bindings[7]
            , (View) bindings[11]
            , (View) bindings[5]
            , (FragmentContainerView) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ViewPager2) bindings[10]
            , (SwipeRefreshLayout) bindings[0]
            , (TitleOnlyBinding) bindings[6]
            , (ProgressBar) bindings[13]
            , (AlphaTextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (AlphaTextView) bindings[4]
            , (AlphaTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.refreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.content.setTag(null);
        this.pager.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after the lock is released, because it guards its own
        // flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation rebinds
                // all views even when no EntityVo has been set.
                mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewModel((TitleOnlyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the included binding with field id 0 sets bit 0x1. That bit alone updates none
     * of this layout's own views; executeBindingsOn at the end of each pass still runs the
     * included binding.
     */
    private boolean onChangeErrorViewModel(TitleOnlyBinding ErrorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts; any other id returns false.
        if (10 == variableId) {
            setVo((EntityVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable EntityVo Vo) {
        this.mEntity = Vo;
        synchronized(this) {
            // Bit 0x2 tells the next pass to read the title and entity type again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setVo that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voEntityTypeVisibility = 0;
        EntityType voEntityType = null;
        java.lang.String voTitle = null;
        EntityVo vo = this.mEntity;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null vo both the type and the title stay null, so the footer is hidden
                // and the subtitle gets null text.
                if (vo != null) {
                    // read vo.entityType
                    voEntityType = vo.getEntityType();
                    // read vo.title
                    voTitle = vo.getTitle();
                }
                // read TextUtils.isEmpty(vo.entityType.name())
                boolean voEntityTypeNameIsEmpty = TextUtils.isEmpty((voEntityType != null) ? (voEntityType.name()) : (null));
            if ((dirtyFlags & 0x6L) != 0) {
                    if(voEntityTypeNameIsEmpty) { dirtyFlags |= 0x10L; } else { dirtyFlags |= 0x8L; }
            }
                // Example: an entity type of null gives a null name, TextUtils.isEmpty returns
                // true and the footer becomes GONE. Otherwise the value stays 0, which is
                // View.VISIBLE.
                if (voEntityTypeNameIsEmpty) {
                    voEntityTypeVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.footerText.setVisibility(voEntityTypeVisibility);
            DashboardBindings.bindTypeFullForm(this.footerText, voEntityType);
            // bindEntityStatus receives the whole vo, so it gets null when no value has been set.
            DashboardBindings.bindEntityStatus(this.titleText, vo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, voTitle);
        }
        // This runs outside the 0x6 check, so the included binding applies its own pending changes
        // even when only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(vo.entityType.name()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(vo.entityType.name()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
