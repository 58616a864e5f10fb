/*
 * Base binding for a mission draft row, holding its icon, title and subtitle views and a protected
 * draft field. Callers create it through the static inflate methods, which inflate the draft item
 * layout resource and cast the result to this type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.splunk.android.R;

public abstract class MissionDraftItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    /**
     * Protected so a subclass can read or set it during binding; this class never assigns it.
     */
    protected MissionDraftVo draft;

    protected MissionDraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatImageView guildLeft, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil.
     */
    public static MissionDraftItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static MissionDraftItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent,
            Object _bindingComponent) {
        // inflateInternal inflates the layout and returns the binding chosen for it. The cast
        // throws ClassCastException if that binding does not extend this type.
        return (MissionDraftItemBinding) androidx.databinding.ViewDataBinding
                .inflateInternal(
                        inflater,
                        R.layout.voice_over_ppt_mission_draft_item,
                        parent,
                        attachToParent,
                        _bindingComponent);
    }


}
