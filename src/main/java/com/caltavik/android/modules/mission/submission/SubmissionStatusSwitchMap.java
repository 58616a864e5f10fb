/*
 * Lookup table from UploadCheckResult ordinal to a switch case number: IN_PROGRESS maps to 1,
 * COMPLETED to 2 and DOES_NOT_EXIST to 3, while any other constant keeps 0 and falls to the
 * default case.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.submission.upload.UploadCheckResult;

public final class SubmissionStatusSwitchMap {
   public static final int[] $SwitchMap$com$caltavik$android$core$submission$upload$UploadStatus = new int[UploadCheckResult.values().length];

   static {
      $SwitchMap$com$caltavik$android$core$submission$upload$UploadStatus[UploadCheckResult.IN_PROGRESS.ordinal()] = 1;
      $SwitchMap$com$caltavik$android$core$submission$upload$UploadStatus[UploadCheckResult.COMPLETED.ordinal()] = 2;
      $SwitchMap$com$caltavik$android$core$submission$upload$UploadStatus[UploadCheckResult.DOES_NOT_EXIST.ordinal()] = 3;
   }
}
