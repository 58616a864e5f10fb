/*
 * Enumerates exactly two profile modes, VIEW_ONLY and EDIT, with no fields or behavior.
 */
package com.caltavik.android.vos.profile;

public enum ProfileMode {
	
	VIEW_ONLY, EDIT

}
