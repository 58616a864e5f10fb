/*
 * Shared screen error pairing the ic_tag_details_error drawable with the tag_details_error message
 * and the retry string resource, exposed as INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class TagDetailsError extends ScreenError {
    public static final TagDetailsError INSTANCE = new TagDetailsError();

    private TagDetailsError() {
        super(
                R.drawable.ic_tag_details_error,
                R.string.tag_details_error,
                Integer.valueOf(R.string.retry),
                null,
                8,
                null
        );
    }
}
