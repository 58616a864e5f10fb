/*
 * Three load outcomes, used as the state of RolePlayTranscriptionVo.
 */
package com.caltavik.android.modules.mission.roleplay;

public enum RolePlayLoadState {
   LOADING,
   RETRY,
   SUCCESS;
}
