/*
 * Abstract binding base that keeps twelve views of a submission layout as public final fields,
 * plus two variables, formData and pptPath, whose setters a subclass implements. The constructor
 * copies each view argument into the field of the same name without checks, so a null argument
 * stays null.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.caltavik.felix.beans.enity.form.FormData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a learner's submission block: learner header, submission dates, the submission list
 * preview and the ppt player container. formData and pptPath are the bound variables.
 */
public abstract class FormDocumentBinding extends ViewDataBinding {
    public final AppCompatTextView clickToPreviewTv;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView submittedOnText;

    public final AppCompatImageView multipleSubmissionIv;

    /**
     * FrameLayout host for the ppt player; this class adds no child to it.
     */
    public final FrameLayout pptMissionPlayerContainer;

    public final CircleImageView learnerImage;

    public final AppCompatTextView submissionCountTv;

    public final AppCompatTextView reviewDateText;

    public final SupportedDocumentView submissionListPreviewView;

    /**
     * Typed as plain View, so only View methods such as setVisibility apply without a cast.
     */
    public final View submissionWrapperView;

    public final AppCompatTextView sessionSubmittedOnText;

    public final AppCompatTextView learnerSubmissionText;

    /**
     * No getter is declared, so only subclasses or this package read it.
     */
    protected FormData formData;

    /**
     * Path string held beside formData; like formData, it is set only through the abstract setter.
     */
    protected String pptPath;

    /**
     * Arguments are positional and six of them are AppCompatTextView, so swapping, say,
     * submittedOnText and reviewDateText compiles yet binds the wrong view.
     */
    protected FormDocumentBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView clickToPreviewTv, ConstraintLayout rootLayout,
            AppCompatTextView submittedOnText, AppCompatImageView multipleSubmissionIv,
            FrameLayout pptMissionPlayerContainer, CircleImageView learnerImage,
            AppCompatTextView submissionCountTv, AppCompatTextView reviewDateText,
            SupportedDocumentView submissionListPreviewView, View submissionWrapperView,
            AppCompatTextView sessionSubmittedOnText, AppCompatTextView learnerSubmissionText) {
        super(bindingComponent, root, localFieldCount);
        this.clickToPreviewTv = clickToPreviewTv;
        this.rootLayout = rootLayout;
        this.submittedOnText = submittedOnText;
        this.multipleSubmissionIv = multipleSubmissionIv;
        this.pptMissionPlayerContainer = pptMissionPlayerContainer;
        this.learnerImage = learnerImage;
        this.submissionCountTv = submissionCountTv;
        this.reviewDateText = reviewDateText;
        this.submissionListPreviewView = submissionListPreviewView;
        this.submissionWrapperView = submissionWrapperView;
        this.sessionSubmittedOnText = sessionSubmittedOnText;
        this.learnerSubmissionText = learnerSubmissionText;
    }

    public abstract void setFormData(FormData formData);

    public abstract void setPptPath(String pptPath);
}
