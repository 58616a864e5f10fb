/*
 * Holds two lookup tables that turn an EmbeddLearningObjectState into a small case number by
 * indexing with the constant's ordinal, the form a switch over that enum can use. Both tables are
 * sized from values() and filled once in the static block. They differ only in the numbers given
 * to STARTED and NONE. Any constant not assigned here keeps the array default of zero.
 */
package com.caltavik.android.modules.content.embedmission;

import com.caltavik.android.database.enums.EmbeddLearningObjectState;

public final class EmbeddLearningObjectStateSwitchMap {
  public static final int[] $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState = new int[EmbeddLearningObjectState.values().length];
  /**
   * Declared without an initializer and assigned later in the static block, after the first table
   * is filled, reusing the same local enum constants.
   */
  public static final int[] $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState$;

  static {
    EmbeddLearningObjectState started = EmbeddLearningObjectState.STARTED;
    // Example: STARTED's slot holds 1 in this table, while the second table gives STARTED 2 and
    // NONE 1.
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[started.ordinal()] = 1;
    EmbeddLearningObjectState none = EmbeddLearningObjectState.NONE;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[none.ordinal()] = 2;
    EmbeddLearningObjectState awaitReview = EmbeddLearningObjectState.AWAIT_REVIEW;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[awaitReview.ordinal()] = 3;
    EmbeddLearningObjectState passed = EmbeddLearningObjectState.PASSED;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[passed.ordinal()] = 4;
    EmbeddLearningObjectState failed = EmbeddLearningObjectState.FAILED;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState[failed.ordinal()] = 5;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState$ = new int[EmbeddLearningObjectState.values().length];
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState$[none.ordinal()] = 1;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState$[started.ordinal()] = 2;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState$[awaitReview.ordinal()] = 3;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState$[passed.ordinal()] = 4;
    $SwitchMap$com$caltavik$android$database$enums$EmbeddLearningObjectState$[failed.ordinal()] = 5;
  }
}
