package com.caltavik.android.database.entities.mission;

/**
 * Status of a mission submission, stored by name in mt_mission_submission_status_data. The app
 * neither writes nor reads a status value yet, so no constant is declared.
 */
public enum SubmissionStatus {
}
