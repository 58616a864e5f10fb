/*
 * Holds two int tables that turn SearchColumnType and EmbeddLearningObjectState ordinals into case
 * numbers for switch statements. Both tables are filled once, in the static initializer.
 */
package com.caltavik.android.modules.learningObject.list;

import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.vos.search.SearchColumnType;

// Ordinal lookup tables used by switches over SearchColumnType and EmbeddLearningObjectState.
public final class SearchColumnSwitchMap {
    /**
     * Sized to every SearchColumnType constant. A constant without an entry below stays 0, which
     * matches no case from 1 to 6.
     */
    public static final int[] $SwitchMap$com$caltavik$android$vos$search$SearchColumnType = new int[SearchColumnType.values().length];
    /**
     * Assigned in the static block after the first table is filled. Both tables are complete
     * before the class initialization ends.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState;

    static {
        // For example, a switch on SearchColumnType.TAG reads index TAG.ordinal() and gets 2.
        $SwitchMap$com$caltavik$android$vos$search$SearchColumnType[SearchColumnType.DESC.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$vos$search$SearchColumnType[SearchColumnType.TAG.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$vos$search$SearchColumnType[SearchColumnType.QUESTION.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$vos$search$SearchColumnType[SearchColumnType.TOPIC.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$vos$search$SearchColumnType[SearchColumnType.TITLE.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$vos$search$SearchColumnType[SearchColumnType.NAME.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState = new int[EmbeddLearningObjectState.values().length];
        // Five states map to 1 through 5, FAILED to 1 and NONE to 5. Any other state keeps 0.
        $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[EmbeddLearningObjectState.FAILED.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[EmbeddLearningObjectState.AWAIT_REVIEW.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[EmbeddLearningObjectState.PASSED.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[EmbeddLearningObjectState.STARTED.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[EmbeddLearningObjectState.NONE.ordinal()] = 5;
    }
}
