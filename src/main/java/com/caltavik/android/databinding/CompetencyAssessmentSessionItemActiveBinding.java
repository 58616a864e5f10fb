/*
 * Base binding for an active competency assessment session row. It holds the root layout, name,
 * avatar, date, join button and status views, and a session value for the row. The static inflate
 * methods create it from its layout resource, with the caller choosing the parent and whether to
 * attach.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CompetencyAssessmentSessionItemActiveBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatButton joinButton;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    /**
     * Holds the row's session value, which is null until assigned.
     */
    protected com.caltavik.android.vos.coaching.session.CoachingSessionVo mSession;

    /**
     * The guideline argument sits second, between rootLayout and nameText. Arguments after it map
     * to fields by position, so nameText, dateText and statusText must keep their order.
     */
    protected CompetencyAssessmentSessionItemActiveBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatTextView nameText, de.hdodenhof.circleimageview.CircleImageView avatar
        , androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatButton joinButton
        , androidx.appcompat.widget.AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatar = avatar;
        this.dateText = dateText;
        this.joinButton = joinButton;
        this.statusText = statusText;
    }
    /**
     * Uses the default component from DataBindingUtil, which is null if none was registered.
     */
    public static CompetencyAssessmentSessionItemActiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompetencyAssessmentSessionItemActiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If attachToRoot is true the row is added to root. If it is false, root only supplies
        // layout params, which suits RecyclerView item views.
        return (CompetencyAssessmentSessionItemActiveBinding)ViewDataBinding.inflateInternal(inflater, com.splunk.android.R.layout.competency_assessment_session_item_active, root, attachToRoot, bindingComponent);
    }
}
