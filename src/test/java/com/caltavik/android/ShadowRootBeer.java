package com.caltavik.android;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric the device is the test machine, whose own su binaries make RootBeer report a
 * rooted device; the app then stops on the splash screen. Tests that start the app use this shadow
 * for an ordinary, not rooted device.
 */
@Implements(RootBeer.class)
public class ShadowRootBeer {

    @Implementation
    protected boolean isRooted() {
        return false;
    }
}
