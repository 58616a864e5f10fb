/*
 * Builds a lookup table that turns each LearningObjectType into a small case number. The static
 * block fills one int slot for each listed constant, keyed by the constant's ordinal. Reading the
 * array at a type's ordinal() then gives that type's case number.
 */
package app.dirtysync.learningobject;

import com.caltavik.android.database.enums.LearningObjectType;

/**
 * Holds only static state, so the table is used without creating an instance.
 */
public final class LearningObjectTypeMapping {
    /**
     * Holds one slot for each LearningObjectType ordinal, so every constant has an index. Each
     * listed type maps to its case number, 1 to 15, and unlisted types stay 0.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$LearningObjectType = new int[LearningObjectType.values().length];

    static {
        // Indexing by ordinal() rather than by a fixed position keeps each entry correct if the
        // enum's constants are reordered.
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.LO_SCORM_LEARNING_CONTENT.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.LO_LEARNING_CONTENT.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.LO_ASSETTED_MEDIA.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.TEXT_POLL.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.POLL_WRAPPER.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.QUIZ_TRUE_FALSE.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.QUIZ_TEXT_ANSWER.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.QUIZ_GUESS_WORD.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.QUIZ_IMAGE_MCQ.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.QUIZ_TEXT_MCQ.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.QUIZ_LOCATION_ON_MAP.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.QUIZ_IMAGE_MIXMATCH.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.QUIZ_TEXT_MIXMATCH.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.LO_SYNDICATE.ordinal()] = 14;
        // The numbers run 1 to 15 in listing order, with no gaps or repeats. A new entry needs a
        // number not used above, or two types would share one case.
        $SwitchMap$com$caltavik$android$database$enums$LearningObjectType[LearningObjectType.LO_EMBED.ordinal()] = 15;
    }
}
