/*
 * Binds a performance entity to a row. The icon and subtitle are set from the whole entity by
 * dashboard helpers, the title from its entity type, and the detail text from its title. The
 * secondary icon loads an image from the certificate URL and is shown only when the certificate
 * was received. setVo and invalidateAll set dirty bits under the object's lock and ask for a
 * rebind. executeBindings copies and clears those bits and updates all five views whenever either
 * bit is set. The divider is only located.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class PerformanceEntityBinding extends PerformanceEntityBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider has an id but no binding, so it is looked up by id into slot 6.
        sViewsWithIds.put(R.id.divider, 6);
    }

    private final ConstraintLayout mRootLayout;

    // 0x1: vo changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;
    public PerformanceEntityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root layout, slots 1 to 5 are the bound text and image views,
        // and slot 6 is the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PerformanceEntityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // The constructor ends dirty, so the first pass fills every view even if setVo is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, since a count of 0 is passed to the base, so
            // change notifications return false and cause no rebind.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted. Other ids return false, and an object of another type fails at
        // the cast.
        if (43 == variableId) {
            setVo((com.caltavik.android.vos.entity.PerformanceEntityVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(com.caltavik.android.vos.entity.PerformanceEntityVo Vo) {
        this.performanceEntity = Vo;
        synchronized(this) {
            // ORing keeps any pending full-rebind bit, and the lock guards against executeBindings
            // clearing the flags at the same moment.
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
            // The flags are copied and zeroed under one lock, so bits set by a later setVo survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.entity.PerformanceEntityVo vo = this.performanceEntity;
        int voGetCertificateRecievedVISIBLEGONE = 0;
        boolean voGetCertificateRecieved = false;
        java.lang.String voGetCertificateUrl = null;
        java.lang.String voGetTitle = null;
        com.caltavik.android.database.enums.EntityType voGetEntityType = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves every local at its default: the flag is false and the URL,
            // title and type are null. As a result the secondary icon is hidden and the detail
            // text is cleared.
            if (vo != null) {
                // read vo.getCertificateRecieved()
                voGetCertificateRecieved = vo.getCertificateRecieved();
                // read vo.getCertificateUrl()
                voGetCertificateUrl = vo.getCertificateUrl();
                // read vo.getTitle()
                voGetTitle = vo.getTitle();
                // read vo.getEntityType()
                voGetEntityType = vo.getEntityType();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(voGetCertificateRecieved) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vo.getCertificateRecieved() ? View.VISIBLE : View.GONE
                voGetCertificateRecievedVISIBLEGONE = (voGetCertificateRecieved) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The badge and score helpers receive the entity itself, which may be null.
            com.caltavik.android.modules.dashboard.DashboardBindings.bindPerformanceBadge(this.icon, vo);
            // The URL, or null, is applied before visibility is set, so the image view gets it on
            // every pass even when it ends up hidden.
            com.caltavik.android.widgets.ImageViewExtKt.setImageUri(this.secondaryIcon, voGetCertificateUrl);
            this.secondaryIcon.setVisibility(voGetCertificateRecievedVISIBLEGONE);
            com.caltavik.android.modules.dashboard.DashboardBindings.bindTypeFullForm(this.titleText, voGetEntityType);
            com.caltavik.android.modules.dashboard.DashboardBindings.bindPerformanceScore(this.subtitleText, vo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, voGetTitle);
        }
    }
}
