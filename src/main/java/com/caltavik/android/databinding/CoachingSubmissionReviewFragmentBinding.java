/*
 * Base binding for a coaching submission review screen. It holds the inflated views and nested
 * bindings: header, footers, comment, form summary, attachments, error view and certificate
 * result. It also declares abstract setters for the title, read-only flag, form data, review state
 * and view model. The constructor takes views in layout order and copies them into fields whose
 * names often differ from the parameter names, so the mapping, not the names, tells which view a
 * field holds. formData is the only variable with a getter here.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.android.vos.coaching.FormData;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;

public abstract class CoachingSubmissionReviewFragmentBinding extends ViewDataBinding {

    // views
    public final Group activityDetailsGroup;
    public final AppCompatTextView titleText;
    public final WebView agendaWebview;
    public final AttachmentsView attachedFilesView;
    public final AppCompatTextView btPopulatePrevious;
    public final AppCompatTextView dateText;
    public final CircleAvatarFormBinding coachingFormTopLayout;
    public final View divider;
    public final ImageTwoTextBinding footerBinding;
    public final EntityErrorBinding errorView;
    public final MissionDetailsReviewerBinding commentBinding;
    public final CoachingFormReviewBinding footer;
    public final CoachingSubmissionReviewBinding3 footerEdit;
    public final FrameLayout formContainer;
    public final CoachingSubmissionReviewBinding formFooter;
    public final RelativeLayout headerLayout;
    public final ProgressLayoutBinding attachmentBinding;
    public final AppCompatTextView mandatoryTooltip;
    public final FormSummaryBinding formBinding;
    public final FrameLayout container;
    public final AppCompatTextView emptyText;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView scenarioDetailsDescViewMoreTv;
    public final RelativeLayout scenarioView;
    public final AppCompatTextView submitText;
    public final AppCompatTextView tvDescription;
    public final MissionCertificateBaseBinding viewFormResultLayout;

    // variables
    protected String comment;
    /**
     * This is a boxed Boolean, so it can be null, and reading code must check before unboxing.
     */
    protected Boolean readOnly;
    protected FormData formData;
    /**
     * Has the same type as the argument of setMission, SubmissionReviewModelState.
     */
    protected SubmissionReviewModelState recordDetails;
    protected CoachingSubmissionReviewViewModel viewModel;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected CoachingSubmissionReviewFragmentBinding(Object bindingComponent, View root, int localFieldCount, 
            Group groupGroup, AppCompatTextView titleTextTextView, WebView webWebView,
            AttachmentsView imagesAttachmentsView, AppCompatTextView statusTextTextView,
            AppCompatTextView labelTextTextView, AppCompatTextView dateTextTextView, CircleAvatarFormBinding header, RelativeLayout headerLayoutRelativeLayout,
            View dividerView, ImageTwoTextBinding footer, EntityErrorBinding toolbar,
            MissionDetailsReviewerBinding comment, CoachingFormReviewBinding body, CoachingSubmissionReviewBinding3 score,
            LinearLayout actionsLayoutLinearLayout, CoachingSubmissionReviewBinding row, RelativeLayout headerLayoutRelativeLayout1, Guideline iconsRightGuidelineGuideline,
            HorizontalScrollView bodyScrollView, ProgressLayoutBinding attachment, AppCompatTextView counterTextTextView, FormSummaryBinding form,
            FrameLayout containerFrameLayout, AppCompatTextView captionTextTextView, AppCompatTextView emptyTextTextView, AppCompatImageView icdDrupalImageView, AppCompatTextView summaryTextTextView,
            AppCompatTextView errorTextTextView, RelativeLayout bottomLayoutRelativeLayout, AppCompatTextView sourceTextTextView,
            AppCompatTextView submitTextTextView, AppCompatTextView cancelTextTextView, MissionCertificateBaseBinding review) {
        super(bindingComponent, root, localFieldCount);

        // Several fields take parameters with other names. activityDetailsGroup comes from groupGroup,
        // attachedFilesView from imagesAttachmentsView, statusIcon from icdDrupalImageView and
        // scenarioDetailsDescViewMoreTv from summaryTextTextView.
        this.activityDetailsGroup = groupGroup;
        this.titleText = titleTextTextView;
        this.agendaWebview = webWebView;
        this.attachedFilesView = imagesAttachmentsView;
        // btPopulatePrevious is the view passed as statusTextTextView.
        this.btPopulatePrevious = statusTextTextView;
        this.dateText = dateTextTextView;
        this.coachingFormTopLayout = header;
        this.divider = dividerView;
        // Inside the constructor the bare name footer means the ImageTwoTextBinding parameter, and
        // it is stored in footerBinding, not in the field footer.
        this.footerBinding = footer;
        // errorView is the EntityErrorBinding passed as toolbar.
        this.errorView = toolbar;
        // The parameter comment shadows the String field comment, so this line stores the
        // MissionDetailsReviewerBinding argument and leaves the String field untouched.
        this.commentBinding = comment;
        // The field footer gets the CoachingFormReviewBinding passed as body.
        this.footer = body;
        // footerEdit gets the argument named score, and formFooter below gets row. Both are
        // positional, so the order of these two arguments decides which field holds which binding.
        this.footerEdit = score;
        // The screen's FormView goes into the form container (newFormContainer), which it empties first.
        this.formContainer = containerFrameLayout;
        this.formFooter = row;
        // headerLayout takes the second RelativeLayout argument, headerLayoutRelativeLayout1, not
        // the earlier headerLayoutRelativeLayout.
        this.headerLayout = headerLayoutRelativeLayout1;
        this.attachmentBinding = attachment;
        // mandatoryTooltip is the text view passed as counterTextTextView.
        this.mandatoryTooltip = counterTextTextView;
        this.formBinding = form;
        // container and formContainer hold the same FrameLayout, so any change made through one is
        // seen through the other.
        this.container = containerFrameLayout;
        this.emptyText = emptyTextTextView;
        this.statusIcon = icdDrupalImageView;
        this.scenarioDetailsDescViewMoreTv = summaryTextTextView;
        // scenarioView is the RelativeLayout passed as bottomLayoutRelativeLayout.
        this.scenarioView = bottomLayoutRelativeLayout;
        this.submitText = submitTextTextView;
        // tvDescription is the text view passed as cancelTextTextView.
        this.tvDescription = cancelTextTextView;
        this.viewFormResultLayout = review;
    }

    public abstract void setSubmissionTitle(String SubmissionTitle);

    /**
     * Takes a boxed Boolean, so null can be passed alongside true and false.
     */
    public abstract void setReadOnly(Boolean ReadOnly);

    public abstract void setFormData(FormData FormData);

    public FormData getFormData() {
        // Returns the stored value directly, which is null until form data has been assigned.
        return formData;
    }

    /**
     * Despite its name, the argument is a SubmissionReviewModelState, the same type as
     * recordDetails.
     */
    public abstract void setMission(SubmissionReviewModelState Mission);

    public abstract void setViewModel(CoachingSubmissionReviewViewModel viewModel);

}
