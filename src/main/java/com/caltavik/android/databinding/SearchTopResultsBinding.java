/*
 * Concrete binding for a search top-results panel with four result lists (assets, files, modules,
 * series), their titles, and header and empty-state text. Two variables, a TopResultsVo and a
 * hasAssets Boolean, arrive through setVariable or their setters, each of which records a dirty
 * bit and requests a rebind. executeBindings later reads the bits, derives visibility booleans
 * from the result counts and pushes them to the views through ViewBindings helpers, touching only
 * views whose inputs changed.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.search.TopResultsVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public class SearchTopResultsBinding extends TopResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view is found by its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Bits: 0x1 for topResults, 0x2 for hasAssets, 0x4 for invalidateAll; the initial -1 keeps the
     * binding pending until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public SearchTopResultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SearchTopResultsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot numbers come from the layout's binding tags, so each cast must line up with the
        // superclass constructor's parameter order; slot 0 is the root FrameLayout.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (MTRecyclerView) bindings[5], (MTRecyclerView) bindings[14], (MTRecyclerView) bindings[11], (MTRecyclerView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rvResultsAssets.setTag(null);
        this.rvResultsFiles.setTag(null);
        this.rvResultsModules.setTag(null);
        this.rvResultsSeries.setTag(null);
        this.peopleTitle.setTag(null);
        this.peopleMore.setTag(null);
        this.contentTitle.setTag(null);
        this.contentMore.setTag(null);
        this.titleModules.setTag(null);
        this.titleAssets.setTag(null);
        this.titleSeries.setTag(null);
        this.titleFiles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 71 and 22 are the ones setTopResults and setHasAssets report through
        // notifyPropertyChanged; any other id returns false.
        if (71 == variableId) {
            setTopResults((TopResultsVo) variable);
        } else if (22 == variableId) {
            setHasAssets((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopResults(@Nullable TopResultsVo TopResults) {
        // Binding is deferred: requestRebind schedules executeBindings, so several setter calls
        // before the next pass collapse into one update.
        this.mTopResults = TopResults;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setHasAssets(@Nullable Boolean HasAssets) {
        // The Boolean is kept in the superclass field mExpanded and may be null; executeBindings
        // unboxes a null to false.
        this.mExpanded = HasAssets;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets setters running meanwhile mark new
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopResultsVo topResults = mTopResults;
        Boolean hasAssets = mExpanded;
        long topResultsHasAssetsDirtyFlags = dirtyFlags & 0x7L;
        boolean topResultsTotalAssetsNotZero;
        boolean topResultsHasFiles;
        boolean topResultsHasModules;
        boolean topResultsHasSeries;
        boolean topResultsTotalAssetsPositive;
        int topResultsTotalAssets;
        boolean hasAssetsValue;
        if (topResultsHasAssetsDirtyFlags != 0) {
            topResultsTotalAssetsNotZero = true;
            // File, module and series counts depend only on topResults, so they are recomputed for
            // bit 0x1 or 0x4; a hasAssets-only change keeps the false defaults, which the equally
            // gated block further down never applies.
            if ((dirtyFlags & 0x5L) != 0) {
                int topResultsTotalFiles;
                int topResultsTotalModules;
                int topResultsTotalSeries;
                if (topResults != null) {
                    topResultsTotalFiles = topResults.getTotalFiles();
                    topResultsTotalModules = topResults.getTotalModules();
                    topResultsTotalSeries = topResults.getTotalSeries();
                } else {
                    topResultsTotalFiles = 0;
                    topResultsTotalModules = 0;
                    topResultsTotalSeries = 0;
                }
                topResultsHasFiles = topResultsTotalFiles != 0;
                topResultsHasModules = topResultsTotalModules != 0;
                topResultsHasSeries = topResultsTotalSeries != 0;
            } else {
                topResultsHasFiles = false;
                topResultsHasModules = false;
                topResultsHasSeries = false;
            }
            if (topResults != null) {
                // The asset count is read on any change because the asset visibilities also depend
                // on hasAssets; a null topResults counts as 0.
                topResultsTotalAssets = topResults.getTotalAssets();
            } else {
                topResultsTotalAssets = 0;
            }
            hasAssetsValue = ViewDataBinding.safeUnbox(hasAssets);
            // Positive and non-zero differ only for a negative count: with -1 assets and hasAssets
            // true, titleAssets shows but rvResultsAssets and peopleTitle stay hidden.
            topResultsTotalAssetsPositive = topResultsTotalAssets > 0;
            if (topResultsTotalAssets == 0) {
                topResultsTotalAssetsNotZero = false;
            }
            if (topResultsHasAssetsDirtyFlags != 0) {
                dirtyFlags |= topResultsTotalAssetsPositive ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= topResultsTotalAssetsNotZero ? 0x10L : 0x8L;
            }
        } else {
            topResultsHasFiles = false;
            topResultsHasModules = false;
            hasAssetsValue = false;
            topResultsTotalAssets = 0;
            topResultsTotalAssetsNotZero = false;
            topResultsHasSeries = false;
            topResultsTotalAssetsPositive = false;
        }

        long bindingDirtyFlags = dirtyFlags & 0x7L;
        boolean coursesTitleVisible;
        boolean peopleVisible;
        if (bindingDirtyFlags != 0) {
            // Example: topResults with 5 assets and hasAssets true gives coursesTitleVisible and
            // peopleVisible both true; hasAssets false or null hides both whatever the count.
            coursesTitleVisible = topResultsTotalAssetsNotZero ? hasAssetsValue : false;
            peopleVisible = topResultsTotalAssetsPositive ? hasAssetsValue : false;
        } else {
            coursesTitleVisible = false;
            peopleVisible = false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.bindSearchErrorText(this.titleText, topResultsTotalAssets);
            ViewBindings.bindVisibility(this.rvResultsFiles, topResultsHasFiles);
            ViewBindings.bindVisibility(this.rvResultsModules, topResultsHasModules);
            ViewBindings.bindVisibility(this.rvResultsSeries, topResultsHasSeries);
            // peopleMore follows the file count, contentTitle the module count and contentMore the
            // series count, sharing the booleans of the matching list and title.
            ViewBindings.bindVisibility(this.peopleMore, topResultsHasFiles);
            ViewBindings.bindVisibility(this.contentTitle, topResultsHasModules);
            ViewBindings.bindVisibility(this.contentMore, topResultsHasSeries);
            ViewBindings.bindVisibility(this.titleFiles, topResultsHasFiles);
            ViewBindings.bindVisibility(this.titleModules, topResultsHasModules);
            ViewBindings.bindVisibility(this.titleSeries, topResultsHasSeries);
        }
        if (bindingDirtyFlags != 0) {
            // This helper gets the unboxed value, while bindNoDataVisibility below gets the raw
            // Boolean, which may be null.
            ViewBindings.bindEmptyVisibility(this.titleText, topResults, hasAssetsValue);
            ViewBindings.bindNoDataVisibility(this.subtitleText, topResults, hasAssets);
            ViewBindings.bindVisibility(this.rvResultsAssets, peopleVisible);
            ViewBindings.bindVisibility(this.peopleTitle, peopleVisible);
            ViewBindings.bindVisibility(this.titleAssets, coursesTitleVisible);
        }
    }
}
