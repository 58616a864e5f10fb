/*
 * Abstract data-binding holder for a leaderboard row with a single rank text, plus a protected
 * SectionalRanking for subclasses to bind.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.leaderboard.SectionalRanking;

public abstract class SectionalRankingBinding extends ViewDataBinding {


    public final AppCompatTextView rankText;

    protected SectionalRanking mSectionalRanking;

    protected SectionalRankingBinding(Object obj, View view, int i2, AppCompatTextView appCompatTextView) {
        super(obj, view, i2);
        this.rankText = appCompatTextView;
    }
}
