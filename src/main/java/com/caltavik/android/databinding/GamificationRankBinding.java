/*
 * Binds a gamification entry: certificate and badge images, a score line, a title or rank label,
 * and a subtitle and divider that can be hidden. Five setters feed it. Four of them raise their
 * own dirty bit and request a rebind, while setEntity only stores its value. executeBindings takes
 * the bits under the lock and reads the three Boolean flags and the gamification entity. Each of
 * its masks includes the full-invalidation bit 0x20, so the first bind sets every view. Bits 0x40
 * to 0x800 are raised only on the local copy, to record which branch the show-score test took.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

public class GamificationRankBinding extends GamificationEntityBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.scoreTitleTextView, 9);
		sViewsWithIds.put(R.id.rank, 10);
		sViewsWithIds.put(R.id.viewRank, 11);
		sViewsWithIds.put(R.id.rowOneBarrier, 12);
	}

	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	public GamificationRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Thirteen slots: 1 to 8 are tagged views whose tags are cleared below, 9 to 12 come from
		// the id table, and 0 is the root layout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private GamificationRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (LinearLayout) bindings[6], (Barrier) bindings[12], (LinearLayout) bindings[3], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (View) bindings[5]);
		this.iconImage.setTag(null);
		this.titleText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleText.setTag(null);
		this.scoreLayout.setTag(null);
		this.badgeImage.setTag(null);
		this.pointsText.setTag(null);
		this.rankText.setTag(null);
		this.divider.setTag(null);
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
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags rather than ORing them. Any pending per-setter bits are still
			// covered, because every mask in executeBindings includes 0x20.
			mDirtyFlags = 32;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (24 == variableId) {
			setShowScore((Boolean) variable);
		} else if (60 == variableId) {
			setShowRank((Boolean) variable);
		} else if (61 == variableId) {
			setShowProgress((Boolean) variable);
		} else if (13 == variableId) {
			setEntity((EntityVo) variable);
		} else if (11 == variableId) {
			setGamificationEntity((GamificationEntityVO) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setGamificationEntity(GamificationEntityVO GamificationEntity) {
		this.mGamificationEntity = GamificationEntity;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	public void setEntity(EntityVo entity) {
		this.mEntity = entity;
	}

	@Override
	public void setShowScore(Boolean showScore) {
		// The value is stored in mShowProgress, which executeBindings reads as showProgress under
		// bit 0x1.
		this.mShowProgress = showScore;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public void setShowRank(Boolean showRank) {
		// Stored in mShowScore, the flag that decides between the title and the rank label.
		this.mShowScore = showRank;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Override
	public void setShowProgress(Boolean showProgress) {
		// Stored in mShowRank, which drives the subtitle and divider under bit 0x4.
		this.mShowRank = showProgress;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(61);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// Dirty bits: 0x1 showProgress, 0x2 showScore, 0x4 showRank, 0x10 gamification entity.
		java.lang.Boolean showProgress = this.mShowProgress;
		java.lang.Boolean showScore = this.mShowScore;
		java.lang.Boolean showRank = this.mShowRank;
		GamificationEntityVO gamificationEntityVO = this.mGamificationEntity;

		boolean unboxShowScore = false;
		boolean unboxShowProgress = false;
		boolean notShowProgress = false;
		boolean gamificationEntityMaxScoreVisibility8 = false;
		int bindingVisibility2 = 0;
		int gamificationEntityScore = 0;
		int intermediateMaxScore = 0;

		if ((dirtyFlags & 0x23L) != 0) {
			// safeUnbox turns a null Boolean into false, so an unset showScore passes false for
			// both the title and the rank label.
			unboxShowScore = ViewDataBinding.safeUnbox(showScore);
			if ((dirtyFlags & 0x23L) != 0) {
				if (unboxShowScore) {
					dirtyFlags |= 0x80L;
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x40L;
					dirtyFlags |= 0x400L;
				}
			}
		}

		if ((dirtyFlags & 0x30L) != 0) {
			if (gamificationEntityVO != null) {
				intermediateMaxScore = gamificationEntityVO.getMaxScore();
				gamificationEntityScore = gamificationEntityVO.getScore();
			}
			// A null entity or a max score of 0 hides the score layout. For max 100 and score 40,
			// the layout is visible and bindScoreValue gets 40 and 100.
			gamificationEntityMaxScoreVisibility8 = intermediateMaxScore > 0;
			if ((dirtyFlags & 0x30L) != 0) {
				if (gamificationEntityMaxScoreVisibility8) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}

			if (gamificationEntityMaxScoreVisibility8) {
				bindingVisibility2 = 0;
			} else {
				bindingVisibility2 = 8;
			}
		}

		if ((dirtyFlags & 0x880L) != 0) {
			unboxShowProgress = ViewDataBinding.safeUnbox(showProgress);
			// 0x800 is set only when showScore is true, so notShowProgress is computed only in
			// that case.
			if ((dirtyFlags & 0x800L) != 0) {
				notShowProgress = !unboxShowProgress;
			}
		}

		// Clears both results unless showScore is true and its bits are dirty. With showScore true
		// and showProgress false, the title gets true and the rank label false; with both true, it
		// is the reverse.
		if ((dirtyFlags & 0x23L) != 0) {
			if (!unboxShowScore) {
				unboxShowProgress = false;
				notShowProgress = false;
			}
		} else {
			unboxShowProgress = false;
			notShowProgress = false;
		}

		if ((dirtyFlags & 0x30L) != 0) {
			DashboardBindings.bindCertificateImage(this.iconImage, gamificationEntityVO);
			this.scoreLayout.setVisibility(bindingVisibility2);
			DashboardBindings.bindBadgeImage(this.badgeImage, gamificationEntityVO);
			DashboardBindings.bindScoreValue(this.pointsText, gamificationEntityScore, intermediateMaxScore);
		}

		if ((dirtyFlags & 0x23L) != 0) {
			ViewBindings.bindVisibility(this.titleText, notShowProgress);
			ViewBindings.bindVisibility(this.rankText, unboxShowProgress);
		}

		// The subtitle and divider receive the raw Boolean, which may be null, rather than an
		// unboxed value.
		if ((dirtyFlags & 0x24L) != 0) {
			ViewBindings.bindVisibility(this.subtitleText, showRank);
			ViewBindings.bindVisibility(this.divider, showRank);
		}
	}
}
