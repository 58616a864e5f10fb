/*
 * Adapts the data-binding text-change hook to a callback that also receives a fixed position, so
 * one callback can serve many rows and tell which row's text changed.
 */
package com.caltavik.android.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {

    final TextChangeCallback callback;

    final int position;

    public TextChangeListener(TextChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
        // The four text arguments pass through unchanged; only the stored position is added in
        // front of them.
        this.callback.onTextChanged(this.position, charSequence, i, before, count);
    }

    public interface TextChangeCallback {
        void onTextChanged(int position, CharSequence charSequence, int i, int before, int count);
    }

}
