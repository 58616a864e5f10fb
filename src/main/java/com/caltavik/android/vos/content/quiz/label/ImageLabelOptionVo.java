/*
 * Holds one image-labelling option: the image id, label text, owning learning object id, option id
 * and processed image path. getLabelOption turns it into a TextLabelOptionVo, so the image option
 * can go through the same path as a text label pair.
 */
package com.caltavik.android.vos.content.quiz.label;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLabelOptionVo {
    private String imgId;
    private String learningObjectId;
    private String text;
    private final String processedPath;
    private final int optionId;


    // The processed image path becomes the label's question, the text its answer
    public final TextLabelOptionVo getLabelOption() {
        // Each call builds a new TextLabelOptionVo, so changes to the returned object do not
        // affect this one.
        TextLabelOptionVo imageOption = new TextLabelOptionVo(this.processedPath, this.text, this.learningObjectId, this.optionId);
        // The TextLabelOptionVo constructor takes no image id, so it is set afterwards; without
        // this step the converted option would carry a null imgId.
        imageOption.setImgId(this.imgId);
        return imageOption;
    }


    /**
     * The parameter order differs from the field order: text comes before learningObjectId and
     * processedPath comes last. Only learningObjectId is rejected when null.
     */
    public ImageLabelOptionVo(String imgId, String text, String learningObjectId, int optionId, String processedPath) {
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.imgId = imgId;
        this.text = text;
        this.learningObjectId = learningObjectId;
        this.optionId = optionId;
        this.processedPath = processedPath;
    }

    @Override
    public String toString() {
        return "ImageLabelOptionVo(imgId=" + this.imgId + ", text=" + this.text + ", learningObjectId=" + this.learningObjectId + ", optionId=" + this.optionId + ", processedPath=" + this.processedPath + ")";
    }

    @Override
    public int hashCode() {
        // Folds all five fields with the multiplier 31, and nullable fields count as 0 when null.
        int result = (this.imgId == null ? 0 : this.imgId.hashCode());
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + this.learningObjectId.hashCode();
        result = result * 31 + Integer.hashCode(this.optionId);
        result = result * 31 + (this.processedPath == null ? 0 : this.processedPath.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageLabelOptionVo)) {
            return false;
        } else {
            ImageLabelOptionVo vo = (ImageLabelOptionVo)other;
            if (!Intrinsics.areEqual(this.imgId, vo.imgId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, vo.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.learningObjectId, vo.learningObjectId)) {
                return false;
            } else if (this.optionId != vo.optionId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.processedPath, vo.processedPath);
            }
        }
    }
}
