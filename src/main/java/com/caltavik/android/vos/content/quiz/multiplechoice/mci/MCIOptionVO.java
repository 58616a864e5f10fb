/*
 * Image multiple-choice option that adds a processed path, display text and media id to the common
 * option data held by MCOptionVO; dbId is accepted but not stored.
 */
package com.caltavik.android.vos.content.quiz.multiplechoice.mci;

import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO;

public final class MCIOptionVO extends MCOptionVO {

    private String processedPath;
    private String text;
    private final String mediaId;

    public MCIOptionVO(Long dbId, String processedPath, String optionKey, Boolean correct, Boolean selected, String text, String learningObjectId, int order, String mediaId, Boolean attempted) {
        super(optionKey, correct, selected, learningObjectId, order, attempted);

        this.processedPath = processedPath;
        this.text = text;
        this.mediaId = mediaId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getProcessedPath() {
        return this.processedPath;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean isOptionCorrect() {
        // The answer is read from the selected flag, and a null flag counts as false.
        Boolean isSelected = isSelected();
        return isSelected != null ? isSelected.booleanValue() : false;
    }
}
