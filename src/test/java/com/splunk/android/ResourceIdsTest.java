package com.splunk.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The linked resources keep the string ids that the first commit's code was compiled with. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void stringIdsKeepTheirFirstCommitValues() {
        Context context = RuntimeEnvironment.getApplication();
        // com/caltavik/android/R$string.java: app_name = 2131886168
        assertEquals(2131886168, R.string.app_name);
        assertEquals("app_name", context.getResources().getResourceEntryName(2131886168));
    }
}
