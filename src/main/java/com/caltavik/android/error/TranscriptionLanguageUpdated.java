/*
 * Shared ScreenError instance carrying the transcription_language_updated string resource, created
 * once by the private constructor and reached through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class TranscriptionLanguageUpdated extends ScreenError {
    public static final TranscriptionLanguageUpdated INSTANCE = new TranscriptionLanguageUpdated();
    private TranscriptionLanguageUpdated() {
        super(R.string.transcription_language_updated, null, null, 6, null);
    }
}
