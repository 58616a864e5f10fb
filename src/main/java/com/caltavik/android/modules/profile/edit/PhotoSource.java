package com.caltavik.android.modules.profile.edit;

/**
 * Where a profile photo came from; NONE means there is no photo.
 */
public enum PhotoSource {
    /**
     * Image selected from gallery
     */
    GALLERY,
    /**
     * Photo clicked from camera
     */
    CAMERA,
    /**
     * No photo
     */
    NONE
}
