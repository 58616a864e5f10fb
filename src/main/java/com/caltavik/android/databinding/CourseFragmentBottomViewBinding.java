/*
 * Abstract data-binding base that keeps one image view, ivMap, and two nullable Boolean flags.
 * Subclasses implement both setters, and the getters return whatever those setters leave in the
 * protected fields.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a single toggle image. showESign and isESigned are separate nullable Boolean variables.
 */
public abstract class CourseFragmentBottomViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivMap;

    /**
     * ivMap is stored exactly as passed, while the superclass keeps the root and the local field
     * count.
     */
    protected CourseFragmentBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMap = ivMap;
    }

    protected Boolean mIsESigned;

    protected Boolean mShowESign;

    public abstract void setShowESign(@Nullable Boolean showESign);

    public abstract void setIsESigned(@Nullable Boolean isESigned);

    /**
     * Returns null until a subclass setter assigns mShowESign, so callers must null-check before
     * unboxing.
     */
    @Nullable
    public Boolean getShowESign() {
        return mShowESign;
    }

    @Nullable
    public Boolean getIsESigned() {
        // Same null rule as getShowESign: unboxing a null here throws.
        return mIsESigned;
    }

}
